/*
 * Exposes one shared, non-null companion instance through the static Companion field; the class
 * holds nothing else.
 */
package app.billing.landing;

import org.jetbrains.annotations.NotNull;

public abstract class BasicPlusLandingConstants {

    @NotNull
    public static final BasicPlusLandingConstantsCompanion Companion =
        new BasicPlusLandingConstantsCompanion(
    );

}

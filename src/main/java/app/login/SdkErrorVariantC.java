package app.login;

import org.jetbrains.annotations.NotNull;

/**
 * Passes a null message, so reporting is skipped and toString returns empty.
 */
public final class SdkErrorVariantC extends SdkRuntimeException {
    @NotNull
    public static final WelvoRoRowContent Companion = new WelvoRoRowContent();

    protected  SdkErrorVariantC() {
        super(null);
    }
}

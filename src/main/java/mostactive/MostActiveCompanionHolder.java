/*
 * Holds a single FilterChipAdapter instance, created once when the class loads.
 */
package mostactive;

import org.jetbrains.annotations.NotNull;

public abstract class MostActiveCompanionHolder {

    @NotNull
    public static final FilterChipAdapter Companion = new FilterChipAdapter();
}

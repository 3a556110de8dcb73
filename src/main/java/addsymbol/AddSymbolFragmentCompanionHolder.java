/*
 * Holds one shared ActivityComponent instance, created at class load, as Companion.
 */
package addsymbol;

import org.jetbrains.annotations.NotNull;

public abstract class AddSymbolFragmentCompanionHolder {

    @NotNull
    public static final ActivityComponent Companion = new ActivityComponent();

}

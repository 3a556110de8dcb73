/*
 * Holds one EmptyCompanion instance in a static field, created at class initialization.
 */
package app.binding2;

import org.jetbrains.annotations.NotNull;

public abstract class ObjectCompanionHolder {

    @NotNull
    public static final EmptyCompanion Companion = new EmptyCompanion();
}

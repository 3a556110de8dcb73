/*
 * A singleton TeldeMexViewModel value that prints as "Default" and is equal to any other
 * DefaultThemeMode.
 */
package app.settings;

public final class DefaultThemeMode extends TeldeMexViewModel {
    public static final DefaultThemeMode instance = new DefaultThemeMode();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DefaultThemeMode)) {
            return false;
        }
        // Any two DefaultThemeMode objects count as equal, so hashCode returns a constant to stay
        // consistent with equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return -68141826;
    }

    @Override
    public final String toString() {
        return "Default";
    }
}

/*
 * A stateless UiState case with one shared instance.
 */
package app.mainnav;

public final class Success extends UiState {
    public static final Success instance = new Success();

    /**
     * Any two Success objects are equal, and the constant hash code agrees with that equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success other = (Success) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -536884926;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}

/*
 * A stateless UiState case with one shared instance.
 */
package app.mainnav;

public final class Loading extends UiState {
    public static final Loading instance = new Loading();

    /**
     * Every Loading equals every other Loading, and the fixed hash code keeps hashCode consistent
     * with that equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        Loading other = (Loading) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1666935419;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}

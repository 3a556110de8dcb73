/*
 * A singleton event with a fixed name. Every ClosePlaidEvent equals every other one, so hashCode
 * returns a single constant to stay consistent with equals.
 */
package app.plaid;

final public class ClosePlaidEvent extends PlaidEvent {
    public static final ClosePlaidEvent INSTANCE = new ClosePlaidEvent();

    @Override
    public final String toString() {
        return "ClosePlaid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClosePlaidEvent)) return false;

        ClosePlaidEvent other = (ClosePlaidEvent) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 118096922;
    }
}

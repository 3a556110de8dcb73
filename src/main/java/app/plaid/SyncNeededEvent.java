/*
 * A singleton event with a fixed name. Every SyncNeededEvent equals every other one, so hashCode
 * returns a single constant to stay consistent with equals.
 */
package app.plaid;

final public class SyncNeededEvent extends PlaidEvent {
    public static final SyncNeededEvent INSTANCE = new SyncNeededEvent();

    @Override
    public final String toString() {
        return "SyncNeeded";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SyncNeededEvent)) return false;

        SyncNeededEvent other = (SyncNeededEvent) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return -155505758;
    }
}

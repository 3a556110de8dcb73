/*
 * A singleton event with a fixed name. Any ProcessTerminatedEvent equals any other, so hashCode
 * returns a single constant to keep equal objects hashing alike.
 */
package app.plaid;

final public class ProcessTerminatedEvent extends PlaidEvent {
    public static final ProcessTerminatedEvent INSTANCE = new ProcessTerminatedEvent();

    @Override
    public final String toString() {
        return "ProcessTerminated";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProcessTerminatedEvent)) return false;

        ProcessTerminatedEvent other = (ProcessTerminatedEvent) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return -2081068992;
    }
}

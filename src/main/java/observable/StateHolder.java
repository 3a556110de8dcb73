package observable;

import java.util.ArrayList;

public final class StateHolder {

	public final ArrayList<ValueListener> listeners = new ArrayList<>();
	public volatile Object value;

	public void addListener(ValueListener listener) {
		synchronized(listeners) {
			// Adding the same listener twice keeps one entry. A new listener is given the current
			// value at once unless that value is null.
			if (!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
		synchronized(this) {
			if (value != null) {
				listener.onValueChanged(value);
			}
		}
	}

	public void setValue(Object value) {
		// Stored before the listeners are told, so one that reads it or is added meanwhile gets the new value.
		this.value = value;
		ArrayList<ValueListener> l;
		synchronized (listeners) {
			// Copy under the lock so callbacks run unlocked and may add or remove listeners
			// without a ConcurrentModificationException.
			l = new ArrayList<>(listeners);
		}
		for (ValueListener listener: l) {
			listener.onValueChanged(value);
		}
	}

	public void removeListener(ValueListener l) {
		synchronized (listeners) {
			listeners.remove(l);
		}
	}
}

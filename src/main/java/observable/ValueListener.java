/*
 * StateHolder calls this with the held value when a listener is added, if that value is non-null,
 * and again for each later setValue.
 */
package observable;

public interface ValueListener {
	public void onValueChanged(Object o);
}

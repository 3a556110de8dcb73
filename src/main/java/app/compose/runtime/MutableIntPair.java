/*
 * Pair of ints; first is fixed, second can be reassigned.
 */
package app.compose.runtime;

public final class MutableIntPair {
	public final int first;
	public int second;

	public MutableIntPair(int first, int second) {
		this.first = first;
		this.second = second;
	}
}

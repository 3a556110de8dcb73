/*
 * Immutable holder of two untyped values, first and second, both set once by the constructor.
 */
package com.welmebex.android.ui;

public final class ValuePair {
	public final Object first;
	public final Object second;

	public ValuePair(Object first, Object second) {
		super();

		this.first = first;
		this.second = second;
	}
}

/*
 * Holds the saved state of a suspended call to the companion's fromScreener. Its fields keep a
 * symbol, name, country, category, the last result and a label, and invokeSuspend re-enters
 * fromScreener with this object to resume it.
 */
package com.welmebex.android.models;

import com.welmebex.android.entities.Country;
import com.welmebex.android.entities.SearchResultCategory;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StockLookupContinuationB extends ContinuationImpl {

	public String symbol;

	public String name;

	public Country country;

	public SearchResultCategory category;

	public Object result;

	public int label;
	public final SearchItem.Stock.Companion companion;

	public StockLookupContinuationB(SearchItem.Stock.Companion companion, Continuation completion) {
		super(completion);

        this.companion = companion;
	}

	@Override
	public Object invokeSuspend(Object result) {

		this.result = result;

		// ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 2
		// becomes 0x80000002, before the call re-enters.
		label |= -2147483648;

		// Both arguments are null here, and the call receives this object, which carries the saved
		// fields.
		return companion.fromScreener(null, null, this);
	}
}

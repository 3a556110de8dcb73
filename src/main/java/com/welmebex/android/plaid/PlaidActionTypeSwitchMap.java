/*
 * Maps each HeadlessPlaidFragment.ActionType ordinal to a switch case number: INITIAL_IMPORT gives
 * 1, SYNC_PORTFOLIO gives 2, and any other ordinal stays 0.
 */
package com.welmebex.android.plaid;

public abstract class PlaidActionTypeSwitchMap {
	public static final int[] $SwitchMap$com$welmebex$android$plaid$HeadlessPlaidFragment$ActionType;

	static {
		int[] mapping = new int[HeadlessPlaidFragment.ActionType.values().length];
		// Each entry is guarded by a NoSuchFieldError catch, so a constant that is absent leaves
		// its slot at 0 and class initialization does not fail.
		try {
			mapping[HeadlessPlaidFragment.ActionType.INITIAL_IMPORT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[HeadlessPlaidFragment.ActionType.SYNC_PORTFOLIO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$welmebex$android$plaid$HeadlessPlaidFragment$ActionType = mapping;
	}
}

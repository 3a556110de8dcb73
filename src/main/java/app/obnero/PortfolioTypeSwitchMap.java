/*
 * Maps PortfolioType ordinals to switch case numbers: USER_WATCHLIST to 1, USER_AGGREGATED to 2,
 * and 0 for any other constant.
 */
package app.obnero;

import com.welmebex.android.entities.PortfolioType;

public abstract class PortfolioTypeSwitchMap {
	public static final int[] $SwitchMap$com$welmebex$android$entities$PortfolioType;

	static {
		int[] iArr = new int[PortfolioType.values().length];
		// Each entry has its own try block, so a constant missing at runtime only leaves its own
		// slot at 0 and the class still loads.
		try {
			iArr[PortfolioType.USER_WATCHLIST.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			iArr[PortfolioType.USER_AGGREGATED.ordinal()] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		$SwitchMap$com$welmebex$android$entities$PortfolioType = iArr;
	}
}

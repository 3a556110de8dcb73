/*
 * Table indexed by SearchResultCategory ordinal that maps TICKER to 1 and every other category to
 * 0.
 */
package app.comparison.search;

import com.welmebex.android.entities.SearchResultCategory;

public abstract class CategorySwitchMapHolder {
	public static final int[] $SwitchMap$com$welmebex$android$entities$SearchResultCategory;

	static {
		int[] map = new int[SearchResultCategory.values().length];
		// If TICKER is missing at run time, the NoSuchFieldError is ignored and every slot stays
		// 0.
		try {
			map[SearchResultCategory.TICKER.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		$SwitchMap$com$welmebex$android$entities$SearchResultCategory = map;
	}
}

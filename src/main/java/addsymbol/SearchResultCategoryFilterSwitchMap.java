/*
 * Gives a switch over SearchResultCategory its case numbers: ETF 1, FUND 2, CRYPTO 3, and 0 for
 * any other constant, which takes the default branch. Each lookup is guarded, so a constant absent
 * at runtime leaves its slot at 0 instead of failing class setup.
 */
package addsymbol;

import com.welmebex.android.entities.SearchResultCategory;

public abstract class SearchResultCategoryFilterSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$entities$SearchResultCategory;

    static {
        int[] map = new int[SearchResultCategory.values().length];
        try {
            map[SearchResultCategory.ETF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchResultCategory.FUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchResultCategory.CRYPTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$SearchResultCategory = map;
    }
}

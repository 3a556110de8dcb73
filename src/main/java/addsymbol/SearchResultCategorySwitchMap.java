/*
 * Translates SearchResultCategory ordinals into switch case numbers: CRYPTO 1, TICKER 2, ETF 3,
 * FUND 4. The filter map numbers the same constants differently, so the two tables are not
 * interchangeable.
 */
package addsymbol;

import com.welmebex.android.entities.SearchResultCategory;

public abstract class SearchResultCategorySwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$entities$SearchResultCategory;

    static {
        // Sized by values().length so every ordinal indexes safely. Unlisted constants keep 0,
        // which falls to the default branch.
        int[] map = new int[SearchResultCategory.values().length];
        try {
            map[SearchResultCategory.CRYPTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchResultCategory.TICKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchResultCategory.ETF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchResultCategory.FUND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$SearchResultCategory = map;
    }
}

/*
 * Maps PortfolioType ordinals to case numbers, USER_WATCHLIST to 1 and USER_AGGREGATED to 2, with
 * every other constant left at 0.
 */
package app.portfolio2;

import com.welmebex.android.entities.PortfolioType;

public abstract class PortfolioTypeSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PortfolioType;

    static {
        int[] mapping = new int[PortfolioType.values().length];
        // A constant absent at run time leaves only its slot at 0 instead of failing class
        // loading.
        try {
            mapping[PortfolioType.USER_WATCHLIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PortfolioType.USER_AGGREGATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PortfolioType = mapping;
    }
}

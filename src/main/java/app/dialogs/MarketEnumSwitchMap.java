/*
 * Builds three int lookup tables, one per enum, that turn a constant's ordinal into a small case
 * number so a switch can branch on a plain int. Each table is filled once in the static
 * initializer and then published through a public static final field.
 */
package app.dialogs;

import com.welmebex.android.entities.PortfolioType;
import com.welmebex.android.entities.WarningType;
import com.welmebex.android.models.MarketActivity;

public abstract class MarketEnumSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$models$MarketActivity;
    public static final int[] $SwitchMap$com$welmebex$android$entities$WarningType;
    public static final int[] $SwitchMap$com$welmebex$android$entities$PortfolioType;

    static {
        // The array is sized from values(), so every ordinal is a valid index. Any ordinal not
        // listed keeps 0, which matches no case.
        int[] marketActivityMap = new int[MarketActivity.values().length];
        // A NoSuchFieldError, raised when the enum at run time lacks this constant, is swallowed.
        // That slot stays 0 and the remaining entries still fill.
        try {
            marketActivityMap[MarketActivity.PRE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            marketActivityMap[MarketActivity.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$MarketActivity = marketActivityMap;
        int[] warningTypeMap = new int[WarningType.values().length];
        try {
            warningTypeMap[WarningType.ANALYST_WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            warningTypeMap[WarningType.STOCK_WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$WarningType = warningTypeMap;
        int[] portfolioTypeMap = new int[PortfolioType.values().length];
        try {
            portfolioTypeMap[PortfolioType.USER_WATCHLIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            portfolioTypeMap[PortfolioType.USER_IMPORTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            portfolioTypeMap[PortfolioType.USER_AGGREGATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PortfolioType = portfolioTypeMap;
    }
}

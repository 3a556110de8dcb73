/*
 * Maps STOCK to 1 and ETF to 2 by ordinal, so a switch can branch on small ints.
 */
package app.portfolio;

import com.welmebex.android.entities.StockTypeCondensed;

/**
 * Ordinal lookup table for switches over StockTypeCondensed.
 */
public abstract class StockTypeMapping {
    public static final int[] $SwitchMap$com$welmebex$android$entities$StockTypeCondensed;

    static {
        // Any ordinal not set below stays 0, which no case matches.
        int[] mapping = new int[StockTypeCondensed.values().length];
        // Each entry has its own try, so a constant that is missing at run time is skipped and the
        // rest are still filled.
        try {
            mapping[StockTypeCondensed.STOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StockTypeCondensed.ETF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$StockTypeCondensed = mapping;
    }
}

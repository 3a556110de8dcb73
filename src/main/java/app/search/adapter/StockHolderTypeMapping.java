/*
 * Builds, once when the class loads, an array that turns each HolderType constant's ordinal into a
 * fixed case number from 1 to 4, so a switch can branch on the stored number instead of the enum.
 * Constants the table does not name keep the default 0.
 */
package app.search.adapter;

import com.welmebex.android.ui.search.SearchItemViewHolder$StockViewHolder$HolderType;

// Ordinal lookup table for switches over the stock holder type.
public abstract class StockHolderTypeMapping {
    public static final int[] $SwitchMap$com$welmebex$android$ui$search$SearchItemViewHolder$StockViewHolder$HolderType;

    static {
        // Sized from the constant count at run time, so every ordinal is a valid index.
        int[] mapping = new int[SearchItemViewHolder$StockViewHolder$HolderType.values().length];
        try {
            // Each assignment has its own try block, so a constant missing at run time only skips
            // its own entry and the rest are still filled.
            mapping[SearchItemViewHolder$StockViewHolder$HolderType.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchItemViewHolder$StockViewHolder$HolderType.RECENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchItemViewHolder$StockViewHolder$HolderType.ADD_STOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchItemViewHolder$StockViewHolder$HolderType.COMPARISON_RESULTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$ui$search$SearchItemViewHolder$StockViewHolder$HolderType = mapping;
    }
}

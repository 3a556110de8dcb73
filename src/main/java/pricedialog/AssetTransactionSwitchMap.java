/*
 * Builds at class load a table from AssetTransactionType ordinals to case numbers: AddShares 1,
 * ReduceShares 2, OpenPosition 3.
 */
package pricedialog;

import com.welmebex.android.entities.AssetTransactionType;

// Maps enum ordinals to switch case indices.
public abstract class AssetTransactionSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$entities$AssetTransactionType;

    static {
        // Any other transaction type keeps 0, and a NoSuchFieldError for a listed constant missing
        // at run time leaves that slot 0 as well.
        int[] is = new int[AssetTransactionType.values().length];
        try {
            is[AssetTransactionType.AddShares.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssetTransactionType.ReduceShares.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssetTransactionType.OpenPosition.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$AssetTransactionType = is;
    }
}

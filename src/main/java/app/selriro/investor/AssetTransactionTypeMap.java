package app.selriro.investor;

import com.welmebex.android.entities.AssetTransactionType;

/**
 * Lookup from each AssetTransactionType ordinal to a branch number from 1 to 5, filled once during
 * class initialization for use in switch statements. Any ordinal without a listed constant keeps
 * the value 0.
 */
public abstract class AssetTransactionTypeMap {
    // Maps each AssetTransactionType ordinal to its switch branch number.
    public static final int[] $SwitchMap$com$welmebex$android$entities$AssetTransactionType;

    static {
        // Sized from values().length, so every ordinal of the enum is a valid index.
        int[] ordinals = new int[AssetTransactionType.values().length];
        // Each write sits in its own try block, so a constant that is absent from the enum at run
        // time leaves its slot at 0 instead of failing class initialization.
        try {
            ordinals[AssetTransactionType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetTransactionType.OpenPosition.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetTransactionType.AddShares.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetTransactionType.ReduceShares.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetTransactionType.ClosePosition.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$AssetTransactionType = ordinals;
    }
}

/*
 * Maps PurchaseError ordinals to case numbers: NO_LAST_PURCHASE to 1, UNKNOWN to 2, and any other
 * value to 0.
 */
package app.plans.ui;

import com.welmebex.android.models.PurchaseError;

public abstract class PurchaseErrorMapping {
    public static final int[] $SwitchMap$com$welmebex$android$billing$PurchaseError;

    static {
        // A constant missing at run time leaves its slot 0.
        int[] map = new int[PurchaseError.values().length];
        try {
            map[PurchaseError.NO_LAST_PURCHASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseError.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$billing$PurchaseError = map;
    }
}

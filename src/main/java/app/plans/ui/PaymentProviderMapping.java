/*
 * Maps PaymentProvider ordinals to case numbers: GOOGLE to 1, BLUE_SNAP to 2, and any other
 * provider to 0.
 */
package app.plans.ui;

import com.welmebex.android.entities.PaymentProvider;

public abstract class PaymentProviderMapping {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PaymentProvider;

    static {
        int[] map = new int[PaymentProvider.values().length];
        // A constant missing at run time leaves its slot 0.
        try {
            map[PaymentProvider.GOOGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentProvider.BLUE_SNAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PaymentProvider = map;
    }
}

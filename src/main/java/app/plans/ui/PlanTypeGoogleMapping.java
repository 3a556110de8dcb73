/*
 * Builds two ordinal lookup tables in one static block. The PlanType table maps PREMIUM to 1 and
 * ULTIMATE to 2. The PaymentProvider table maps GOOGLE to 1 and BLUE_SNAP to 2.
 */
package app.plans.ui;

import com.welmebex.android.entities.PaymentProvider;
import com.welmebex.android.entities.PlanType;

public abstract class PlanTypeGoogleMapping {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanType;
    public static final int[] $SwitchMap$com$welmebex$android$entities$PaymentProvider;

    static {
        // Values not listed, and constants missing at run time, read as 0.
        int[] map = new int[PlanType.values().length];
        try {
            map[PlanType.PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanType.ULTIMATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanType = map;
        // This provider table matches PaymentProviderMapping entry for entry.
        int[] providerMap = new int[PaymentProvider.values().length];
        try {
            providerMap[PaymentProvider.GOOGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providerMap[PaymentProvider.BLUE_SNAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PaymentProvider = providerMap;
    }
}

/*
 * Builds two ordinal lookup tables. The PlanType table maps PREMIUM, ULTIMATE and PLUS to 1, 2 and
 * 3. The PaymentProvider table maps APPLE to 1 and BLUE_SNAP to 2.
 */
package app.plans.ui;

import com.welmebex.android.entities.PaymentProvider;
import com.welmebex.android.entities.PlanType;

public abstract class PlanTypeProviderMapping {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanType;
    public static final int[] $SwitchMap$com$welmebex$android$entities$PaymentProvider;

    static {
        // Unlisted values, and constants missing at run time, read as 0.
        int[] map = new int[PlanType.values().length];
        try {
            map[PlanType.PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanType.ULTIMATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanType.PLUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanType = map;
        // Unlike the neighbouring provider tables, APPLE rather than GOOGLE is case 1 here, so
        // GOOGLE reads as 0.
        int[] providerMap = new int[PaymentProvider.values().length];
        try {
            providerMap[PaymentProvider.APPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providerMap[PaymentProvider.BLUE_SNAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PaymentProvider = providerMap;
    }
}

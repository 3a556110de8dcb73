/*
 * Maps PlanAndPeriod ordinals to case numbers: PRO_YEARLY to 1, PRO_MONTHLY to 2,
 * ULTIMATE_SIX_MONTHS to 3, and any other value to 0.
 */
package app.plans.ui;

import com.welmebex.android.entities.PlanAndPeriod;

public abstract class PlanAndPeriodMapping {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanAndPeriod;

    static {
        // Sized from values() so every ordinal indexes in range; unlisted slots, and constants
        // missing at run time, keep 0.
        int[] map = new int[PlanAndPeriod.values().length];
        try {
            map[PlanAndPeriod.PRO_YEARLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanAndPeriod.PRO_MONTHLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanAndPeriod.ULTIMATE_SIX_MONTHS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanAndPeriod = map;
    }
}

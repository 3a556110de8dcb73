/*
 * Builds a table from PlanAndPeriod ordinals to branch numbers: PLUS_MONTHLY maps to 1,
 * PLUS_YEARLY to 2, and every other constant stays 0.
 */
package app.billing.landing;

import com.welmebex.android.entities.PlanAndPeriod;

public abstract class PlanAndPeriodSwitchMap {

    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanAndPeriod;

    static {
        int[] plans = new int[PlanAndPeriod.values().length];
        // A constant absent at run time is skipped rather than failing class setup.
        try {
            plans[PlanAndPeriod.PLUS_MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            plans[PlanAndPeriod.PLUS_YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanAndPeriod = plans;
    }

}

/*
 * Builds two lookup tables from enum ordinals to branch numbers, one for PlanType and one for
 * PlanPeriod. Both are filled once, when the class loads.
 */
package app.billing.plan;

import com.welmebex.android.entities.PlanPeriod;
import com.welmebex.android.entities.PlanType;

public abstract class PlanSwitchMaps {

    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanType;
    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanPeriod;

    static {
        // PLUS, PREMIUM and ULTIMATE map to 1, 2 and 3; any other plan type reads 0.
        int[] planTypes = new int[PlanType.values().length];
        // Each entry is guarded, so a constant missing at run time stays 0 instead of aborting
        // class loading.
        try {
            planTypes[PlanType.PLUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            planTypes[PlanType.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            planTypes[PlanType.ULTIMATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanType = planTypes;
        // MONTHLY, YEARLY, LIFETIME and SIX_MONTHS map to 1 through 4, so SIX_MONTHS reads 4 and
        // any unlisted period reads 0.
        int[] planPeriods = new int[PlanPeriod.values().length];
        try {
            planPeriods[PlanPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            planPeriods[PlanPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            planPeriods[PlanPeriod.LIFETIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            planPeriods[PlanPeriod.SIX_MONTHS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanPeriod = planPeriods;
    }

}

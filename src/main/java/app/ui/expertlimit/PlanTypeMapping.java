/*
 * Builds a lookup indexed by PlanType ordinal for switches: PREMIUM maps to 1 and every other
 * constant to 0, the default case; a missing PREMIUM leaves 0.
 */
package app.ui.expertlimit;

import com.welmebex.android.entities.PlanType;

public abstract class PlanTypeMapping {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanType;

    static {
        int[] planTypes = new int[PlanType.values().length];
        try {
            planTypes[PlanType.PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanType = planTypes;
    }
}

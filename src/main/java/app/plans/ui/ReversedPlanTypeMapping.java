/*
 * Maps PlanType ordinals to case numbers with ULTIMATE as 1 and PREMIUM as 2, the reverse of the
 * other PlanType tables; every other type reads 0.
 */
package app.plans.ui;

import com.welmebex.android.entities.PlanType;

public abstract class ReversedPlanTypeMapping {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanType;

    static {
        int[] map = new int[PlanType.values().length];
        try {
            map[PlanType.ULTIMATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlanType.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanType = map;
    }
}

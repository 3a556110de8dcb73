/*
 * Maps the ULTIMATE ordinal to 1 and every other PlanType to 0; PlanTypeLocationHandler reads it
 * to detect ULTIMATE.
 */
package app.plans.ui;

import com.welmebex.android.entities.PlanType;

public abstract class UltimatePlanTypeMapping {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanType;

    static {
        int[] map = new int[PlanType.values().length];
        try {
            map[PlanType.ULTIMATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanType = map;
    }
}

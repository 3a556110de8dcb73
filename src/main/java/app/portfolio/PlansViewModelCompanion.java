/*
 * Maps each PlanType ordinal to a switch case number: ULTIMATE to 1, PREMIUM to 2, and every other
 * constant to 0.
 */
package app.portfolio;

import com.welmebex.android.entities.PlanType;

public abstract class PlansViewModelCompanion {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanType;

    static {
        int[] mapping = new int[PlanType.values().length];
        // NoSuchFieldError is swallowed so that a missing constant leaves its slot at 0 instead of
        // failing class setup.
        try {
            mapping[PlanType.ULTIMATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlanType.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanType = mapping;
    }
}

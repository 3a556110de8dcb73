/*
 * Maps PlanType ordinals to switch case numbers; only PREMIUM is case 1, and every other plan type
 * reads 0, the default branch.
 */
package app.portfolio3;

import com.welmebex.android.entities.PlanType;

// Ordinal lookup table for switches over PlanType.
public abstract class PlanTypeMapping {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanType;

    static {
        int[] mapping = new int[PlanType.values().length];
        try {
            mapping[PlanType.PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanType = mapping;
    }
}

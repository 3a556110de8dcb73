/*
 * Maps each PlanType ordinal to a switch case number: ULTIMATE to 1, PREMIUM to 2, any other
 * constant to 0. A constant missing at runtime raises NoSuchFieldError, which is caught so its
 * entry stays 0.
 */
package addsymbol;

import com.welmebex.android.entities.PlanType;

public abstract class PlanTypeSwitchMap {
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

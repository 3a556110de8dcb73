/*
 * Maps CoveringPeriod ordinals to case numbers 1 through 4, from ONE_MONTH to TWO_YEARS, so a
 * switch can branch on an int. The table is built once when the class loads.
 */
package garmeno;

import com.welmebex.android.entities.CoveringPeriod;

public abstract class CoveringPeriodSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$entities$CoveringPeriod;

    static {
        int[] coveringPeriodMap = new int[CoveringPeriod.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            coveringPeriodMap[CoveringPeriod.ONE_MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            coveringPeriodMap[CoveringPeriod.THREE_MONTHS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            coveringPeriodMap[CoveringPeriod.ONE_YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            coveringPeriodMap[CoveringPeriod.TWO_YEARS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$CoveringPeriod = coveringPeriodMap;
    }
}

/*
 * Gives switch statements over EconomicCalendarPeriodEnum a case number for each constant, looked
 * up by ordinal. The case numbers therefore do not depend on the order the enum declares its
 * constants in at run time.
 */
package app.calendar3;

import com.welmebex.android.models.EconomicCalendarPeriodEnum;

// Maps enum ordinals to switch case indices.
public abstract class EconomicCalendarPeriodMap {
    public static final int[] $SwitchMap$com$welmebex$android$models$EconomicCalendarPeriodEnum;

    static {
        // The array is sized from values() at run time, so it has a slot for every constant. Any
        // constant not listed below keeps the default 0, which matches no case.
        int[] mapping = new int[EconomicCalendarPeriodEnum.values().length];
        // Each lookup sits in its own try. If a constant is missing at run time, the
        // NoSuchFieldError only leaves that slot at 0 and does not abort class initialization.
        try {
            mapping[EconomicCalendarPeriodEnum.YESTERDAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EconomicCalendarPeriodEnum.TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EconomicCalendarPeriodEnum.THIS_WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[EconomicCalendarPeriodEnum.NEXT_WEEK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmebex$android$models$EconomicCalendarPeriodEnum = mapping;
    }
}

/*
 * Lookup table that turns a DayOfWeek ordinal into a switch case number: Saturday gives 1, Friday
 * 2, Sunday 3, and every other day 0.
 */
package app.indexbanner;

import java.time.DayOfWeek;

// Maps DayOfWeek ordinals to the case indices of a switch over them
public abstract class DayOfWeekSwitchMap {
    public static final int[] $SwitchMap$java$time$DayOfWeek;

    static {
        int[] mapping = new int[DayOfWeek.values().length];
        try {
            // Each entry has its own try, so a missing constant leaves 0 instead of failing class
            // init. For example, SUNDAY's ordinal 6 maps to 3.
            mapping[DayOfWeek.SATURDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.FRIDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.SUNDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$DayOfWeek = mapping;
    }
}

/*
 * Assigns switch case numbers to IPOCalendarStatusEnum: PRICED 1, UPCOMING 2, any other status 0.
 * A NoSuchFieldError for a missing constant is swallowed, so the table still builds.
 */
package ipo.calendar;

import com.welmebex.android.models.IPOCalendarStatusEnum;

public abstract class IpoStatusSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$models$IPOCalendarStatusEnum;

    static {
        int[] map = new int[IPOCalendarStatusEnum.values().length];
        try {
            map[IPOCalendarStatusEnum.PRICED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[IPOCalendarStatusEnum.UPCOMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$IPOCalendarStatusEnum = map;
    }
}

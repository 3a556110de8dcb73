/*
 * Maps each SortDirection ordinal to a fixed case number for switch statements: DESC to 1, NONE to
 * 2 and ASC to 3.
 */
package app.binding;

import com.welmebex.android.ui.customviews.sort.SortDirection;

public abstract class SortDirectionSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection;

    static {
        int[] switchMap = new int[SortDirection.values().length];
        // Each lookup has its own try, so a constant missing at runtime leaves only its own slot
        // at 0 and the other slots are still filled.
        try {
            switchMap[SortDirection.DESC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SortDirection.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SortDirection.ASC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection = switchMap;
    }
}

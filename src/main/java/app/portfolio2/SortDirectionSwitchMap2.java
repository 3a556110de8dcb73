/*
 * Maps SortDirection ordinals to case numbers, ASC to 1 and DESC to 2, for switches over sort
 * direction; any other constant maps to 0.
 */
package app.portfolio2;

import com.welmebex.android.ui.customviews.sort.SortDirection;

public abstract class SortDirectionSwitchMap2 {
    public static final int[] $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection;

    static {
        int[] is = new int[SortDirection.values().length];
        try {
            is[SortDirection.ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortDirection.DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection = is;
    }
}

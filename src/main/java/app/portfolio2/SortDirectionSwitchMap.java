/*
 * Maps SortDirection ordinals to case numbers, ASC to 1 and DESC to 2, so switches over sort
 * direction can use them; any other constant stays 0.
 */
package app.portfolio2;

import com.welmebex.android.ui.customviews.sort.SortDirection;

public abstract class SortDirectionSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection;

    static {
        int[] mapping = new int[SortDirection.values().length];
        try {
            // If ASC is missing at run time, only its own slot stays 0 and DESC is still mapped.
            mapping[SortDirection.ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortDirection.DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection = mapping;
    }
}

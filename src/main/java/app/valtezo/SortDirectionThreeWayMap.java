/*
 * Builds, once at class load, an array indexed by SortDirection ordinal that holds 1, 2 and 3 for
 * NONE, ASC and DESC.
 */
package app.valtezo;

import com.welmebex.android.ui.customviews.sort.SortDirection;

// Maps SortDirection ordinals to the case numbers used by switches over it.
public abstract class SortDirectionThreeWayMap {
    public static final int[] $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection;

    static {
        int[] ordinals = new int[SortDirection.values().length];
        try {
            // A constant missing at run time is skipped, leaving its slot 0, which matches no
            // case.
            ordinals[SortDirection.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortDirection.ASC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortDirection.DESC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection = ordinals;
    }
}

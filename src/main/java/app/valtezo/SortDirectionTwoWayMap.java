/*
 * Builds at class load an array indexed by SortDirection ordinal, holding 1 for ASC and 2 for
 * DESC.
 */
package app.valtezo;

import com.welmebex.android.ui.customviews.sort.SortDirection;

// Maps SortDirection ordinals to the case numbers used by switches over it.
public abstract class SortDirectionTwoWayMap {
    public static final int[] $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection;

    static {
        // Constants not set below, such as NONE, keep 0 and match no case.
        int[] ordinals = new int[SortDirection.values().length];
        try {
            ordinals[SortDirection.ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortDirection.DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$ui$customviews$sort$SortDirection = ordinals;
    }
}

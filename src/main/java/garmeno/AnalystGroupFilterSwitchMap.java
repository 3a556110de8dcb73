/*
 * Maps AnalystGroupFilterEnum ordinals to case numbers. Only ALL gets 1, so every other constant,
 * BEST included, reads back 0 and falls to a switch's default.
 */
package garmeno;

import com.welmebex.android.models.AnalystGroupFilterEnum;

public abstract class AnalystGroupFilterSwitchMap {
    public static final int[] $SwitchMap$com$welmebex$android$models$AnalystGroupFilterEnum;

    static {
        int[] groupFilterMap = new int[AnalystGroupFilterEnum.values().length];
        try {
            groupFilterMap[AnalystGroupFilterEnum.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$models$AnalystGroupFilterEnum = groupFilterMap;
    }
}

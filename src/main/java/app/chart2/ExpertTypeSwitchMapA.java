/*
 * Gives switch statements over ExpertType a case number for each constant, looked up by ordinal.
 * ANALYST through EXPERT_FIRM get 1 to 6 in the order listed.
 */
package app.chart2;

import com.welmebex.android.entities.ExpertType;

// Maps enum ordinals to switch case indices.
public abstract class ExpertTypeSwitchMapA {
    public static final int[] $SwitchMap$com$welmebex$android$entities$ExpertType;

    static {
        // Sized from values() at run time. Any constant added later and not listed stays 0 and
        // falls to the switch's default branch.
        int[] mapping = new int[ExpertType.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so only that slot stays 0. For
        // example, looking up BLOGGER's ordinal yields 3.
        try {
            mapping[ExpertType.ANALYST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ExpertType.INSIDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ExpertType.BLOGGER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ExpertType.INSTITUTIONAL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ExpertType.USER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ExpertType.EXPERT_FIRM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmebex$android$entities$ExpertType = mapping;
    }
}

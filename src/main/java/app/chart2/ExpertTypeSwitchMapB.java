/*
 * Gives a second ExpertType switch its own case numbers, in a different order from
 * ExpertTypeSwitchMapA. Here BLOGGER is 2, not 3, so the two tables can't be swapped.
 */
package app.chart2;

import com.welmebex.android.entities.ExpertType;

// Maps enum ordinals to switch case indices.
public abstract class ExpertTypeSwitchMapB {
    public static final int[] $SwitchMap$com$welmebex$android$entities$ExpertType;

    static {
        // USER is not listed, so its slot stays 0 and a switch using this table treats USER as its
        // default case.
        int[] mapping = new int[ExpertType.values().length];
        try {
            mapping[ExpertType.ANALYST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ExpertType.BLOGGER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ExpertType.INSIDER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ExpertType.INSTITUTIONAL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ExpertType.EXPERT_FIRM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmebex$android$entities$ExpertType = mapping;
    }
}

/*
 * Lookup table from PeriodFrequencyType ordinal to branch number: SemiAnnual is 1, every other
 * constant keeps 0.
 */
package app.garsanor;

import com.welmebex.android.entities.PeriodFrequencyType;

public abstract class ComparisonPeriodMappings {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PeriodFrequencyType;

    static {
        int[] mapping = new int[PeriodFrequencyType.values().length];
        try {
            // If the constant is absent at run time, the error is swallowed and its slot stays 0.
            mapping[PeriodFrequencyType.SemiAnnual.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PeriodFrequencyType = mapping;
    }
}

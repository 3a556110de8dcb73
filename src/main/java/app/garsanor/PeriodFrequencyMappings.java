/*
 * Lookup table from PeriodFrequencyType ordinal to branch number: SemiAnnual 1, Quarterly 2, any
 * other constant 0.
 */
package app.garsanor;

import com.welmebex.android.entities.PeriodFrequencyType;

public abstract class PeriodFrequencyMappings {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PeriodFrequencyType;

    static {
        int[] mapping = new int[PeriodFrequencyType.values().length];
        try {
            mapping[PeriodFrequencyType.SemiAnnual.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Caught separately from SemiAnnual, so one missing constant does not stop the other
        // mapping.
        try {
            mapping[PeriodFrequencyType.Quarterly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PeriodFrequencyType = mapping;
    }
}

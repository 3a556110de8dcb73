/*
 * Builds two int tables, sized to the PlanType and PlanPeriod constant counts. Each table maps a
 * constant's ordinal to a 1-based case number; for example, PlanType.PLUS gives 3 and
 * PlanPeriod.MONTHLY gives 2.
 */
package billing;

import com.welmebex.android.entities.PlanPeriod;
import com.welmebex.android.entities.PlanType;

/**
 * Switch tables mapping {@link PlanType} and {@link PlanPeriod} ordinals to case indices.
 */
public abstract class PlanTypeOrdinals {
    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanType;
    public static final int[] $SwitchMap$com$welmebex$android$entities$PlanPeriod;

    static {
        // Constants not listed here keep the default 0, which matches no case.
        int[] typeOrdinals = new int[PlanType.values().length];
        // Each write is guarded on its own. A constant missing at run time raises
        // NoSuchFieldError, which only leaves its slot unset instead of failing class
        // initialization.
        try {
            typeOrdinals[PlanType.ULTIMATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[PlanType.FREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[PlanType.PLUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[PlanType.PREMIUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanType = typeOrdinals;
        int[] periodOrdinals = new int[PlanPeriod.values().length];
        try {
            periodOrdinals[PlanPeriod.YEARLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodOrdinals[PlanPeriod.MONTHLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            periodOrdinals[PlanPeriod.SIX_MONTHS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmebex$android$entities$PlanPeriod = periodOrdinals;
    }
}

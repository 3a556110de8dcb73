package billing;

import com.welmebex.android.entities.PlanAndPeriod;

import app.binding.ContextUtils;
import entries.EnumEntryList;

public abstract class PlanPeriodTable {
    public static final EnumEntryList allPlanPeriods;

    static {
        // values() lists the constants in declaration order.
        PlanAndPeriod[] values = PlanAndPeriod.values();
        allPlanPeriods = ContextUtils.entriesOf(values);
    }
}

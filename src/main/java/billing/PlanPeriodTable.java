/*
 * Exposes every PlanAndPeriod constant, in declaration order, as one shared EnumEntries list built
 * once at class initialization.
 */
package billing;

import com.welmebex.android.entities.PlanAndPeriod;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public abstract class PlanPeriodTable {
    public static final EnumEntries allPlanPeriods;

    static {
        PlanAndPeriod[] values = PlanAndPeriod.values();
        allPlanPeriods = EnumEntriesKt.enumEntries(values);
    }
}

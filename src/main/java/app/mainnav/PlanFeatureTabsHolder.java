/*
 * Holds the same list of all PlanFeatureTab constants as PlanFeatureTabs, but typed as EnumEntries
 * of PlanFeatureTab.
 */
package app.mainnav;

import com.welmebex.android.models.PlanFeatureTab;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class PlanFeatureTabsHolder {
    public static final EnumEntries<PlanFeatureTab> planFeatureTabs = EnumEntriesKt.enumEntries(PlanFeatureTab.values());
}

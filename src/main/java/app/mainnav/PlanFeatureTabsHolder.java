package app.mainnav;

import com.welmebex.android.models.PlanFeatureTab;

import commonutil.SharedFunctions;
import enumutil.EntryList;

public abstract class PlanFeatureTabsHolder {
    /**
     * Holds the same entries as PlanFeatureTabs.planFeatureTabs but is built separately. Neither
     * depends on the other.
     */
    public static final EntryList planFeatureTabs = SharedFunctions.entriesOf(PlanFeatureTab.values());
}

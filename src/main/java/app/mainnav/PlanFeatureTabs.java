package app.mainnav;

import com.welmebex.android.models.PlanFeatureTab;

import commonutil.SharedFunctions;
import enumutil.EntryList;

public abstract class PlanFeatureTabs {
    /**
     * Built once at class load from PlanFeatureTab.values(), in declaration order.
     */
    public static final EntryList planFeatureTabs = SharedFunctions.entriesOf(PlanFeatureTab.values());
}

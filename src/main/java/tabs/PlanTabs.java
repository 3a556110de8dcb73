/*
 * Exposes two PlanFeatureTab constants as static fields, set when this class initializes.
 */
package tabs;

import com.welmebex.android.models.PlanFeatureTab;

public abstract class PlanTabs {

    public static final PlanFeatureTab hotStocksTab = PlanFeatureTab.HOT_STOCKS;
    public static final PlanFeatureTab topAnalystsTab = PlanFeatureTab.TOP_ANALYSTS;
}

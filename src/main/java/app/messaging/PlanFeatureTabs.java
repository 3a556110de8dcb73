package app.messaging;

import com.welmebex.android.appnavigation.PlanFeatureTab;

import app.binding.ContextUtils;
import kotlin.enums.EnumEntries;

public abstract class PlanFeatureTabs {
    /**
     * PlanFeatureTab entries in declaration order, built once when the class loads.
     */
    public static final EnumEntries planFeatureTabs = ContextUtils.enumEntries(PlanFeatureTab.values());
}

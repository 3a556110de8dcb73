/*
 * Exposes every PlanFeatureTab constant as an EnumEntries list, built once when the class loads.
 */
package app.mainnav;

import com.welmebex.android.models.PlanFeatureTab;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class PlanFeatureTabs {
    public static final EnumEntries planFeatureTabs = EnumEntriesKt.enumEntries(PlanFeatureTab.values());
}

/*
 * Caches all PlanFeatureTab constants, in declaration order, as an EnumEntries list built once at
 * class load.
 */
package app.messaging;

import com.welmebex.android.models.PlanFeatureTab;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public abstract class PlanFeatureTabs {
    public static final EnumEntries planFeatureTabs = EnumEntriesKt.enumEntries(PlanFeatureTab.values());
}

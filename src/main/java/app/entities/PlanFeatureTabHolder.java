/*
 * Exposes a static EnumEntries view of every PlanFeatureTab constant, built once at class load in
 * declaration order.
 */
package app.entities;

import com.welmebex.android.models.PlanFeatureTab;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public abstract class PlanFeatureTabHolder {

    public static final EnumEntries tabs = 
        EnumEntriesKt.enumEntries(PlanFeatureTab.values());
}

/*
 * Declares one navigation call that takes a fragment, an index, an enabled flag and a
 * PlanFeatureTab.
 */
package com.welmebex.android.ui;

import androidx.fragment.app.Fragment;

import com.welmebex.android.models.PlanFeatureTab;

public interface PlanFeatureNavigator
{
void navigateToPlanFeature(Fragment fragment, int index, boolean enabled, PlanFeatureTab tab);
}

package app.entities;

import com.welmebex.android.appnavigation.PlanFeatureTab;

import app.binding.ContextUtils;

import enums.ContactUsStrings;

public abstract class PlanFeatureTabHolder {

    /**
     * Built once, when the class is first loaded, from the constants of PlanFeatureTab.
     */
    public static final ContactUsStrings tabs = 
        ContextUtils.toEntries(PlanFeatureTab.values());
}

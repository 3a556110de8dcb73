/*
 * Implements the promo landing binding by locating the layout's views, watching two LiveData
 * values on UpgradeSubscriptionViewModel, and setting the enabled state of btnBuy2 and btnBuy3
 * from them. Changes arrive through invalidateAll, setViewModel or a LiveData update, and each one
 * ORs a bit into mDirtyFlags under a lock and requests a rebind. executeBindings later takes and
 * clears those bits and recomputes the buttons' state. Both buttons are enabled when the user is
 * temporary or when the plan equals PlanType.FREE. In every other case they are disabled.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

/**
 * Bits in mDirtyFlags: 0x1 userPlan changed, 0x2 userIsTemp changed, 0x4 view model replaced, 0x8
 * full invalidation; 0x10 and 0x20 are only set on the local copy inside executeBindings.
 */
public class PromoLandingScreenBindingImpl extends PromoLandingScreenBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run from 3 to 45, while slots
        // 0 to 2 are for the root and the two buttons with expressions, which are found by their
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBirthday, 3);
        sViewsWithIds.put(R.id.ivWreath, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.tvPromoSale, 7);
        sViewsWithIds.put(R.id.tvPromoSaleSubtitle, 8);
        sViewsWithIds.put(R.id.tvPromoText, 9);
        sViewsWithIds.put(R.id.tvOfferEnds, 10);
        sViewsWithIds.put(R.id.tvDays, 11);
        sViewsWithIds.put(R.id.tvHours, 12);
        sViewsWithIds.put(R.id.tvMinutes, 13);
        sViewsWithIds.put(R.id.tvSeconds, 14);
        sViewsWithIds.put(R.id.tvSecDecimal, 15);
        sViewsWithIds.put(R.id.tvSecDigit, 16);
        sViewsWithIds.put(R.id.tvMinDecimal, 17);
        sViewsWithIds.put(R.id.tvMinDigit, 18);
        sViewsWithIds.put(R.id.tvHourDecimal, 19);
        sViewsWithIds.put(R.id.tvHourDigit, 20);
        sViewsWithIds.put(R.id.tvDaysDecimal, 21);
        sViewsWithIds.put(R.id.tvDaysDigit, 22);
        sViewsWithIds.put(R.id.tvAboveBuy1, 23);
        sViewsWithIds.put(R.id.btnBuy1, 24);
        sViewsWithIds.put(R.id.tvBelowBuy1, 25);
        sViewsWithIds.put(R.id.groupTimer, 26);
        sViewsWithIds.put(R.id.tvWhyPremium, 27);
        sViewsWithIds.put(R.id.tvBenefit1, 28);
        sViewsWithIds.put(R.id.tvBenefit2, 29);
        sViewsWithIds.put(R.id.tvBenefit3, 30);
        sViewsWithIds.put(R.id.tvBenefit4, 31);
        sViewsWithIds.put(R.id.tvBenefit5, 32);
        sViewsWithIds.put(R.id.ivPro, 33);
        sViewsWithIds.put(R.id.tvAboveBuy2, 34);
        sViewsWithIds.put(R.id.tvBelowBuy2, 35);
        sViewsWithIds.put(R.id.tvFaq, 36);
        sViewsWithIds.put(R.id.separator1, 37);
        sViewsWithIds.put(R.id.faq1, 38);
        sViewsWithIds.put(R.id.separator2, 39);
        sViewsWithIds.put(R.id.faq2, 40);
        sViewsWithIds.put(R.id.separator3, 41);
        sViewsWithIds.put(R.id.faq3, 42);
        sViewsWithIds.put(R.id.separator4, 43);
        sViewsWithIds.put(R.id.tvBilled2, 44);
        sViewsWithIds.put(R.id.tvBelowBuy3, 45);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root hierarchy once and fills a 46-slot array (indices 0 to 45), one
     * per view listed in sViewsWithIds or tagged in the layout.
     */
    public PromoLandingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private PromoLandingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the userPlan LiveData and slot
        // 1 for userIsTemp, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.welmebex.android.ui.customviews.FaqView) bindings[38]
            , (com.welmebex.android.ui.customviews.FaqView) bindings[40]
            , (com.welmebex.android.ui.customviews.FaqView) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            );
        // The tags that let mapBindings find these views are cleared once the views are captured,
        // so the views' tag property is free for other use.
        this.btnBuy2.setTag(null);
        this.btnBuy3.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Schedules the first evaluation so the buttons get an enabled state even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xf mask checked by executeBindings, so every expression is
                // recomputed; assigning rather than ORing also discards the all-ones initial
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 42 is the only one this binding accepts; for any other id it returns false
        // and leaves its state untouched.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel ViewModel) {
        // The field is written before the flag is raised, so a rebind triggered by the flag always
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners registered for property 42, and then requests a rebind so the button
        // states follow the new model.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes; the localFieldId is the slot given to
        // updateLiveDataRegistration, and returning true asks the caller to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUserPlan((androidx.lifecycle.LiveData<com.welmebex.android.entities.PlanType>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelUserIsTemp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserPlan(androidx.lifecycle.LiveData<com.welmebex.android.entities.PlanType> ViewModelUserPlan, int fieldId) {
        // A fieldId of 0 signals that the LiveData's value itself changed; any other id is ignored
        // and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserIsTemp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserIsTemp, int fieldId) {
        // Same handling as userPlan but sets bit 0x2 for the userIsTemp LiveData.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.welmebex.android.entities.PlanType> viewModelUserPlan = null;
        boolean viewModelUserPlanEqualsPLANFREE = false;
        boolean viewModelUserIsTemp = false;
        com.welmebex.android.entities.PlanType viewModelUserPlanGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserIsTemp1 = null;
        java.lang.Boolean viewModelUserIsTemp1Value = null;
        com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel viewModel = mViewModel;

        // Any of the four tracked bits causes userIsTemp to be read again.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.userIsTemp
                    viewModelUserIsTemp1 = viewModel.getUserIsTemp();
                }
                // Points observer slot 1 at the current userIsTemp LiveData, or at nothing when
                // there is no view model, so later changes to it arrive through onFieldChange.
                updateLiveDataRegistration(1, viewModelUserIsTemp1);


                if (viewModelUserIsTemp1 != null) {
                    // read viewModel.userIsTemp.getValue()
                    viewModelUserIsTemp1Value = viewModelUserIsTemp1.getValue();
                }
                // safeUnbox turns a missing view model or a null LiveData value into false.
                viewModelUserIsTemp = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserIsTemp1Value);
            if((dirtyFlags & 0xfL) != 0) {
                // Picks which branch of the final expression is needed: 0x20 for a temporary user,
                // 0x10 otherwise; only the 0x10 branch needs userPlan.
                if(viewModelUserIsTemp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // userPlan is read and observed only when the user is not temporary, because a temporary
        // user enables the buttons without it.
        if ((dirtyFlags & 0x10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userPlan
                    viewModelUserPlan = viewModel.getUserPlan();
                }
                updateLiveDataRegistration(0, viewModelUserPlan);


                if (viewModelUserPlan != null) {
                    // read viewModel.userPlan.getValue()
                    viewModelUserPlanGetValue = viewModelUserPlan.getValue();
                }


                // read com.welmebex.android.entities.PlanType.FREE
                viewModelUserPlanEqualsPLANFREE = (viewModelUserPlanGetValue) == (com.welmebex.android.entities.PlanType.FREE);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // read !userIsTemp ? viewModelUserPlanEqualsPLANFREE : true
                viewModelUserPlanEqualsPLANFREE = (!viewModelUserIsTemp) ? viewModelUserPlanEqualsPLANFREE : true;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both buy buttons always receive the same enabled state; btnBuy1 is never touched
            // here.
            this.btnBuy2.setEnabled(viewModelUserPlanEqualsPLANFREE);
            this.btnBuy3.setEnabled(viewModelUserPlanEqualsPLANFREE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the upgrade-subscription screen to an UpgradeSubscriptionViewModel. It caches the views of
 * the inflated layout and watches the model's userPlan and userIsTemp LiveData. From them it sets
 * whether the two buy buttons are enabled and whether the two sign-in buttons are gone. Each
 * trigger only sets bits in mDirtyFlags under the object's lock and asks for a rebind: a LiveData
 * change through onFieldChange, a new model through setViewModel, or invalidateAll.
 * executeBindings later takes and clears those bits and redoes only the view updates they touch.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class UpgradeSubscriptionScreenBindingImpl extends UpgradeSubscriptionScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the 28-entry bindings array, covering slots 5 to
        // 27. Slots 0 to 4 are not in this table; they are the root and the four buttons whose
        // tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.welmebex_logo, 6);
        sViewsWithIds.put(R.id.tv_pro, 7);
        sViewsWithIds.put(R.id.tvSubtitle, 8);
        sViewsWithIds.put(R.id.ivPro, 9);
        sViewsWithIds.put(R.id.tvBenefit1, 10);
        sViewsWithIds.put(R.id.tvBenefit2, 11);
        sViewsWithIds.put(R.id.tvBenefit3, 12);
        sViewsWithIds.put(R.id.tvBenefit4, 13);
        sViewsWithIds.put(R.id.tvBenefit5, 14);
        sViewsWithIds.put(R.id.btn_view_plans, 15);
        sViewsWithIds.put(R.id.tvBilled, 16);
        sViewsWithIds.put(R.id.tvFaq, 17);
        sViewsWithIds.put(R.id.separator1, 18);
        sViewsWithIds.put(R.id.faq1, 19);
        sViewsWithIds.put(R.id.separator2, 20);
        sViewsWithIds.put(R.id.faq2, 21);
        sViewsWithIds.put(R.id.separator3, 22);
        sViewsWithIds.put(R.id.faq3, 23);
        sViewsWithIds.put(R.id.separator4, 24);
        sViewsWithIds.put(R.id.tvBilled2, 25);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 26);
        sViewsWithIds.put(R.id.tvTerms, 27);
    }
    /**
     * Taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;

    public UpgradeSubscriptionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are found once here: mapBindings fills a 28-slot array (indices 0 to 27) from the
        // layout and sViewsWithIds, and the private constructor hands the slots on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UpgradeSubscriptionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (userPlan) and 1
        // (userIsTemp) in onFieldChange. Each cast must agree with the view's type in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.welmebex.android.ui.customviews.FaqView) bindings[19]
            , (com.welmebex.android.ui.customviews.FaqView) bindings[21]
            , (com.welmebex.android.ui.customviews.FaqView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            );
        // Tags are cleared on the four bound buttons and the root; setRootTag then marks the root
        // with this binding, and invalidateAll schedules the first full bind.
        this.btnBuySubscription2.setTag(null);
        this.btnBuySubscription3.setTag(null);
        this.btnSignIn1.setTag(null);
        this.btnSignIn2.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 3 (0x8) falls inside every mask executeBindings tests (0xf, 0xe and 0x1f), so the
        // next pass recomputes all views. Assigning instead of ORing drops other pending bits, but
        // 0x8 already passes every mask.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view is stale; there are no included layouts whose bindings would
        // also need asking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is handled, and it goes to setViewModel; any other id returns false
        // so the caller learns nothing was set. A value of the wrong type fails the cast.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag 2 (0x4) is inside both 0xf and 0xe, so a new model refreshes the buy buttons and
        // the sign-in visibility, and executeBindings re-reads both LiveData from it. With a null
        // model, userIsTemp unboxes to false and the plan to null, so the buy buttons end up
        // disabled.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // for userPlan, 1 for userIsTemp. Returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPlan((androidx.lifecycle.LiveData<com.welmebex.android.entities.PlanType>) object, fieldId);
            case 1 :
                return onChangeViewModelUserIsTemp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPlan(androidx.lifecycle.LiveData<com.welmebex.android.entities.PlanType> ViewModelUserPlan, int fieldId) {
        // Sets flag 0 (0x1), which is only in masks 0xf and 0x1f, so a plan change skips the
        // sign-in block guarded by 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIsTemp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserIsTemp, int fieldId) {
        // Sets flag 1 (0x2), which 0xe also includes, so both the buy buttons and the sign-in
        // buttons are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view update is guarded by a mask of the flags its inputs map to, so a pass only touches
     * views whose inputs are dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so bits set by a LiveData change while
            // this pass runs stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel viewModel = mViewModel;
        boolean viewModelUserPlanViewModelUserPlanFREEViewModelUserPlanPREMIUM = false;
        boolean viewModelUserIsTemp = false;
        boolean viewModelUserIsTempNot = false;
        boolean buySubscriptionEnabled = false;
        java.lang.Boolean viewModelUserIsTempGetValue = null;
        com.welmebex.android.entities.PlanType viewModelUserPlanViewModelUserPlan = null;
        androidx.lifecycle.LiveData<com.welmebex.android.entities.PlanType> viewModelUserPlan = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserIsTemp1 = null;

        // userIsTemp is re-read on any of flags 0 to 3, even on a plan-only change, because it
        // decides whether the plan is looked at at all.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userIsTemp
                    viewModelUserIsTemp1 = viewModel.getUserIsTemp();
                }
                // Moves the slot 1 observer onto the current userIsTemp LiveData so later changes
                // reach onFieldChange.
                updateLiveDataRegistration(1, viewModelUserIsTemp1);


                // safeUnbox turns a null value into false, so a missing model or an unset LiveData
                // counts as not temporary.
                if (viewModelUserIsTemp1 != null) {
                    // read viewModel.userIsTemp.getValue()
                    viewModelUserIsTempGetValue = viewModelUserIsTemp1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userIsTemp.getValue())
                viewModelUserIsTemp = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserIsTempGetValue);
            // Records the derived result in the local copy only: flag 5 (0x20) for true, flag 4
            // (0x10) for false. Flag 4 is what lets the plan branch below run.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelUserIsTemp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Computed only when the sign-in block will use it; a plan-only change (0x1) leaves it
            // false, but that block is skipped then too.
            if((dirtyFlags & 0xeL) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userIsTemp.getValue())
                    viewModelUserIsTempNot = !viewModelUserIsTemp;
            }
        }

        if ((dirtyFlags & 0x1fL) != 0) {


            // The plan is read, and its LiveData registered in slot 0, only for non-temporary
            // users. For a temporary user the plan cannot change the result, so its LiveData is
            // neither read nor re-registered in this pass.
            if ((dirtyFlags & 0x10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPlan
                        viewModelUserPlan = viewModel.getUserPlan();
                    }
                    updateLiveDataRegistration(0, viewModelUserPlan);


                    // A null LiveData or a null value compares unequal to FREE. Example: with
                    // userIsTemp false, plan FREE gives true and enabled buttons, while PREMIUM
                    // gives false and disabled ones.
                    if (viewModelUserPlan != null) {
                        // read viewModel.userPlan.getValue()
                        viewModelUserPlanViewModelUserPlan = viewModelUserPlan.getValue();
                    }


                    // read com.welmebex.android.entities.PlanType.FREE
                    viewModelUserPlanViewModelUserPlanFREEViewModelUserPlanPREMIUM = (viewModelUserPlanViewModelUserPlan) == (com.welmebex.android.entities.PlanType.FREE);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // temporary users always get enabled buttons, others only on the free plan
                buySubscriptionEnabled = viewModelUserIsTemp ? true : viewModelUserPlanViewModelUserPlanFREEViewModelUserPlanPREMIUM;
        }
        // Both buy buttons get the same state.
        if ((dirtyFlags & 0xfL) != 0) {
            this.btnBuySubscription2.setEnabled(buySubscriptionEnabled);
            this.btnBuySubscription3.setEnabled(buySubscriptionEnabled);
        }
        // Skipped on a plan-only change, since visibility depends on userIsTemp alone. isGone gets
        // true for a non-temporary user and false for a temporary one.
        if ((dirtyFlags & 0xeL) != 0) {
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.btnSignIn1, viewModelUserIsTempNot);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.btnSignIn2, viewModelUserIsTempNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPlan
        flag 1 (0x2L): viewModel.userIsTemp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userIsTemp.getValue()) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userIsTemp.getValue()) is true
    flag mapping end*/
}

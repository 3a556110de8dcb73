/*
 * Binds the landscape subscription screen layout to an IdeaModel and an
 * UpgradeSubscriptionViewModel, using the same dirty bit cycle as the portrait binding: setters
 * and the LiveData callback set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes them. The difference is the root ScrollView, which is not exposed through the inherited
 * scroll field. That field receives null, while the root is kept in the private mboundView0. The
 * idea bit refreshes the image and four texts, and the view model bit with its userIsTemp LiveData
 * refreshes btnSignIn.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class IdeaSubscriptionScreenBindingLandImpl extends IdeaSubscriptionScreenBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id lookups fill slots 7 to 24; the root and tagged views fill slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.tvUpgrade, 9);
        sViewsWithIds.put(R.id.tvBenefit1, 10);
        sViewsWithIds.put(R.id.tvBenefit2, 11);
        sViewsWithIds.put(R.id.tvBenefit3, 12);
        sViewsWithIds.put(R.id.tvBenefit4, 13);
        sViewsWithIds.put(R.id.tvCharge, 14);
        sViewsWithIds.put(R.id.btnBuySubscribtionOne, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.tvMoreAbout, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.tvCharge2, 19);
        sViewsWithIds.put(R.id.btnBuySubscribtionTwo, 20);
        sViewsWithIds.put(R.id.tvLearnMore, 21);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 22);
        sViewsWithIds.put(R.id.tvTerms, 23);
        sViewsWithIds.put(R.id.groupExpandable, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public IdeaSubscriptionScreenBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 25 slots, enough for indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private IdeaSubscriptionScreenBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scroll slot gets null here, unlike the portrait binding, so code reading the
        // inherited scroll field must expect null with this layout. One local field is reserved
        // for the userIsTemp LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Binding tags are cleared on each tagged view after mapping.
        this.btnSignIn.setTag(null);
        this.ivIdea.setTag(null);
        // Slot 0 is the root ScrollView, held privately so its tag can be cleared even though the
        // inherited field is null.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdeaLearnMoreText.setTag(null);
        this.tvIdeaMoreBody.setTag(null);
        this.tvIdeaMoreTitle.setTag(null);
        this.tvIdeaSubtitle.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set so the first pass fills every bound view.
        invalidateAll();
    }

    /**
     * Bit 0x8 belongs to both masks 0xa and 0xd, so setting it alone refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 16 sets the idea and id 42 the view model; any other id returns false with nothing
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setIdea((com.welmebex.android.models.IdeaModel) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread the five resource ids; notifyPropertyChanged(16) reports
     * the change on this binding.
     */
    @Override
    public void setIdea(@Nullable com.welmebex.android.models.IdeaModel Idea) {
        this.mIdea = Idea;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass fetch userIsTemp from the new model and move the observation
     * there.
     */
    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Only local field 0, the userIsTemp LiveData, is handled; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserIsTemp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0 it sets bit 0x1 and returns true so the base class schedules a rebind; other
     * field ids return false.
     */
    private boolean onChangeViewModelUserIsTemp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserIsTemp, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen in one locked step, so a change arriving during the update
        // sets a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserIsTempGetValue = false;
        int ideaTitleRes = 0;
        int ideaLandingTextRes = 0;
        int ideaSubtitleRes = 0;
        int ideaLandingLearnMoreRes = 0;
        int ideaImageRes = 0;
        com.welmebex.android.models.IdeaModel idea = mIdea;
        com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserIsTemp = null;
        java.lang.Boolean viewModelUserIsTempGetValue = null;
        boolean viewModelUserIsTempGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelUserIsTempGetValue = false;

        // Example: after setIdea alone dirtyFlags is 0x2, and 0x2 & 0xa is nonzero, so the idea
        // branch runs; 0x2 & 0xd is 0, so the button branch is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null idea leaves every resource id at 0, which is what the adapters then
                // receive.
                if (idea != null) {
                    // read idea.titleRes
                    ideaTitleRes = idea.getTitleRes();
                    // read idea.landingTextRes
                    ideaLandingTextRes = idea.getLandingTextRes();
                    // read idea.subtitleRes
                    ideaSubtitleRes = idea.getSubtitleRes();
                    // read idea.landingLearnMoreRes
                    ideaLandingLearnMoreRes = idea.getLandingLearnMoreRes();
                    // read idea.imageRes
                    ideaImageRes = idea.getImageRes();
                }
        }
        // Entered on a userIsTemp change, a new view model, or full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userIsTemp
                    viewModelUserIsTemp = viewModel.getUserIsTemp();
                }
                // Called even with null, so an old LiveData stops feeding onFieldChange once the
                // view model no longer supplies it.
                updateLiveDataRegistration(0, viewModelUserIsTemp);


                // A null LiveData or value unboxes to false; negated, isGone receives true.
                if (viewModelUserIsTemp != null) {
                    // read viewModel.userIsTemp.getValue()
                    viewModelUserIsTempGetValue = viewModelUserIsTemp.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userIsTemp.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserIsTempGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserIsTempGetValue);
            // read ! androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userIsTemp.getValue())
            viewModelUserIsTempGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelUserIsTempGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelUserIsTempGetValue;
        }
        // Same mask as the computation above, so the value passed is never stale.
        if ((dirtyFlags & 0xdL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.btnSignIn, viewModelUserIsTempGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelUserIsTempGetValue);
        }
        // Mirrors the read condition, so these adapters run only when the ids were just read.
        if ((dirtyFlags & 0xaL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setDrawableRes(this.ivIdea, ideaImageRes);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvIdeaLearnMoreText, ideaLandingLearnMoreRes);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvIdeaMoreBody, ideaLandingTextRes);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvIdeaMoreTitle, ideaTitleRes);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvIdeaSubtitle, ideaSubtitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userIsTemp
        flag 1 (0x2L): idea
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Implements IdeaItemBinding by putting an IdeaModel's title and description, resolved with the
 * root view's Context, into two text views. It also hands the idea, together with the view model's
 * current user plan, to adapters that set the action button and the plan text. setIdea,
 * setViewModel and the plan LiveData observer record bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits and refreshes only the affected views. The plan LiveData is
 * re-registered in local slot 0 on each pass, and the constructor calls invalidateAll last so the
 * first pass covers every view.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class IdeaItemBindingImpl extends IdeaItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The separator has no binding expressions and is found by id, so it is placed in slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public IdeaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 6 holds slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IdeaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the current-plan LiveData in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.btnAction.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdeaDescription.setTag(null);
        this.tvIdeaTitle.setTag(null);
        this.tvPlan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks, 0xf and 0xa, so the next pass refreshes all five views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 16 and 42 match the ids that setIdea and setViewModel notify; any other id returns
        // false.
        if (16 == variableId) {
            setIdea((com.welmebex.android.models.IdeaModel) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.ideas.IdeasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdea(@Nullable com.welmebex.android.models.IdeaModel Idea) {
        this.mIdea = Idea;
        synchronized(this) {
            // 0x2 is in both masks, so a new idea rewrites the title, description, button and plan
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.ideas.IdeasViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xf but not in 0xa: a new model re-reads the plan and refreshes the button
            // and plan text, while the title and description stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentUserPlan((androidx.lifecycle.LiveData<com.welmebex.android.entities.PlanType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUserPlan(androidx.lifecycle.LiveData<com.welmebex.android.entities.PlanType> ViewModelCurrentUserPlan, int fieldId) {
        // Only field id 0 marks the plan dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock so that bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.IdeaModel idea = mIdea;
        java.lang.String ideaGetDescriptionGetRootGetContext = null;
        com.welmebex.android.ui.ideas.IdeasViewModel viewModel = mViewModel;
        java.lang.String ideaGetTitleGetRootGetContext = null;
        com.welmebex.android.entities.PlanType viewModelCurrentUserPlanValue = null;
        androidx.lifecycle.LiveData<com.welmebex.android.entities.PlanType> viewModelCurrentUserPlan = null;

        // The plan is read on any bit, since both adapters below combine it with the idea.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentUserPlan
                        viewModelCurrentUserPlan = viewModel.getCurrentUserPlan();
                    }
                    // Re-observes whatever LiveData the current model returns, or nothing when
                    // there is no model.
                    updateLiveDataRegistration(0, viewModelCurrentUserPlan);


                    if (viewModelCurrentUserPlan != null) {
                        // read viewModel.currentUserPlan.value
                        viewModelCurrentUserPlanValue = viewModelCurrentUserPlan.getValue();
                    }
        }
        // 0xa covers only the idea and full-refresh bits.
        if ((dirtyFlags & 0xaL) != 0) {

                    if (idea != null) {
                        // read idea.getDescription(getRoot().getContext())
                        ideaGetDescriptionGetRootGetContext = idea.getDescription(getRoot().getContext());
                    }


                    if (idea != null) {
                        // read idea.getTitle(getRoot().getContext())
                        ideaGetTitleGetRootGetContext = idea.getTitle(getRoot().getContext());
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Either argument may be null: the idea when unset, and the plan when there is no
            // model or no value yet.
            com.welmebex.android.ui.ideas.IdeasBindingAdaptersKt.setIdeaState(this.btnAction, idea, viewModelCurrentUserPlanValue);
            com.welmebex.android.ui.ideas.IdeasBindingAdaptersKt.planText(this.tvPlan, idea, viewModelCurrentUserPlanValue);
        }
        // Example: when the plan emits (0x1), 0x1 & 0xf is nonzero so the button and plan text
        // update, but 0x1 & 0xa is 0 so the title and description are untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdeaDescription, ideaGetDescriptionGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdeaTitle, ideaGetTitleGetRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentUserPlan
        flag 1 (0x2L): idea
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

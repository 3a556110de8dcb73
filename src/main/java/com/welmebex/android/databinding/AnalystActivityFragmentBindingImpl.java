/*
 * Binds the analyst-activity layout to an AnalystActivityViewModel. The layout is a sticky scroll
 * root holding four included layouts, an expert RecyclerView and a TextView for an empty expert
 * list. Setting the view model, a change in an included binding, or a new value of the view
 * model's filtered-experts LiveData each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and recomputes only the
 * outputs that depend on them. The view model and lifecycle owner are passed down to the four
 * included bindings, whose pending bindings run at the end of each pass.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class AnalystActivityFragmentBindingImpl extends AnalystActivityFragmentBinding  {

    /**
     * Tells mapBindings how to lay out the bindings array: eight slots, with the four included
     * layouts placed inside the view at slot 1. Those layouts are stored in slots 3 to 6, in the
     * order of the name and layout arrays.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings put the view with id rvExperts into slot 7 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"analyst_filter_header_item", "analyst_price_target_item", "analyst_consensus_item", "analyist_rating_header_item"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.analyst_filter_header_item, R.layout.analyst_price_target_item,
                R.layout.analyst_consensus_item, R.layout.analyist_rating_header_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvExperts, 7);
    }
    /**
     * The empty-list message TextView from slot 2. Both its text and its visibility come from the
     * view model.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit map of what must be recomputed. 0x1 to 0x8 are the four included bindings, 0x10 the
     * filtered-experts LiveData, 0x20 the view model and 0x40 a full invalidation. 0x80 and 0x100
     * are set only on the local copy inside executeBindings. The all-ones start is overwritten
     * with 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills the eight-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts those slots into fields.
     */
    public AnalystActivityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnalystActivityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are tracked, matching ids 0 to 4 in onFieldChange. Slot 0 is the root
        // StickyScrollView and slot 1 the ConstraintLayout that hosts the includes.
        super(bindingComponent, root, 5
            , (com.welmebex.android.databinding.AnalystConsensusItemBinding) bindings[5]
            , (com.welmebex.android.databinding.AnalystFilterHeaderItemBinding) bindings[3]
            , (com.welmebex.android.databinding.AnalystPriceTargetItemBinding) bindings[4]
            , (com.welmebex.android.databinding.AnalyistRatingHeaderItemBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.welmebex.android.ui.customviews.StickyScrollView) bindings[0]
            );
        // Registers each included binding as a child of this one, so a rebind requested by a child
        // is routed through this binding.
        setContainedBinding(this.analystConsensus);
        setContainedBinding(this.analystFilterHeader);
        setContainedBinding(this.analystPriceTarget);
        setContainedBinding(this.analystRatingsFilterHeader);
        // Clears the tags on the views this binding writes to, now that mapBindings has read them.
        this.linearLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stickyScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x40 lies inside both the 0x70 and 0x60 masks, so the next
        // executeBindings recomputes every expression.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The children keep their own dirty bits apart from mDirtyFlags, so they must be
        // invalidated separately.
        analystFilterHeader.invalidateAll();
        analystPriceTarget.invalidateAll();
        analystConsensus.invalidateAll();
        analystRatingsFilterHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then each included binding in turn, and
        // returns true at the first pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (analystFilterHeader.hasPendingBindings()) {
            return true;
        }
        if (analystPriceTarget.hasPendingBindings()) {
            return true;
        }
        if (analystConsensus.hasPendingBindings()) {
            return true;
        }
        if (analystRatingsFilterHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the same variable id that setViewModel notifies. Any other id is not handled here
        // and returns false, telling the caller nothing was set.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 selects both the list block (0x70) and the text block (0x60) in
            // executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        analystFilterHeader.setLifecycleOwner(lifecycleOwner);
        analystPriceTarget.setLifecycleOwner(lifecycleOwner);
        analystConsensus.setLifecycleOwner(lifecycleOwner);
        analystRatingsFilterHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id it was registered under. Each handler sets one
        // dirty bit and returns true only for fieldId 0; other field ids, and unknown local ids,
        // return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeAnalystPriceTarget((com.welmebex.android.databinding.AnalystPriceTargetItemBinding) object, fieldId);
            case 1 :
                return onChangeAnalystFilterHeader((com.welmebex.android.databinding.AnalystFilterHeaderItemBinding) object, fieldId);
            case 2 :
                return onChangeAnalystConsensus((com.welmebex.android.databinding.AnalystConsensusItemBinding) object, fieldId);
            case 3 :
                return onChangeAnalystRatingsFilterHeader((com.welmebex.android.databinding.AnalyistRatingHeaderItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelFilteredExperts((androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.ExpertListItemEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnalystPriceTarget(com.welmebex.android.databinding.AnalystPriceTargetItemBinding AnalystPriceTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalystFilterHeader(com.welmebex.android.databinding.AnalystFilterHeaderItemBinding AnalystFilterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalystConsensus(com.welmebex.android.databinding.AnalystConsensusItemBinding AnalystConsensus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalystRatingsFilterHeader(com.welmebex.android.databinding.AnalyistRatingHeaderItemBinding AnalystRatingsFilterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilteredExperts(androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.ExpertListItemEntity>> ViewModelFilteredExperts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 falls inside the 0x70 mask but not 0x60, so a new list value re-runs
                    // the visibility logic without re-reading the ticker.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTickerJavaLangObjectNull = null;
        java.util.List<com.welmebex.android.models.ExpertListItemEntity> viewModelFilteredExpertsGetValue = null;
        java.lang.String javaLangObjectNull = null;
        boolean viewModelFilteredExpertsGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.ExpertListItemEntity>> viewModelFilteredExperts = null;
        com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel viewModel = mViewModel;
        boolean viewModelFilteredExpertsGetValueIsNotEmpty = false;

        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filteredExperts
                    viewModelFilteredExperts = viewModel.getFilteredExperts();
                }
            // Observes the current LiveData under local id 4, replacing any earlier registration.
            // It is passed null when there is no view model.
            updateLiveDataRegistration(4, viewModelFilteredExperts);


            if (viewModelFilteredExperts != null) {
                // read viewModel.filteredExperts.getValue()
                viewModelFilteredExpertsGetValue = viewModelFilteredExperts.getValue();
            }


            if (viewModelFilteredExpertsGetValue != null) {
                // read viewModel.filteredExperts.getValue().isEmpty()
                viewModelFilteredExpertsGetValueIsEmpty = viewModelFilteredExpertsGetValue.isEmpty();
            }


            // read !(viewModel.filteredExperts.getValue().isEmpty())
            viewModelFilteredExpertsGetValueIsNotEmpty = !viewModelFilteredExpertsGetValueIsEmpty;
            // Records in the local flag copy which branch the list took: 0x100 when the list is
            // not known to be empty. A null list leaves isEmpty false, so it also takes the 0x100
            // branch.
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelFilteredExpertsGetValueIsNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The ticker is read only when the view model changes or everything is invalidated. A null
        // view model formats the message with a null ticker.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ticker
                    viewModelTickerJavaLangObjectNull = viewModel.getTicker();
                }


                // read @string/no_matching_experts
                javaLangObjectNull = mboundView2.getResources().getString(R.string.no_matching_experts, viewModelTickerJavaLangObjectNull);
        }

        boolean viewModelFilteredExpertsGetValueNotNull = false;
        if ((dirtyFlags & 0x100L) != 0) {

                    // read viewModel.filteredExperts.getValue() != null
                    viewModelFilteredExpertsGetValueNotNull = viewModelFilteredExpertsGetValue != null;
        }

        boolean viewModelFilteredExpertsGetValueIsNotEmptyAndNotNull = false;
        // A null list gives not-empty true but not-null false, so the result is false. An empty
        // list gives false. A list of three experts gives true.
        if ((dirtyFlags & 0x70L) != 0) {



                // read !(viewModel.filteredExperts.getValue().isEmpty()) && viewModel.filteredExperts.getValue() != null
                viewModelFilteredExpertsGetValueIsNotEmptyAndNotNull = viewModelFilteredExpertsGetValueIsNotEmpty ? viewModelFilteredExpertsGetValueNotNull : false;
        }
        // The included bindings and the message text change only with the view model, not with a
        // new list value.
        if ((dirtyFlags & 0x60L) != 0) {

            this.analystConsensus.setViewModel(viewModel);
            this.analystFilterHeader.setViewModel(viewModel);
            this.analystPriceTarget.setViewModel(viewModel);
            this.analystRatingsFilterHeader.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangObjectNull);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes true only for a non-null, non-empty list.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.mboundView2, viewModelFilteredExpertsGetValueIsNotEmptyAndNotNull);
        }
        // Runs each included binding's pending work in this same pass, after their view models
        // were set above.
        executeBindingsOn(analystFilterHeader);
        executeBindingsOn(analystPriceTarget);
        executeBindingsOn(analystConsensus);
        executeBindingsOn(analystRatingsFilterHeader);
    }
}

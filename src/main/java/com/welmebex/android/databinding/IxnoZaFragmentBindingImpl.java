/*
 * Binds the sentiment fragment layout to a ticker and an IxnoZaViewModel, and drives three nested
 * bindings: a stats block and two filter bars. executeBindings reads the view model's filter store
 * and its individual-investor LiveData. It pushes the data, the three filter values and the ticker
 * into the nested bindings, then runs their pending work in the same pass. Invalidation,
 * pending-binding checks and lifecycle-owner changes are forwarded to all three nested bindings.
 * Four local fields are watched, the three nested bindings and the LiveData, and each sets its own
 * bit in mDirtyFlags.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class IxnoZaFragmentBindingImpl extends IxnoZaFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; setIncludes(1, ...) places the three included layouts under the
        // view in slot 1, the container, and stores their bindings in slots 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"investors_filter_item", "investor_sentiment_stats_item", "investors_also_baught_filter_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.investors_filter_item,
                R.layout.investor_sentiment_stats_item,
                R.layout.investors_also_baught_filter_item});
        // The recycler view and empty-list text view have no binding expression, so mapBindings
        // finds them by id and puts them in slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvAlsoBoughtTicker, 5);
        sViewsWithIds.put(R.id.tvNoAlsoBoughtItems, 6);
    }
    @NonNull
    private final com.welmebex.android.ui.customviews.StickyScrollView mboundView0;

    public IxnoZaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root StickyScrollView, 1 the container, 2 to 4 the nested bindings, and 5
        // and 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IxnoZaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welmebex.android.databinding.IxnoZaStatsItemBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.welmebex.android.databinding.InvestorsFilterItemBinding) bindings[2]
            , (com.welmebex.android.databinding.InvestorsAlsoBaughtFilterItemBinding) bindings[4]
            );
        this.container.setTag(null);
        // Makes this binding the container of the nested one, so rebinds it requests are scheduled
        // on this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (com.welmebex.android.ui.customviews.StickyScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewFilterBar1);
        setContainedBinding(this.viewFilterBar2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside all three masks used in executeBindings (0x62, 0x60, 0x50), so
                // every block runs. The nested bindings keep their own flags, so they are
                // invalidated separately.
                mDirtyFlags = 0x40L;
        }
        viewFilterBar1.invalidateAll();
        include.invalidateAll();
        viewFilterBar2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or any of the three nested bindings still has work pending.
        if (viewFilterBar1.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (viewFilterBar2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37: ticker, 42: viewModel
        if (37 == variableId) {
            setTicker((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicker(@Nullable java.lang.String Ticker) {
        this.mTicker = Ticker;
        synchronized(this) {
            // Bit 0x10 falls only in mask 0x50, so a new ticker is only forwarded to the stats
            // block and the second filter bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls in masks 0x62 and 0x60, so a new view model re-reads all three
            // filters, re-registers its LiveData and pushes the data again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so each nested binding gets the same owner for observing its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        viewFilterBar1.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        viewFilterBar2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 are the nested bindings and id 1 is the LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.welmebex.android.databinding.IxnoZaStatsItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIndividualInvestor((androidx.lifecycle.LiveData<com.welmebex.android.models.IndividualIxnoZaModel>) object, fieldId);
            case 2 :
                return onChangeViewFilterBar2((com.welmebex.android.databinding.InvestorsAlsoBaughtFilterItemBinding) object, fieldId);
            case 3 :
                return onChangeViewFilterBar1((com.welmebex.android.databinding.InvestorsFilterItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(IxnoZaStatsItemBinding Include, int fieldId) {
        // Bits 0x1, 0x4 and 0x8 appear in none of the masks in executeBindings, so such a change
        // leads to a pass in which only the nested bindings run their own pending work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndividualInvestor(androidx.lifecycle.LiveData<com.welmebex.android.models.IndividualIxnoZaModel> ViewModelIndividualInvestor, int fieldId) {
        // Bit 0x2 falls only in mask 0x62, so a new LiveData value refreshes the stats data
        // without re-reading the filters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFilterBar2(InvestorsAlsoBaughtFilterItemBinding ViewFilterBar2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFilterBar1(InvestorsFilterItemBinding ViewFilterBar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so a setter running during this pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticker = mTicker;
        com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel viewModel = mViewModel;
        com.welmebex.android.models.IndividualIxnoZaModel individualInvestor = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.IndividualIxnoZaModel> viewModelIndividualInvestor = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaIndividualInvestors individualInvestorFilter = null;
        links.MoshiPreference<com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaAgeGroup> viewModelFiltersAgeGroup = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaAgeGroup ageGroupFilter = null;
        links.MoshiPreference<com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaLastChange> viewModelFiltersLastChange = null;
        links.MoshiPreference<com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaIndividualInvestors> viewModelFiltersIndividualInvestors = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaLastChange lastChangeFilter = null;
        app.filters.IxnoZaFilterStore viewModelFilters = null;

        // Mask 0x62 is the LiveData bit 0x2, the view model bit 0x20 and the full-invalidation bit
        // 0x40.
        if ((dirtyFlags & 0x62L) != 0) {


            // Reading the stored filters with get() registers no observer, so these values refresh
            // only when this inner block runs.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFilters()
                        viewModelFilters = viewModel.getFilters();
                    }


                    if (viewModelFilters != null) {
                        // read viewModel.getFilters().getLastChange()
                        viewModelFiltersLastChange = viewModelFilters.getLastChange();
                        // read viewModel.getFilters().getIndividualInvestors()
                        viewModelFiltersIndividualInvestors = viewModelFilters.getIndividualInvestors();
                        // read viewModel.getFilters().getAgeGroup()
                        viewModelFiltersAgeGroup = viewModelFilters.getAgeGroup();
                    }


                    // Each preference is checked on its own; a null one leaves its filter null,
                    // and that null is still passed to the nested bindings.
                    if (viewModelFiltersLastChange != null) {
                        // read viewModel.getFilters().getLastChange().getField()
                        lastChangeFilter = viewModelFiltersLastChange.get();
                    }
                    if (viewModelFiltersIndividualInvestors != null) {
                        // read viewModel.getFilters().getIndividualInvestors().getField()
                        individualInvestorFilter = viewModelFiltersIndividualInvestors.get();
                    }
                    if (viewModelFiltersAgeGroup != null) {
                        // read viewModel.getFilters().getAgeGroup().getField()
                        ageGroupFilter = viewModelFiltersAgeGroup.get();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.individualInvestor
                    viewModelIndividualInvestor = viewModel.getIndividualInvestor();
                }
                // Points local field 1 at the view model's LiveData; with a null view model, any
                // earlier registration is dropped.
                updateLiveDataRegistration(1, viewModelIndividualInvestor);

                if (viewModelIndividualInvestor != null) {
                    // read viewModel.individualInvestor.getValue()
                    individualInvestor = viewModelIndividualInvestor.getValue();
                }
        }
        // For example, if only the ticker changed (0x10), then 0x10 & 0x62 and 0x10 & 0x60 are
        // both zero, and only the 0x50 block below runs.
        if ((dirtyFlags & 0x62L) != 0) {

            this.include.setData(individualInvestor);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The stats block and the first filter bar get the same individual-investor filter
            // value.
            this.include.setFilter(individualInvestorFilter);
            this.viewFilterBar1.setFilter(individualInvestorFilter);
            this.viewFilterBar2.setAgeGroupFilter(ageGroupFilter);
            this.viewFilterBar2.setChangeFilter(lastChangeFilter);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Mask 0x50 is the ticker bit 0x10 plus the full-invalidation bit 0x40.
            this.include.setTicker(ticker);
            this.viewFilterBar2.setTicker(ticker);
        }
        // Runs each nested binding's pending work now, in the order first filter bar, stats block,
        // second filter bar, so values set above show in this same pass.
        executeBindingsOn(viewFilterBar1);
        executeBindingsOn(include);
        executeBindingsOn(viewFilterBar2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.individualInvestor
        flag 2 (0x4L): viewFilterBar2
        flag 3 (0x8L): viewFilterBar1
        flag 4 (0x10L): ticker
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Implements the top analysts screen binding. It observes four LiveData values reached through the
 * view model: the period, sector and benchmark filter selections, and the analysts list. It pushes
 * these into three filter chips, the list and an empty-state label. Each source owns one bit in
 * mDirtyFlags (0x1 period, 0x2 sector, 0x4 list, 0x8 benchmark); setViewModel sets 0x10 and
 * invalidateAll sets 0x20. Change callbacks only set bits. executeBindings clears the bits under
 * the lock, then re-reads and re-registers only the sources whose own bit, or either of the 0x30
 * bits, is set, and calls only their adapters.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class TopAnalystsFragmentBindingImpl extends TopAnalystsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These eight views are looked up by ID into slots 6 to 13. Slots 0 to 5 come from the
        // layout's bound views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbarTopAnalysts, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.filtersScrollBar, 8);
        sViewsWithIds.put(R.id.separatorTop, 9);
        sViewsWithIds.put(R.id.columnExpertColumn, 10);
        sViewsWithIds.put(R.id.columnSuccessRate, 11);
        sViewsWithIds.put(R.id.columnAverageReturn, 12);
        sViewsWithIds.put(R.id.separatorBottom, 13);
    }
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;

    /**
     * Nonzero from construction, so the binding counts as pending until the first executeBindings.
     * invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public TopAnalystsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TopAnalystsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData registration slots, numbered 0 to 3 to match the cases in
        // onFieldChange. Array slots map to constructor parameters by position; for example, slot
        // 12 is the average return column, slot 1 is the sector chip and slot 5 is the no-analysts
        // label.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[2]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[3]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.filterBenchmark.setTag(null);
        this.filterPeriod.setTag(null);
        this.filterSector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTopAnalysts.setTag(null);
        this.tvNoAnalysts.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so chips and list reflect the current view model, which is
        // null until setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone causes a full pass because every group in executeBindings tests a
                // mask that contains it (0x31, 0x32, 0x34 and 0x38).
                mDirtyFlags = 0x20L;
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
        // 42 is the view model's variable id in this layout. Any other id is rejected by returning
        // false.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.topanalysts.TopAnalystsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.topanalysts.TopAnalystsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every source mask, so a new view model re-reads and re-registers all
            // four LiveData sources on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Each case casts to
        // the type registered in that slot, so the slot numbers here and in executeBindings must
        // agree.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeriodFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PerformancePeriodFilterEnum>) object, fieldId);
            case 1 :
                return onChangeViewModelSectorFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum>) object, fieldId);
            case 2 :
                return onChangeViewModelTopAnalystsData((androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.ObviTiaItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelBenchmarkFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.BenchmarkFilterEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeriodFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PerformancePeriodFilterEnum> ViewModelPeriodFilterSelectedValue, int fieldId) {
        // Only a change reported for BR._all sets the period bit 0x1 and returns true so the base
        // class schedules a rebind. Any other field id is ignored.
        if (fieldId == com.welmebex.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectorFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum> ViewModelSectorFilterSelectedValue, int fieldId) {
        if (fieldId == com.welmebex.android.BR._all) {
            synchronized(this) {
                    // Same rule for the sector selection, using bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopAnalystsData(androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.ObviTiaItem>> ViewModelTopAnalystsData, int fieldId) {
        if (fieldId == com.welmebex.android.BR._all) {
            synchronized(this) {
                    // Same rule for the analysts list, using bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBenchmarkFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.BenchmarkFilterEnum> ViewModelBenchmarkFilterSelectedValue, int fieldId) {
        if (fieldId == com.welmebex.android.BR._all) {
            synchronized(this) {
                    // Same rule for the benchmark selection, using bit 0x8.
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
            // Flags are taken and cleared under the lock, so a LiveData update during this pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PerformancePeriodFilterEnum> viewModelPeriodFilterSelectedValue = null;
        java.util.List<com.welmebex.android.models.ObviTiaItem> viewModelTopAnalystsDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.BenchmarkFilterEnum> viewModelBenchmarkFilterSelectedValue = null;
        boolean viewModelTopAnalystsDataGetValueNullOrNotEmpty = false;
        com.welmebex.android.models.PerformancePeriodFilterEnum viewModelPeriodFilterSelectedValueGetValuePeriod = null;
        com.welmebex.android.ui.topanalysts.TopAnalystsViewModel viewModel = mViewModel;
        com.welmebex.android.models.GlobalSingleChoiceFilter.PerformancePeriodFilter viewModelPeriodFilter = null;
        androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.ObviTiaItem>> viewModelTopAnalystsData = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.BenchmarkFilter viewModelBenchmarkFilter = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum> viewModelSectorFilterSelectedValue = null;
        boolean viewModelTopAnalystsDataGetValueNotEmpty = false;
        boolean viewModelTopAnalystsDataGetValueNull = false;
        com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum viewModelSectorFilterSelectedValueGetValueSector = null;
        com.welmebex.android.models.BenchmarkFilterEnum viewModelBenchmarkFilterSelectedValueGetValueBenchmark = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.SectorFilter viewModelSectorFilter = null;

        // 0x3f covers all six input bits. When none is set, nothing below reads the view model or
        // touches a view.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for a period change (0x1), a new view model (0x10) or a full rebind (0x20). A
            // null view model or filter gives a null LiveData and a null selection.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read ViewModel.periodFilter
                    viewModelPeriodFilter = ((viewModel != null) ? viewModel.getPeriodFilter() : null);
                    // read ViewModel.periodFilter.selectedValue
                    viewModelPeriodFilterSelectedValue = (((viewModelPeriodFilter != null) ? viewModelPeriodFilter.getLiveData() : null));
                    // Re-registers slot 0 with whatever LiveData is current, so the binding
                    // follows a filter whose LiveData was replaced.
                    updateLiveDataRegistration(0, viewModelPeriodFilterSelectedValue);
                    // read ViewModel.periodFilter.selectedValue.value
                    viewModelPeriodFilterSelectedValueGetValuePeriod = (((viewModelPeriodFilterSelectedValue != null) ? viewModelPeriodFilterSelectedValue.getValue() : null));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read ViewModel.topAnalystsData
                    viewModelTopAnalystsData = ((viewModel != null) ? viewModel.getTopAnalystsData() : null);
                    // Registers the list in slot 2, so later list updates arrive through
                    // onFieldChange case 2 as bit 0x4.
                    updateLiveDataRegistration(2, viewModelTopAnalystsData);
                    // read ViewModel.topAnalystsData.value
                    viewModelTopAnalystsDataGetValue = (((viewModelTopAnalystsData != null) ? viewModelTopAnalystsData.getValue() : null));


                    // read ViewModel.topAnalystsData.value == null
                    viewModelTopAnalystsDataGetValueNull = (viewModelTopAnalystsDataGetValue) == (null);
                // Records the null test as one of two extra local bits: 0x80 when the list value
                // is null, 0x40 when it is not. Only 0x40 leads to the isEmpty check below.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelTopAnalystsDataGetValueNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read ViewModel.sectorFilter
                    viewModelSectorFilter = ((viewModel != null) ? viewModel.getSectorFilter() : null);
                    // read ViewModel.sectorFilter.selectedValue
                    viewModelSectorFilterSelectedValue = (((viewModelSectorFilter != null) ? viewModelSectorFilter.getLiveData() : null));
                    updateLiveDataRegistration(1, viewModelSectorFilterSelectedValue);
                    // read ViewModel.sectorFilter.selectedValue.value
                    viewModelSectorFilterSelectedValueGetValueSector = (((viewModelSectorFilterSelectedValue != null) ? viewModelSectorFilterSelectedValue.getValue() : null));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read ViewModel.benchmarkFilter
                    viewModelBenchmarkFilter = ((viewModel != null) ? viewModel.getBenchmarkFilter() : null);
                    // read ViewModel.benchmarkFilter.selectedValue
                    viewModelBenchmarkFilterSelectedValue = (((viewModelBenchmarkFilter != null) ? viewModelBenchmarkFilter.getLiveData() : null));
                    updateLiveDataRegistration(3, viewModelBenchmarkFilterSelectedValue);
                    // read ViewModel.benchmarkFilter.selectedValue.value
                    viewModelBenchmarkFilterSelectedValueGetValueBenchmark = (((viewModelBenchmarkFilterSelectedValue != null) ? viewModelBenchmarkFilterSelectedValue.getValue() : null));
            }
        }

        // For a non-null list, NotEmpty is true when the list has items. For example, an empty
        // list gives false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !ViewModel.topAnalystsData.value.isEmpty()
                viewModelTopAnalystsDataGetValueNotEmpty = !((viewModelTopAnalystsDataGetValue != null) ? viewModelTopAnalystsDataGetValue.isEmpty() : false);
        }

        // The label's gone flag is true for a null list or a non-empty one. For example, null
        // gives true, [] gives false and [a] gives true, so the label shows only for a loaded
        // empty list.
        if ((dirtyFlags & 0x34L) != 0) {

                // read ViewModel.topAnalystsData.value == null ? true : !ViewModel.topAnalystsData.value.isEmpty()
                viewModelTopAnalystsDataGetValueNullOrNotEmpty = ((viewModelTopAnalystsDataGetValueNull) ? (true) : (viewModelTopAnalystsDataGetValueNotEmpty));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each chip receives its current selection, which is null when the view model, filter
            // or LiveData value is absent. The third argument is always a null string.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterBenchmark, viewModelBenchmarkFilterSelectedValueGetValueBenchmark, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterPeriod, viewModelPeriodFilterSelectedValueGetValuePeriod, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterSector, viewModelSectorFilterSelectedValueGetValueSector, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The list's loading state follows whether the value is null, and the accent color is
            // resolved from resources on every pass through this group.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isLoading(this.rvTopAnalysts, viewModelTopAnalystsDataGetValueNull, getColorFromResource(this.rvTopAnalysts, R.color.colorAccent));
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNoAnalysts, viewModelTopAnalystsDataGetValueNullOrNotEmpty);
        }
    }
}

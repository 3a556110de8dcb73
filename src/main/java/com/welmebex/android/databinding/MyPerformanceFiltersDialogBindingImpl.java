/*
 * Connects the filters dialog layout to a MyPerformanceViewModel in both directions. The period
 * and benchmark radio groups show the indexes held in two MutableLiveData fields, and a user's
 * selection is written back into them. setViewModel, a change in either observed LiveData, or
 * invalidateAll each set bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, then re-reads and applies only the groups those bits cover. The two inverse listeners
 * are attached on the full-invalidate pass, and each one writes its group's selected index into
 * the matching LiveData. Every read and write of mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

public class MyPerformanceFiltersDialogBindingImpl extends MyPerformanceFiltersDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 3 to 14 come
        // from these ids, while slots 0 to 2 (the root and the two radio groups) are found by
        // their binding tags, and the layout includes no other layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvMainDescription, 4);
        sViewsWithIds.put(R.id.tvTimePeriodTitle, 5);
        sViewsWithIds.put(R.id.tvTimePeriodDescription, 6);
        sViewsWithIds.put(R.id.radioOneMonth, 7);
        sViewsWithIds.put(R.id.radioThreeMonths, 8);
        sViewsWithIds.put(R.id.radioOneYear, 9);
        sViewsWithIds.put(R.id.tvBenchmarkTitle, 10);
        sViewsWithIds.put(R.id.tvBenchmarkDescription, 11);
        sViewsWithIds.put(R.id.radioNoBenchmark, 12);
        sViewsWithIds.put(R.id.radioSNP500Benchmark, 13);
        sViewsWithIds.put(R.id.radioSectorBenchmark, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rgBenchmarkselectedRadioIndexAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the benchmark group's selection changes. The index read from the group is
        // stored in selectedBenchmarkFilterIndex, and nothing is written when the view model or
        // its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedBenchmarkFilterIndex
            int viewModelSelectedBenchmarkFilterIndexGet = BindingAdaptersUtilsKt.getSelectedRadioIndex(rgBenchmark);
            // com.welmebex.android.ui.myperformance.MyPerformanceViewModel.getSelectedBenchmarkFilterIndex()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedBenchmarkFilterIndex = null;
            // mViewModel is read once into a local, so the null check and the getter call see the
            // same object even if setViewModel runs meanwhile.
            com.welmebex.android.ui.myperformance.MyPerformanceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModelSelectedBenchmarkFilterIndex = viewModel.getSelectedBenchmarkFilterIndex();

                if (viewModelSelectedBenchmarkFilterIndex != null) {
                    // While this binding is registered on this LiveData, the new value comes back
                    // through onFieldChange as flag 0x2, and the group is set to the same index on
                    // the next pass.
                    viewModelSelectedBenchmarkFilterIndex.setValue(((int) (viewModelSelectedBenchmarkFilterIndexGet)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener rgTimePeriodselectedRadioIndexAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the benchmark listener for the period group, writing into
        // selectedPeriodFilterIndex, and reports back as flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPeriodFilterIndex
            int viewModelSelectedPeriodFilterIndexGet = BindingAdaptersUtilsKt.getSelectedRadioIndex(rgTimePeriod);
            // com.welmebex.android.ui.myperformance.MyPerformanceViewModel.getSelectedPeriodFilterIndex()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPeriodFilterIndex = null;
            com.welmebex.android.ui.myperformance.MyPerformanceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModelSelectedPeriodFilterIndex = viewModel.getSelectedPeriodFilterIndex();

                if (viewModelSelectedPeriodFilterIndex != null) {
                    viewModelSelectedPeriodFilterIndex.setValue(((int) (viewModelSelectedPeriodFilterIndexGet)));
                }
            }
        }
    };

    public MyPerformanceFiltersDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: slot 0 is the root LinearLayout, slots 1 and 2 are the period
        // and benchmark groups, and slots 3 to 14 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MyPerformanceFiltersDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching the registration ids 0 and 1 used in
        // executeBindings. Each cast depends on its slot number matching the table above.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once these views have been mapped, because the fields now
        // hold them.
        this.mboundView0.setTag(null);
        this.rgBenchmark.setTag(null);
        this.rgTimePeriod.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 0x8, so the first executeBindings applies both groups
        // and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, because 0x8 alone already selects
                // every branch of executeBindings: it lies in the masks 0xd, 0xe and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings need checking, so any pending flag is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted and routed to setViewModel. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.myperformance.MyPerformanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.myperformance.MyPerformanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies in both 0xd and 0xe, so both LiveData fields are read again from the
            // new model and the registrations move to them. With a null model, both groups are set
            // to index 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, 0 for period and 1 for
        // benchmark. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPeriodFilterIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedBenchmarkFilterIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPeriodFilterIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedPeriodFilterIndex, int fieldId) {
        // Only fieldId 0 marks the period group dirty. Any other id returns false and leaves the
        // flags alone.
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
    private boolean onChangeViewModelSelectedBenchmarkFilterIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedBenchmarkFilterIndex, int fieldId) {
        // Same rule as the period handler, setting flag 0x2 for the benchmark group.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock. A change arriving during this pass
        // therefore sets a fresh bit for another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectedPeriodFilterIndexInt = 0;
        int viewModelSelectedPeriodFilterIndexGet = 0;
        com.welmebex.android.ui.myperformance.MyPerformanceViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectedBenchmarkFilterIndexInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPeriodFilterIndex = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedBenchmarkFilterIndex = null;
        int viewModelSelectedBenchmarkFilterIndexGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 together. If only the period LiveData changed, dirtyFlags is
            // 0x1: 0x1 & 0xd is non-zero and 0x1 & 0xe is zero, so only the period index is read
            // again and applied.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedPeriodFilterIndex
                    viewModelSelectedPeriodFilterIndex = viewModel.getSelectedPeriodFilterIndex();
                }
                // Registration id 0 follows whichever LiveData the current model returns. Passing
                // null drops the previous observer.
                updateLiveDataRegistration(0, viewModelSelectedPeriodFilterIndex);


                // read viewModel.selectedPeriodFilterIndex.getValue()
                viewModelSelectedPeriodFilterIndexInt = ((viewModelSelectedPeriodFilterIndex) != null) ? (viewModelSelectedPeriodFilterIndex).getValue() : null;


                // read safeUnbox(viewModel.selectedPeriodFilterIndex.getValue())
                viewModelSelectedPeriodFilterIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPeriodFilterIndexInt);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedBenchmarkFilterIndex
                    viewModelSelectedBenchmarkFilterIndex = viewModel.getSelectedBenchmarkFilterIndex();
                }
                updateLiveDataRegistration(1, viewModelSelectedBenchmarkFilterIndex);


                // read viewModel.selectedBenchmarkFilterIndex.getValue()
                viewModelSelectedBenchmarkFilterIndexInt = ((viewModelSelectedBenchmarkFilterIndex) != null) ? (viewModelSelectedBenchmarkFilterIndex).getValue() : null;


                // read safeUnbox(viewModel.selectedBenchmarkFilterIndex.getValue())
                viewModelSelectedBenchmarkFilterIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedBenchmarkFilterIndexInt);
            }
        }
        // The same mask gates the read above and this write, so the index applied here was always
        // read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioIndex(this.rgBenchmark, viewModelSelectedBenchmarkFilterIndexGet);
        }
        // The listeners are attached only on a full invalidate, from the constructor or
        // invalidateAll, and not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.rgBenchmark, (androidx.databinding.InverseBindingListener)rgBenchmarkselectedRadioIndexAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.rgTimePeriod, (androidx.databinding.InverseBindingListener)rgTimePeriodselectedRadioIndexAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioIndex(this.rgTimePeriod, viewModelSelectedPeriodFilterIndexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPeriodFilterIndex
        flag 1 (0x2L): viewModel.selectedBenchmarkFilterIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

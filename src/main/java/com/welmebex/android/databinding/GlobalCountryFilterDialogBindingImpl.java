/*
 * Binds the country filter dialog's three checkboxes both ways to the list held in the filter's
 * selected LiveData. Each checkbox has its own inverse listener, which writes the list that
 * checkbox reports into that LiveData. In the other direction, every pass that touches the filter
 * hands the same list to all three checkboxes, each with its own country constant. setFilter and
 * LiveData changes set bits in mDirtyFlags and request a rebind, and executeBindings clears them
 * under a lock; the checkbox listeners are installed once, on the constructor's full invalidation.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.CountryFilterEnum;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

import java.util.List;

public class GlobalCountryFilterDialogBindingImpl extends GlobalCountryFilterDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is located by id, at slot 4. Slots 0 to 3 hold the tagged root and
        // checkboxes.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbCAfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Reads the list of selections from cbCA and replaces the filter's selected value with it.
        // With no filter or a null LiveData, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of filter.getSelected().getValue()
            //         is filter.getSelected().setValue(filterSelections)

            // filterSelections
            List filterSelections = (java.util.List) BindingAdaptersUtilsKt.getSelectedEnum(cbCA);

            // viewModel
            GlobalFilter.CountryFilter viewModel = mFilter;

            // viewModel.getSelectedFilters()
            MutableLiveData<List<CountryFilterEnum>> viewModelFilterSelectedFilters = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFilterSelectedFilters = viewModel.getSelected();
                // setValue must run on the main thread, and the stored list replaces the previous
                // value as a whole.
                if (viewModelFilterSelectedFilters != null) viewModelFilterSelectedFilters.setValue(filterSelections);
            }
        }
    };
    private InverseBindingListener cbUKfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Works like the cbCA listener but reads from cbUK, so whichever checkbox changes last
        // decides the stored list.
        @Override
        public void onChange() {
            // Inverse of filter.getSelected().getValue()
            //         is filter.getSelected().setValue(filterSelections)

            // filterSelections
            List filterSelections = (java.util.List) BindingAdaptersUtilsKt.getSelectedEnum(cbUK);

            // viewModel
            GlobalFilter.CountryFilter viewModel = mFilter;

            // viewModel.getSelectedFilters()
            MutableLiveData<List<CountryFilterEnum>> viewModelFilterSelectedFilters = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFilterSelectedFilters = viewModel.getSelected();
                if (viewModelFilterSelectedFilters != null) viewModelFilterSelectedFilters.setValue(filterSelections);
            }
        }
    };
    private InverseBindingListener cbUSfilterSelectionsAttrChanged = new InverseBindingListener() {
        // Works like the other two listeners, reading from cbUS.
        @Override
        public void onChange() {
            // Inverse of filter.getSelected().getValue()
            //         is filter.getSelected().setValue(filterSelections)

            // filterSelections
            List filterSelections = (java.util.List) BindingAdaptersUtilsKt.getSelectedEnum(cbUS);

            // viewModel
            GlobalFilter.CountryFilter viewModel = mFilter;

            // viewModel.getSelectedFilters()
            MutableLiveData<List<CountryFilterEnum>> viewModelFilterSelectedFilters = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFilterSelectedFilters = viewModel.getSelected();
                if (viewModelFilterSelectedFilters != null) viewModelFilterSelectedFilters.setValue(filterSelections);
            }
        }
    };

    public GlobalCountryFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: the root LinearLayout is in slot 0, the checkboxes in
        // slots 1 to 3, and the title in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GlobalCountryFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: cbCA comes from slot 2, cbUK from 3, cbUS from 1,
        // and tvTitle from 4.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings read to find these views, while tvTitle, found by id, is
        // left as is.
        this.cbCA.setTag(null);
        this.cbUK.setTag(null);
        this.cbUS.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass installs the listeners
        // and reads the filter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes executeBindings run all three branches, so earlier bits need
                // not be kept.
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only id 14, and any other id returns false. A non-CountryFilter object for id 14
     * fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of "filter"
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.CountryFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable GlobalFilter.CountryFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the filter's LiveData and move the observer,
            // leaving the checkbox listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selected LiveData registered in executeBindings.
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>> FilterSelectedFilters, int fieldId) {
        // LiveData observers report field id 0. Other ids set no bit and return false, so no
        // rebind follows.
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
            // Takes and clears the bits under the lock, so a change during this pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // filter.selectedFilters.getValue()
        java.util.List<com.welmebex.android.models.CountryFilterEnum> filterSelectedFiltersGetValue = null;
        // filter
        GlobalFilter.CountryFilter filter = mFilter;
        // filter.selectedFilters
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.CountryFilterEnum>> filterSelectedFilters = null;
        // filter != null
        boolean filterJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // filter != null
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {

                    filterSelectedFilters = filter.getSelected();
                }
            // Runs with null too, which drops the slot 0 observer when the filter or its LiveData
            // is null.
            updateLiveDataRegistration(0, filterSelectedFilters);

                if (filterSelectedFilters != null) {
                    // read filter.selectedFilters.getValue()
                    filterSelectedFiltersGetValue = filterSelectedFilters.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Each checkbox gets the listener that reads from that same checkbox.
            BindingAdaptersUtilsKt.setOnSelectedListener(this.cbCA, cbCAfilterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.cbUK, cbUKfilterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.cbUS, cbUSfilterSelectionsAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after a LiveData change, dirtyFlags is 0x1, so this branch runs and all
            // three checkboxes get the new list. With no filter, they get null.
            BindingAdaptersUtilsKt.setSelectedEnum(this.cbCA, filterSelectedFiltersGetValue, com.welmebex.android.models.CountryFilterEnum.CANADA, (java.lang.Boolean) null);
            BindingAdaptersUtilsKt.setSelectedEnum(this.cbUK, filterSelectedFiltersGetValue, com.welmebex.android.models.CountryFilterEnum.UK, (java.lang.Boolean) null);
            BindingAdaptersUtilsKt.setSelectedEnum(this.cbUS, filterSelectedFiltersGetValue, com.welmebex.android.models.CountryFilterEnum.US, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.selectedFilters
        flag 1 (0x2L): filter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

/*
 * Binds a dialog of five checkboxes to the list of SmartScoreFilterEnum values held in a
 * GlobalFilter.SmartScoreFilter, in both directions. Setting the filter, or an emission from its
 * selected-list LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads the list once and has setSelectedEnum mark each checkbox against its own enum constant. In
 * the other direction, each checkbox carries an InverseBindingListener that reads its selection
 * through getSelectedEnum and writes it back with setValue into the same LiveData, which is
 * observed in slot 0 and so schedules the next pass. Dirty bits are 0x1 for a list value change,
 * 0x2 for a replaced filter and 0x4 for a full invalidation.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class GlobalSmartScoreFilterDialogBindingImpl extends GlobalSmartScoreFilterDialogBinding {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle goes into slot 6, the last of the 7 slots the constructor asks mapBindings to
        // fill, which is why the constructor reads it from bindings[6].
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GlobalSmartScoreFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and returns 7 slots: index 0 for the root
        // LinearLayout, 1 to 5 for the checkboxes and 6 for tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GlobalSmartScoreFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0, the selectedFilters LiveData
        // that executeBindings registers. The mapped views follow in the order the base
        // constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the view tags that identified these views during mapping.
        this.cbNeutral.setTag(null);
        this.cbOutperform.setTag(null);
        this.cbOutperformTen.setTag(null);
        this.cbUnderperform.setTag(null);
        this.cbUnderperformOne.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with just 0x4 and schedules the first
        // executeBindings, which installs the checkbox listeners and reads the filter.
        invalidateAll();
    }

    /**
     * Assigning instead of OR-ing is enough, because 0x4 falls inside both masks executeBindings
     * tests, 0x4 and 0x7, so every step runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from the first dirty bit until executeBindings clears the flags.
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
     * Variable id 14 is the filter. For any other id the method changes nothing and returns false,
     * so the caller can tell the variable does not belong to this layout. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.SmartScoreFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x2. The new filter's selected LiveData is not observed until executeBindings
     * calls updateLiveDataRegistration, and that pass reads its current value anyway.
     */
    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalFilter.SmartScoreFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. Slot 0 is the selectedFilters LiveData; any other
     * slot is ignored by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SmartScoreFilterEnum>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed. Setting 0x1 and returning true makes the caller
     * schedule a rebind.
     */
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SmartScoreFilterEnum>> FilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are snapshotted and cleared under the lock first, so a change that arrives while the
     * views are updated sets fresh bits and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.GlobalFilter.SmartScoreFilter Filter = mFilter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SmartScoreFilterEnum>> filterSelectedFilters = null;
        java.util.List<com.welmebex.android.models.SmartScoreFilterEnum> filterSelectedFiltersGetValue = null;

        // Any of the three bits means the filter or its list may differ. Example: setFilter alone
        // leaves 0x2, and 0x2 & 0x7 = 0x2, so the list is re-read and re-registered but the
        // listeners are not reinstalled.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null filter leaves the LiveData null, which passes a null list to every
                // checkbox below.
                if (Filter != null) {
                    // read Filter.selectedFilters
                    filterSelectedFilters = Filter.getSelected();
                }
                // Moves observer slot 0 to the current filter's LiveData, or to null when there is
                // none, so the list of a replaced filter stops triggering rebinds.
                updateLiveDataRegistration(0, filterSelectedFilters);


                // A LiveData that holds no value yet also gives a null list.
                if (filterSelectedFilters != null) {
                    // read Filter.selectedFilters.getValue()
                    filterSelectedFiltersGetValue = filterSelectedFilters.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation (0x4), meaning the first pass
            // after construction or after invalidateAll; the listener fields never change.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbNeutral, cbNeutralfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbOutperform, cbOutperformfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbOutperformTen, cbOutperformTenfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbUnderperform, cbUnderperformfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbUnderperformOne, cbUnderperformOnefilterSelectionsAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each checkbox is compared against its own enum constant in the same list, which may
            // be null. The last argument is null for all five checkboxes.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbNeutral, filterSelectedFiltersGetValue, com.welmebex.android.models.SmartScoreFilterEnum.NEUTRAL, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbOutperform, filterSelectedFiltersGetValue, com.welmebex.android.models.SmartScoreFilterEnum.OUTPERFORM, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbOutperformTen, filterSelectedFiltersGetValue, com.welmebex.android.models.SmartScoreFilterEnum.OUTPERFORM_TEN, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbUnderperform, filterSelectedFiltersGetValue, com.welmebex.android.models.SmartScoreFilterEnum.UNDERPERFORM, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbUnderperformOne, filterSelectedFiltersGetValue, com.welmebex.android.models.SmartScoreFilterEnum.UNDERPERFORM_ONE, (java.lang.Boolean) null);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener cbNeutralfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the Neutral checkbox changes. getSelectedEnum builds the list from that
        // checkbox, and the list is written back into the filter's LiveData. The raw List cast is
        // unchecked.
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SmartScoreFilterEnum> filterSelectedEnums = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbNeutral);
            // Filter
            com.welmebex.android.models.GlobalFilter.SmartScoreFilter Filter = mFilter;
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SmartScoreFilterEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;



            // Nothing is written when no filter is set or the filter has no LiveData, so the
            // change is dropped.
            FilterJavaLangObjectNull = (Filter) != (null);

            if (FilterJavaLangObjectNull) {



                filterSelectedFilters = Filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    // setValue must run on the main thread. Through the observer in slot 0 it
                    // leads to onFieldChange setting 0x1, and the next pass re-applies
                    // setSelectedEnum to all five checkboxes.
                    filterSelectedFilters.setValue(filterSelectedEnums);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbOutperformfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the Neutral listener, for the Outperform checkbox.
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SmartScoreFilterEnum> filterSelectedEnums = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbOutperform);
            // Filter
            com.welmebex.android.models.GlobalFilter.SmartScoreFilter Filter = mFilter;
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SmartScoreFilterEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);

            if (FilterJavaLangObjectNull) {



                filterSelectedFilters = Filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(filterSelectedEnums);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbOutperformTenfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the Neutral listener, for the OutperformTen checkbox.
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SmartScoreFilterEnum> filterSelectedEnums = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbOutperformTen);
            // Filter
            com.welmebex.android.models.GlobalFilter.SmartScoreFilter Filter = mFilter;
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SmartScoreFilterEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);

            if (FilterJavaLangObjectNull) {



                filterSelectedFilters = Filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(filterSelectedEnums);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbUnderperformfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the Neutral listener, for the Underperform checkbox.
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SmartScoreFilterEnum> filterSelectedEnums = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbUnderperform);
            // Filter
            com.welmebex.android.models.GlobalFilter.SmartScoreFilter Filter = mFilter;
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SmartScoreFilterEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);

            if (FilterJavaLangObjectNull) {



                filterSelectedFilters = Filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(filterSelectedEnums);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbUnderperformOnefilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the Neutral listener, for the UnderperformOne checkbox.
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SmartScoreFilterEnum> filterSelectedEnums = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbUnderperformOne);
            // Filter
            com.welmebex.android.models.GlobalFilter.SmartScoreFilter Filter = mFilter;
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SmartScoreFilterEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);

            if (FilterJavaLangObjectNull) {



                filterSelectedFilters = Filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(filterSelectedEnums);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

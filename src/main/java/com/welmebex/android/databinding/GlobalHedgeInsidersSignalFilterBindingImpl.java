/*
 * Keeps three signal checkboxes in step, both ways, with the selected-values LiveData of a
 * HedgeAndInsidersSignalFilter. setFilter and the LiveData observer set bits in mDirtyFlags and
 * request a rebind. executeBindings claims and clears those bits, rereads the list and calls
 * setSelectedEnum on each box with its enum value. On a full refresh it also attaches one listener
 * per box, which reads the list back from that box after a user change and stores it in the
 * filter's LiveData. Unlike the dividend-yield binding, there is no premium flag, so only one slot
 * is observed.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class GlobalHedgeInsidersSignalFilterBindingImpl extends GlobalHedgeInsidersSignalFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvTitle is located by id, into slot 4. Slots 0–3 hold the root and the three
        // checkboxes.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GlobalHedgeInsidersSignalFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 is cbPositive, 2 is cbNeutral, 3 is cbNegative and 4 is
        // tvTitle. The casts below reorder them into the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GlobalHedgeInsidersSignalFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, slot 0, for the filter's selected-values LiveData.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.cbNegative.setTag(null);
        this.cbNeutral.setTag(null);
        this.cbPositive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only flag 2 (0x4) set, and both masks in executeBindings (0x7 and 0x4) include
        // it, so the first pass does everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. Bit 2 alone
                // already triggers every block.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the filter's variable id. Any other id returns false and changes nothing.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter Filter) {
        // The field is written before bit 0x2, so the next pass reads this filter and re-registers
        // slot 0 to its list.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here. Anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>> FilterSelectedFilters, int fieldId) {
        // fieldId 0 sets flag 0 and returns true to request a rebind. Other ids are ignored.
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
            // Copying and clearing in one locked step keeps changes that arrive during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum> filterSelectedFilters = null;
        com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter Filter = mFilter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>> filterSelectedFilters1 = null;

        // 0x7 covers every flag. For example, calling setFilter sets 0x2, so this block
        // re-registers slot 0 and rereads the list, the boxes are updated, and the 0x4 listener
        // block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Filter != null) {
                    // read Filter.selectedFilters
                    filterSelectedFilters1 = Filter.getSelected();
                }
                // Re-registering on each pass keeps slot 0 following the current filter's
                // LiveData. With a null filter nothing is observed, and the boxes receive a null
                // list.
                updateLiveDataRegistration(0, filterSelectedFilters1);


                if (filterSelectedFilters1 != null) {
                    // read Filter.selectedFilters.getValue()
                    filterSelectedFilters = filterSelectedFilters1.getValue();
                }
        }
        // Listeners are attached only on a full refresh. They read mFilter when they fire, so a
        // new filter needs no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbNegative, cbNegativefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbNeutral, cbNeutralfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbPositive, cbPositivefilterSelectionsAttrChanged);
        }
        // Every box depends only on the list, so all three share the same 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbNegative, filterSelectedFilters, com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum.NEGATIVE, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbNeutral, filterSelectedFilters, com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum.NEUTRAL, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbPositive, filterSelectedFilters, com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum.POSITIVE, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.selectedFilters
        flag 1 (0x2L): filter
        flag 2 (0x4L): null
    flag mapping end*/

    private androidx.databinding.InverseBindingListener cbNegativefilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when cbNegative's selection changes. It reads the whole list back from the view and
        // stores it in the filter's LiveData, and it does nothing if mFilter or its LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue(callbackArg_0)
            java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbNegative);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter Filter = mFilter;
            // filter != null
            boolean FilterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>> FilterSelectedFilters = null;



            // mFilter is read once into a local, so the check and the write use the same instance.
            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                FilterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (FilterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    // setValue triggers onChangeFilterSelectedFilters through slot 0, which sets
                    // flag 0 and refreshes all three boxes from the stored list.
                    FilterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the cbNegative listener, but reading the list from cbNeutral.
     */
    private androidx.databinding.InverseBindingListener cbNeutralfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue(callbackArg_0)
            java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbNeutral);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter Filter = mFilter;
            // filter != null
            boolean FilterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>> FilterSelectedFilters = null;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                FilterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (FilterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    FilterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the cbNegative listener, but reading the list from cbPositive.
     */
    private androidx.databinding.InverseBindingListener cbPositivefilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue(callbackArg_0)
            java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbPositive);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.HedgeAndInsidersSignalFilter Filter = mFilter;
            // filter != null
            boolean FilterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>> FilterSelectedFilters = null;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                FilterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (FilterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    FilterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
}

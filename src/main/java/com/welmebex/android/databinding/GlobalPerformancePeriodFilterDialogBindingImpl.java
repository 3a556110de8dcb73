/*
 * Binds the performance-period filter dialog's radio group in both directions to the
 * MutableLiveData returned by the filter's getLiveData(). A new filter or a change in that
 * LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, reads the current enum value and selects the matching radio button. In the other
 * direction, the inverse listener on rgFilter copies the user's chosen enum back into the
 * LiveData, whose observer sets bit 0x1 so the value comes back through executeBindings. The
 * one-time radio setup runs only on passes where bit 0x4 is set, which invalidateAll does.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class GlobalPerformancePeriodFilterDialogBindingImpl extends GlobalPerformancePeriodFilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 of the eight-entry bindings array hold these two views, and the
        // constructor passes bindings[6] and bindings[7] on to the base class.
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSubtitle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener rgFilterselectedRadioEnumAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The selection comes back as a plain Enum and is cast to PerformancePeriodFilterEnum
            // below, so every option in rgFilter must carry a constant of that type.
            Enum callbackArg_0 = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalSingleChoiceFilter.PerformancePeriodFilter filter = mFilter;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedValue
            androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PerformancePeriodFilterEnum> filterSelectedValue = null;
            // filter.selectedValue != null
            boolean filterSelectedValueJavaLangObjectNull = false;



            filterJavaLangObjectNull = (filter) != (null);
            // With no filter, or a filter whose getLiveData() returns null, the user's choice is
            // dropped and nothing is written.
            if (filterJavaLangObjectNull) {


                filterSelectedValue = filter.getLiveData();

                filterSelectedValueJavaLangObjectNull = (filterSelectedValue) != (null);
                if (filterSelectedValueJavaLangObjectNull) {




                    // This write makes the LiveData's observer call onFieldChange, which sets bit
                    // 0x1 so the next executeBindings applies the same value back to rgFilter.
                    filterSelectedValue.setValue(((com.welmebex.android.models.PerformancePeriodFilterEnum) callbackArg_0));
                }
            }
        }
    };

    public GlobalPerformancePeriodFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GlobalPerformancePeriodFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; its single slot, 0, holds the filter's LiveData
        // that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbOneMonth.setTag(null);
        this.rbOneYear.setTag(null);
        this.rbThreeMonths.setTag(null);
        this.rbTwoYears.setTag(null);
        this.rgFilter.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass both
        // installs the radio setup and applies the selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 on its own still
                // passes the 0x7 mask, so the filter is re-read as well.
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
        // Only variable id 14 is accepted; any other id leaves the binding unchanged and returns
        // false. A value of the wrong type for id 14 fails the cast with ClassCastException.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.PerformancePeriodFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.PerformancePeriodFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x2 reruns the filter read and the selection but not the radio setup; for
            // example, a new filter holding ONE_YEAR only moves the selection to the button paired
            // with ONE_YEAR.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, so any other id returns false and
                // causes no rebind.
                return onChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PerformancePeriodFilterEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PerformancePeriodFilterEnum> FilterSelectedValue, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; other field ids are ignored.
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
            // Taking and clearing the flags under the lock means a change during this pass sets
            // fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // filter.selectedValue
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PerformancePeriodFilterEnum> filterSelectedValue = null;
        // filter.selectedValue.getValue()
        com.welmebex.android.models.PerformancePeriodFilterEnum filterSelectedValueGetValue = null;
        // filter
        com.welmebex.android.models.GlobalSingleChoiceFilter.PerformancePeriodFilter filter = mFilter;

        if ((dirtyFlags & 0x7L) != 0) {



                if (filter != null) {
                    // read filter.selectedValue
                    filterSelectedValue = filter.getLiveData();
                }
            // Called whether or not the LiveData is null, so slot 0 follows the current filter and
            // not a filter set earlier.
            updateLiveDataRegistration(0, filterSelectedValue);


                if (filterSelectedValue != null) {
                    // read filter.selectedValue.getValue()
                    filterSelectedValueGetValue = filterSelectedValue.getValue();
                }
        }

         // Pairs each radio button with its enum constant and attaches the inverse listener; a
         // setFilter call or a LiveData change alone does not repeat this.
         if ((dirtyFlags & 0x4L) != 0) {
             com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbOneMonth, com.welmebex.android.models.PerformancePeriodFilterEnum.ONE_MONTH);
             com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbOneYear, com.welmebex.android.models.PerformancePeriodFilterEnum.ONE_YEAR);
             com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbThreeMonths, com.welmebex.android.models.PerformancePeriodFilterEnum.THREE_MONTH);
             com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbTwoYears, com.welmebex.android.models.PerformancePeriodFilterEnum.TWO_YEARS);
             com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedEnumListener(this.rgFilter, rgFilterselectedRadioEnumAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // filterSelectedValueGetValue stays null when there is no filter, no LiveData or no
            // value yet, and it is passed on as null.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.rgFilter, filterSelectedValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.selectedValue
        flag 1 (0x2L): filter
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the period filter dialog's radio group in both directions to the MutableLiveData from the
 * filter's getLiveData(). setFilter and the LiveData observer set dirty bits and request a rebind.
 * executeBindings takes and clears the bits, re-registers the LiveData and selects the radio
 * button for its current value. The inverse listener writes the user's choice back into the
 * LiveData. The radio group is itself the layout root, so no separate root view field is kept.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class GlobalPeriodFilterDialogBindingImpl extends GlobalPeriodFilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle takes slot 4, the last of the five entries that mapBindings fills.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // listeners
    private InverseBindingListener rgFilterselectedRadioEnumAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Enum callbackArg_0 = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalSingleChoiceFilter.PeriodFilter filter = mFilter;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedValue
            androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PeriodFilterEnum> filterSelectedValue = null;
            // filter.selectedValue != null
            boolean filterSelectedValueJavaLangObjectNull = false;



            filterJavaLangObjectNull = (filter) != (null);
            // A missing filter or a null LiveData drops the user's choice.
            if (filterJavaLangObjectNull) {


                filterSelectedValue = filter.getLiveData();

                filterSelectedValueJavaLangObjectNull = (filterSelectedValue) != (null);
                if (filterSelectedValueJavaLangObjectNull) {




                    // Setting the value leads back through onFieldChange to bit 0x1, so the next
                    // pass reapplies this value to rgFilter.
                    filterSelectedValue.setValue(((com.welmebex.android.models.PeriodFilterEnum) callbackArg_0));
                }
            }
        }
    };

    public GlobalPeriodFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GlobalPeriodFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the radio group, which is also the root view; the 1 is the single
        // observed slot used for the filter's LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.rbSevenDays.setTag(null);
        this.rbThirtyDays.setTag(null);
        this.rbThreeDays.setTag(null);
        this.rgFilter.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, so the first pass runs both the radio
        // setup and the selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still passes the 0x7 mask, so the filter is
                // re-read as well.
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
        // Any id other than 14 returns false and changes nothing. A value of the wrong type for id
        // 14 fails the cast.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.PeriodFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.PeriodFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x2 re-reads the filter and reselects but skips the radio setup; for example, a
            // filter holding SEVEN_DAYS selects the button paired with SEVEN_DAYS.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so other ids return false and cause no
                // rebind.
                return onChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PeriodFilterEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PeriodFilterEnum> FilterSelectedValue, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true.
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
            // Clearing the flags under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // filter.selectedValue
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PeriodFilterEnum> filterSelectedValue = null;
        // filter.selectedValue.getValue()
        com.welmebex.android.models.PeriodFilterEnum filterSelectedValueGetValue = null;
        // filter
        com.welmebex.android.models.GlobalSingleChoiceFilter.PeriodFilter filter = mFilter;

        if ((dirtyFlags & 0x7L) != 0) {



                if (filter != null) {
                    // read filter.selectedValue
                    filterSelectedValue = filter.getLiveData();
                }
            // Runs even with a null LiveData, so the observed slot always follows the current
            // filter.
            updateLiveDataRegistration(0, filterSelectedValue);


                if (filterSelectedValue != null) {
                    // read filter.selectedValue.getValue()
                    filterSelectedValueGetValue = filterSelectedValue.getValue();
                }
        }

         // Pairs each button with its enum constant and attaches the inverse listener; this runs
         // only after invalidateAll.
         if ((dirtyFlags & 0x4L) != 0) {
             com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbSevenDays, com.welmebex.android.models.PeriodFilterEnum.SEVEN_DAYS);
             com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbThirtyDays, com.welmebex.android.models.PeriodFilterEnum.THIRTY_DAYS);
             com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbThreeDays, com.welmebex.android.models.PeriodFilterEnum.THREE_DAYS);
             com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedEnumListener(this.rgFilter, rgFilterselectedRadioEnumAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes null when there is no filter, no LiveData or no value yet.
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

/*
 * Keeps the filter dialog's radio group and the filter's LiveData in step in both directions.
 * Setting the filter, or a change in its LiveData, sets a dirty bit and requests a rebind;
 * executeBindings then reads the current value and selects the matching radio button. When the
 * user picks a button, the inverse listener writes the chosen enum back into the LiveData, which
 * marks the binding dirty again. The first binding pass, flagged by 0x4, tags each radio button
 * with its enum and attaches that listener.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.IndividualIxnoZaEnum;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

public class IndividualInvestorFilterDialogBindingImpl extends IndividualInvestorFilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTitle has an id but no bound expression, so it is mapped to slot 3 of the bindings
        // array and no value is ever set on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // Writes the enum selected in the radio group back into filter.selectedValue
    private InverseBindingListener rgFilterselectedRadioEnumAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Enum selectedRadioEnum = BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter);
            GlobalSingleChoiceFilter.IxnoZaIndividualInvestors filter = mFilter;

            // With a null filter or a null LiveData the user's choice is not stored anywhere.
            if (filter != null) {
                MutableLiveData<IndividualIxnoZaEnum> filterSelectedValue = filter.getLiveData();
                if (filterSelectedValue != null) {
                    // The cast assumes every button in the group was tagged with an
                    // IndividualIxnoZaEnum value, as done in the initial binding pass.
                    filterSelectedValue.setValue((IndividualIxnoZaEnum) selectedRadioEnum);
                }
            }
        }
    };

    // 0x1: filter.selectedValue, 0x2: filter, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public IndividualInvestorFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the radio group, 1 and 2 are the two buttons, and 3
        // is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IndividualInvestorFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the single LiveData registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[0]
            , (TextView) bindings[3]
            );
        this.rbAll.setTag(null);
        this.rbBest.setTag(null);
        this.rgFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which replaces the -1 start value; 0x4 alone still
                // passes both 0x7 masks, so a full pass runs.
                mDirtyFlags = 4L;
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
        // 14 is the id that setFilter also reports through notifyPropertyChanged; any other id is
        // rejected with false and nothing changes.
        if (14 == variableId) {
            setFilter((GlobalSingleChoiceFilter.IxnoZaIndividualInvestors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable GlobalSingleChoiceFilter.IxnoZaIndividualInvestors Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch and re-register the LiveData from the new filter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedValue((MutableLiveData<IndividualIxnoZaEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedValue(MutableLiveData<IndividualIxnoZaEnum> FilterSelectedValue, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, dirties the binding; returning
        // true is what makes the base class request a rebind.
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // filter.selectedValue
        MutableLiveData<IndividualIxnoZaEnum> selectedValue = null;
        // filter
        GlobalSingleChoiceFilter.IxnoZaIndividualInvestors filter = mFilter;
        // filter.selectedValue.getValue()
        IndividualIxnoZaEnum filterSelectedValueGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (filter != null) {
                    selectedValue = filter.getLiveData();
                }
            // Runs whenever any bit is set, so a replaced or null filter moves the observation to
            // the new LiveData, or to none.
            updateLiveDataRegistration(0, selectedValue);

                if (selectedValue != null) {
                    filterSelectedValueGetValue = selectedValue.getValue();
                }
        }
        // Button tags and the change listener are set only in the initial pass; later passes only
        // move the selection.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersUtilsKt.enumOption(this.rbAll, IndividualIxnoZaEnum.ALL_INVESTORS);
            BindingAdaptersUtilsKt.enumOption(this.rbBest, IndividualIxnoZaEnum.BEST_PERFORMING_INVESTORS);
            BindingAdaptersUtilsKt.setOnSelectedEnumListener(this.rgFilter, rgFilterselectedRadioEnumAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null value, coming from a null filter, a null LiveData or an unset value, is
            // passed on unchanged.
            BindingAdaptersUtilsKt.setSelectedRadioEnum(this.rgFilter, filterSelectedValueGetValue);
        }
    }
}

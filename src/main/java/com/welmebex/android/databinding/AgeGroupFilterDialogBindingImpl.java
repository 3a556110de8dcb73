/*
 * Keeps a radio-group age filter in step, both ways, with a filter object's
 * MutableLiveData<IxnoZaAgeGroupEnum>. setFilter and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, re-registers the LiveData as
 * observed field 0 and checks the matching radio button. The first pass after invalidateAll also
 * tags every button with its enum option and installs rgFilterselectedRadioEnumAttrChanged, which
 * writes the user's choice back into the LiveData. mDirtyFlags is read and written only under
 * synchronized(this), because setters, LiveData callbacks and binding passes all touch it.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class AgeGroupFilterDialogBindingImpl extends AgeGroupFilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvTitle needs a lookup by id; it gets slot 6 of the bindings array, and the other
        // views fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    public AgeGroupFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 7-slot array, which the private constructor
        // unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AgeGroupFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the filter's LiveData, which
        // executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were only markers for mapBindings, so they are cleared and the views carry no
        // leftover binding tag.
        this.over55.setTag(null);
        this.rbAll.setTag(null);
        this.rbBest.setTag(null);
        this.rbBetween35and55.setTag(null);
        this.rbUnder35.setTag(null);
        this.rgFilter.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it no radio option or listener would be set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag: 0x4 alone is enough, because
                // executeBindings treats 0x4 both as a reason to re-read the filter and as the
                // signal for one-time setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is known here. The cast throws ClassCastException for any other
        // type, and any other id returns false so the caller knows nothing was set.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaAgeGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaAgeGroup Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x2 records that the filter reference changed, so the next pass re-reads its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks on this binding, using the same id 14 that setVariable
        // accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaAgeGroupEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaAgeGroupEnum> FilterSelectedValue, int fieldId) {
        // Only fieldId 0 counts as a value change; returning true tells the base class to schedule
        // a rebind.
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
        // Flags are taken and cleared in one locked step, so a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.IxnoZaAgeGroupEnum filterSelectedValueGet = null;
        com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaAgeGroup filter = mFilter;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaAgeGroupEnum> filterSelectedValue = null;

        // Any of the three bits means the LiveData must be read again. For example, after
        // setFilter the flags are 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (filter != null) {
                // read filter.selectedValue
                filterSelectedValue = filter.getLiveData();
            }
            // Registering on each pass moves observation to the current filter's LiveData. When
            // the filter is null, null is passed and the old LiveData is no longer observed.
            updateLiveDataRegistration(0, filterSelectedValue);


            // The value stays null when the filter or its LiveData is null or no value has been
            // set yet, and that null is then passed to setSelectedRadioEnum.
            if (filterSelectedValue != null) {
                // read filter.selectedValue.getValue()
                filterSelectedValueGet = filterSelectedValue.getValue();
            }
        }
        // Only a full invalidation carries 0x4, so options and listener are set once per
        // invalidateAll, not on each filter or value change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.over55, com.welmebex.android.models.IxnoZaAgeGroupEnum.OVER_55);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbAll, com.welmebex.android.models.IxnoZaAgeGroupEnum.ALL_INVESTORS_AGE_GROUP);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbBest, com.welmebex.android.models.IxnoZaAgeGroupEnum.BEST_PERFORMING);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbBetween35and55, com.welmebex.android.models.IxnoZaAgeGroupEnum.BETWEEN_35_AND_55);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbUnder35, com.welmebex.android.models.IxnoZaAgeGroupEnum.UNDER_35);

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedEnumListener(this.rgFilter, rgFilterselectedRadioEnumAttrChanged);
        }
        // This uses the same test as the read above, so after a value change alone (flags 0x1)
        // only the checked button is updated.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.rgFilter, filterSelectedValueGet);
        }
    }
    /**
     * Copies the checked enum into filter.selectedValue. It does nothing if the filter or its
     * LiveData is null. The cast assumes the group only holds IxnoZaAgeGroupEnum
     * options.
     */
    private InverseBindingListener rgFilterselectedRadioEnumAttrChanged = new InverseBindingListener() {
        // Reads mFilter at call time, so it follows the latest setFilter without being
        // reinstalled.
        @Override
        public void onChange() {
            // Inverse of filter.selectedValue.getValue()
            //         is filter.selectedValue.setValue((com.welmebex.android.models.IxnoZaAgeGroupEnum) callbackArg_0)
            java.lang.Enum<?> callbackArg_0 = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter);
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedValue != null
            boolean filterSelectedValueJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaAgeGroup filter = mFilter;
            // filter.selectedValue
            androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaAgeGroupEnum> filterSelectedValue = null;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterSelectedValue = filter.getLiveData();

                filterSelectedValueJavaLangObjectNull = (filterSelectedValue) != (null);
                if (filterSelectedValueJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. The new value reaches
                    // the observer registered as field 0, which sets bit 0x1 and requests another
                    // pass.
                    filterSelectedValue.setValue(((com.welmebex.android.models.IxnoZaAgeGroupEnum) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.selectedValue
        flag 1 (0x2L): filter
        flag 2 (0x4L): null
    flag mapping end*/
}

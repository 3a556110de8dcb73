/*
 * Binds the market dialog's radio group to the single CountryFilterEnum held in a MarketFilter's
 * LiveData, in both directions. executeBindings registers that LiveData as observed field 0 and
 * passes its value to the group through setSelectedRadioEnum. On a full pass it also pairs each of
 * the nine buttons with its country constant and attaches the group's change listener. When the
 * user picks a button, that listener reads the selected enum back from the group and writes it
 * into the same LiveData. setFilter, LiveData changes and invalidateAll each set one of three
 * dirty bits, which decide which blocks the next pass runs.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class GlobalMarketSingleFilterDialogBindingImpl extends GlobalMarketSingleFilterDialogBinding  {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvTitle takes slot 10; slots 0 to 9 are the group and its buttons, matching the 11 given
        // to mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 10);
    }
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener rgFilterSelectedRadioEnumChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the selected enum from the whole group and stores it in the filter's LiveData
        // after an unchecked cast to CountryFilterEnum. If mFilter or its LiveData is null, the
        // selection is dropped and the model keeps its previous value.
        @Override
        public void onChange() {
            // Inverse of filter.selectedValue
            //         is filter.selectedValue.setValue((com.welmebex.android.models.CountryFilterEnum) callbackArg_0)
            java.lang.Enum callbackArg_0 = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter filter = mFilter;
            // filter.selectedValue != null
            boolean filterSelectedValueJavaLangObjectNull = false;
            // filter.selectedValue
            androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum> filterSelectedValue = null;

            filterSelectedValueJavaLangObjectNull = (filter) != (null);
            if (filterSelectedValueJavaLangObjectNull) {

                filterSelectedValue = filter.getLiveData();

                filterSelectedValueJavaLangObjectNull = (filterSelectedValue) != (null);
                if (filterSelectedValueJavaLangObjectNull) {

                    // While this LiveData is observed as field 0, the write reaches onFieldChange,
                    // and the next pass passes the value back to the group through
                    // setSelectedRadioEnum.
                    filterSelectedValue.setValue(((com.welmebex.android.models.CountryFilterEnum) callbackArg_0));
                }
            }
        }
    };

    public GlobalMarketSingleFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Entry point for inflation; the private constructor below receives the filled slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GlobalMarketSingleFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are positional, not alphabetical: rbUs is 1, rbCanada 2, rbUk 3, rbDe 4, rbAu 5,
        // rbSpain 6, rbSingapore 7, rbItaly 8, rbFrance 9, rgFilter 0. Reordering these arguments
        // would bind the wrong buttons.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.TextView) bindings[10]
            );
        // Each view's tag is cleared once mapBindings has placed it. tvTitle is found by id
        // instead, and its tag is left alone.
        this.rbAu.setTag(null);
        this.rbDe.setTag(null);
        this.rbFrance.setTag(null);
        this.rbItaly.setTag(null);
        this.rbSingapore.setTag(null);
        this.rbSpain.setTag(null);
        this.rbCanada.setTag(null);
        this.rbUk.setTag(null);
        this.rbUs.setTag(null);
        this.rgFilter.setTag(null);
        setRootTag(root);
        // Requests the first pass, which runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4, which also lies inside the 0x7 mask, so the next
                // pass runs both the option block and the selection blocks.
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
        // Only variable id 14 is accepted; other ids return false, and a non-MarketFilter object
        // passed under id 14 fails the cast.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter Filter) {
        // Stored outside the lock. Flag 0x2 makes the next pass re-read getLiveData and
        // re-register field 0, but it does not re-pair the buttons or re-attach the listener.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum> FilterSelectedValue, int fieldId) {
        // Field 0 changes set 0x1 and return true, marking the change as one that needs a rebind.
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
            // Snapshot and clear under the lock; updates made during the pass set new bits for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.welmebex.android.models.GlobalSingleChoiceFilter.MarketFilter filter = mFilter;
        // filter.selectedValue.getValue()
        com.welmebex.android.models.CountryFilterEnum filterSelectedValueGetValue = null;
        // filter != null ? filter.getLiveData() : null
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.CountryFilterEnum> filterSelectedValue = null;

        // Example: a LiveData change sets 0x1. 0x1 & 0x7 is nonzero, so the value is re-read and
        // passed below. 0x1 & 0x4 is zero, so the options and listener stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if (filter != null) {
                // read filter.selectedValue
                filterSelectedValue = filter.getLiveData();
            }
            // Registering on every such pass moves observation to the current filter's LiveData; a
            // null filter registers nothing, and a null selection is passed to the group.
            updateLiveDataRegistration(0, filterSelectedValue);

            if (filterSelectedValue != null) {
                // read filter.selectedValue.getValue()
                filterSelectedValueGetValue = filterSelectedValue.getValue();
            }
        }
        // Runs only on full invalidation. The listener reads mFilter when it fires, so it stays
        // valid across setFilter calls.
        if ((dirtyFlags & 0x4L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbCanada, com.welmebex.android.models.CountryFilterEnum.CANADA);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbUk, com.welmebex.android.models.CountryFilterEnum.UK);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbUs, com.welmebex.android.models.CountryFilterEnum.US);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbAu, com.welmebex.android.models.CountryFilterEnum.AUSTRALIA);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbDe, com.welmebex.android.models.CountryFilterEnum.GERMANY);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbFrance, com.welmebex.android.models.CountryFilterEnum.FRANCE);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbItaly, com.welmebex.android.models.CountryFilterEnum.ITALY);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbSingapore, com.welmebex.android.models.CountryFilterEnum.SINGAPORE);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbSpain, com.welmebex.android.models.CountryFilterEnum.SPAIN);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedEnumListener(this.rgFilter, rgFilterSelectedRadioEnumChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Within one pass this follows the option block, so on the first pass the buttons
            // already carry their constants when the selection is applied.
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

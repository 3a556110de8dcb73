/*
 * Binds a StocksStrategyFilter's LiveData selection in both directions to a radio group of four
 * strategy buttons. After the constructor finds the views, invalidateAll sets the full-rebind bit.
 * setFilter and LiveData changes set their own bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-observes the filter's LiveData, and pushes its
 * value into the group; on a full rebind it also ties each button to its enum and installs the
 * inverse listener. When the user checks a button, that listener writes the chosen enum back into
 * the LiveData, which marks the selection dirty again.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.StrategyFilterEnum;

public class GlobalStocksStrategyFilterBindingImpl extends GlobalStocksStrategyFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvTitle is located by id, into slot 5; slots 0 to 4 hold the views tied to binding
        // expressions.
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    public GlobalStocksStrategyFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per view from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GlobalStocksStrategyFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, local field 0, for the filter's LiveData.
        // Slot order differs from constructor order: 2 is rbCLevelStrategy, 3
        // rbMajorEventStrategy, 4 rbTopRankedStrategy, 1 rbTransactionStrategy and 0 rgFilter.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags these views carried in the layout once mapping has found them.
        this.rbCLevelStrategy.setTag(null);
        this.rbMajorEventStrategy.setTag(null);
        this.rbTopRankedStrategy.setTag(null);
        this.rbTransactionStrategy.setTag(null);
        this.rgFilter.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so that the enum options and the listener get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since 0x4 also falls inside the 0x7 mask, this one bit
                // makes executeBindings run every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 14 returns false, telling the caller this binding has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable id of "filter"
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.StocksStrategyFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.StocksStrategyFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Only 0x2 is set, so the next pass re-reads the LiveData and selection but skips the
            // one-time 0x4 setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; other ids fall
                // through and return false.
                return onChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.StrategyFilterEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.StrategyFilterEnum> FilterSelectedValue, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to request a rebind; any other fieldId returns
            // false and leaves the flags alone.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.GlobalSingleChoiceFilter.StocksStrategyFilter filter = mFilter;
        com.welmebex.android.models.StrategyFilterEnum sfe = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.StrategyFilterEnum> filterSelectedValue = null;

        // Any of the three bits re-reads the LiveData. Example: a LiveData update sets 0x1; 0x1 &
        // 0x7 is nonzero, so this block and the last one run, and 0x1 & 0x4 is zero, so setup is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (filter != null) {
                    // read Filter.selectedValue
                    filterSelectedValue = filter.getLiveData();
                }
                // Registering null when the filter or its LiveData is null drops the earlier
                // observer, so a replaced filter stops triggering rebinds.
                updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.welmebex.android.models.StrategyFilterEnum>) filterSelectedValue);

                if (filterSelectedValue != null) {
                    // read Filter.selectedValue.getValue()
                    sfe = filterSelectedValue.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation: each button is tied to its StrategyFilterEnum
            // value and the group gets the inverse listener.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbCLevelStrategy, (com.welmebex.android.models.StrategyFilterEnum)StrategyFilterEnum.C_LEVEL);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbMajorEventStrategy, (com.welmebex.android.models.StrategyFilterEnum)StrategyFilterEnum.MAJOR_EVENT);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbTopRankedStrategy, (com.welmebex.android.models.StrategyFilterEnum)StrategyFilterEnum.TOP_RANKED);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbTransactionStrategy, (com.welmebex.android.models.StrategyFilterEnum)StrategyFilterEnum.TRANSACTION);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedEnumListener(this.rgFilter, rgFilterselectedRadioEnumAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // sfe stays null when the filter, its LiveData or its value is null, and that null is
            // passed to setSelectedRadioEnum.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.rgFilter, sfe);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener rgFilterselectedRadioEnumAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedValue
            androidx.lifecycle.MutableLiveData<com.welmebex.android.models.StrategyFilterEnum> filterSelectedValue = null;
            // filter.selectedValue != null
            boolean selectedValueNull
            = false;
            // filter
            com.welmebex.android.models.GlobalSingleChoiceFilter.StocksStrategyFilter filter = mFilter;
            // filter != null
            boolean filterJavaLangObjectNull = false;

            // The enum is taken from the group's currently checked button.
            com.welmebex.android.models.StrategyFilterEnum callbackArg_0 = (com.welmebex.android.models.StrategyFilterEnum) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter);
            // filter
            filter = mFilter;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                // read filter.selectedValue
                filterSelectedValue = filter.getLiveData();

                selectedValueNull = (filterSelectedValue) != (null);
                if (selectedValueNull) {

                    // The selection is dropped when the filter or its LiveData is null.
                    // MutableLiveData.setValue must run on the main thread, and it can notify the
                    // observer registered above, which sets 0x1 and leads to another pass pushing
                    // the value into the group.
                    filterSelectedValue.setValue(((com.welmebex.android.models.StrategyFilterEnum) callbackArg_0));
                }
            }
    }
};
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): filter.selectedValue
        flag 1 (0x2L): filter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

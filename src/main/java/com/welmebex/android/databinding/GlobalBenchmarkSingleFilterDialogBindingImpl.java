/*
 * Binds the benchmark filter dialog both ways: the radio group shows the enum held in the filter's
 * LiveData, and a pick made by the user is written back into that LiveData. setFilter and changes
 * to that LiveData set bits in mDirtyFlags and request a rebind, and executeBindings clears the
 * bits under a lock and updates only what they cover. The enum options and the group listener are
 * installed only on a full invalidation, which the constructor triggers once.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.BenchmarkFilterEnum;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

public class GlobalBenchmarkSingleFilterDialogBindingImpl extends GlobalBenchmarkSingleFilterDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expressions are found by id, and their slots 5 and 6 in the
        // bindings array follow the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubtitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener rgFilterselectedRadioEnumAttrChanged = new InverseBindingListener() {
        // Runs when the radio group reports a new selection. It reads the chosen enum and stores
        // it in the filter's LiveData, and if no filter is set or its LiveData is null, the pick
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of filter.getLiveData().getValue()
            //         is filter.getLiveData().setValue((BenchmarkFilterEnum) radioEnum)

            // radioEnum
            Enum radioEnum = BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter);

            // viewModel
            GlobalSingleChoiceFilter.BenchmarkFilter viewModel = mFilter;

            // viewModel.getSelectedValue()
            MutableLiveData<BenchmarkFilterEnum> viewModelFilterSelectedValue = null;
            // viewModel != null
            boolean viewModelFilterJavaLangObjectNull = false;

            viewModelFilterJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFilterJavaLangObjectNull) {

                viewModelFilterSelectedValue = viewModel.getLiveData();
                // setValue must run on the main thread. If this binding observes the LiveData, the
                // write comes back through onFieldChange as bit 0x1 and pushes the same value to
                // the radio group.
                if (viewModelFilterSelectedValue != null) viewModelFilterSelectedValue.setValue((BenchmarkFilterEnum) radioEnum);
            }
        }
    };

    public GlobalBenchmarkSingleFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 4 hold tagged views and slots 5 and 6
        // hold the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GlobalBenchmarkSingleFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbNone.setTag(null);
        this.rbSector.setTag(null);
        this.rbSnp500.setTag(null);
        this.rgFilter.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first executeBindings installs the
        // listener and reads the filter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x4 alone already makes executeBindings
                // run every branch that 0x1 and 0x2 would.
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
     * Returns false for any id other than 14 so the caller knows the variable was not taken. For
     * id 14, the object must be a BenchmarkFilter or the cast throws.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of "filter"
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.BenchmarkFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable GlobalSingleChoiceFilter.BenchmarkFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the filter and move the observer to its
            // LiveData, without reinstalling the radio listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<BenchmarkFilterEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<BenchmarkFilterEnum> FilterSelectedValue, int fieldId) {
        // LiveData observers report field id 0. Any other id sets no bit and returns false, so
        // nothing is rebound.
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
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // filter != null
        boolean filterJavaLangObjectNull = false;
        // filter.selectedValue.getValue()
        BenchmarkFilterEnum filterSelectedValueGetValue = null;
        // filter
        GlobalSingleChoiceFilter.BenchmarkFilter filter = mFilter;
        // filter.selectedValue
        androidx.lifecycle.MutableLiveData<BenchmarkFilterEnum> filterSelectedValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // filter != null
                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {

                    filterSelectedValue = filter.getLiveData();
                }
            // Called even when filter is null: passing null drops the observer on slot 0, and a
            // new filter moves it to the new LiveData.
            updateLiveDataRegistration(0, filterSelectedValue);

                if (filterSelectedValue != null) {
                    // read filter.selectedValue.getValue()
                    filterSelectedValueGetValue = filterSelectedValue.getValue();
                }
        }
        // Runs only after invalidateAll. It tags each radio button with its enum constant and
        // installs the group listener, neither of which depends on the filter.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersUtilsKt.enumOption(this.rbNone, BenchmarkFilterEnum.NONE);
            BindingAdaptersUtilsKt.enumOption(this.rbSector, BenchmarkFilterEnum.SECTOR);
            BindingAdaptersUtilsKt.enumOption(this.rbSnp500, BenchmarkFilterEnum.SNP500);
            BindingAdaptersUtilsKt.setOnSelectedEnumListener(this.rgFilter, rgFilterselectedRadioEnumAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setFilter alone, dirtyFlags is 0x2, so 0x2 & 0x7 is nonzero and the
            // selection is refreshed while the 0x4 branch is skipped. With a null filter, null is
            // passed here.
            BindingAdaptersUtilsKt.setSelectedRadioEnum(this.rgFilter, filterSelectedValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.selectedValue
        flag 1 (0x2L): filter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

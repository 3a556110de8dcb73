/*
 * Binds a TrendingStockTypeFilter's LiveData selection in both directions to a radio group of
 * three buttons. Dirty bits in mDirtyFlags record what changed: 0x1 for the LiveData value, 0x2
 * for a new filter, and 0x4 for a full rebind. Each path sets its bit and requests a rebind, and
 * executeBindings consumes the bits. That pass re-observes the LiveData and checks the matching
 * button; on a full rebind it also assigns each button its enum and installs the inverse listener.
 * A user's choice flows back through that listener into the LiveData, closing the loop.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.TrendingStockTypeFilterEnum;

public class GlobalTrendingStockTypeFilterDialogBindingImpl extends GlobalTrendingStockTypeFilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle alone is found by id, into slot 4; slots 0 to 3 hold the views used by binding
        // expressions.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    public GlobalTrendingStockTypeFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GlobalTrendingStockTypeFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved for the filter's LiveData. Slot 1 is rbBest, 3
        // rbMost, 2 rbWorst and 0 rgFilter, which is not the constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the layout tags from these views after mapping has located them.
        this.rbBest.setTag(null);
        this.rbMost.setTag(null);
        this.rbWorst.setTag(null);
        this.rgFilter.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the buttons get their enum values and the group gets its
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which is enough for every block, because
                // the 0x7 checks include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 14; a value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable id of "filter"
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.TrendingStockTypeFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.TrendingStockTypeFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Only 0x2 is marked, so the next pass refreshes the observer and selection without
            // redoing the 0x4 setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; other ids return
                // false.
                return onChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.TrendingStockTypeFilterEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.TrendingStockTypeFilterEnum> FilterSelectedValue, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result makes ViewDataBinding request a rebind for the new value; other
            // fieldIds leave the flags untouched.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means bits set while this pass runs are kept for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.GlobalSingleChoiceFilter.TrendingStockTypeFilter filter = mFilter;
        com.welmebex.android.models.TrendingStockTypeFilterEnum tstfe = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.TrendingStockTypeFilterEnum> filterSelectedValue = null;

        // Example: setFilter alone leaves 0x2. Since 0x2 & 0x7 is nonzero and 0x2 & 0x4 is zero,
        // the observer and selection are refreshed while setup is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (filter != null) {
                    // read Filter.selectedValue
                    filterSelectedValue = filter.getLiveData();
                }
                // Passing null when there is no filter or LiveData unregisters the previous
                // observer, so only the current filter's LiveData drives rebinds.
                updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.welmebex.android.models.TrendingStockTypeFilterEnum>) filterSelectedValue);

                if (filterSelectedValue != null) {
                    // read Filter.selectedValue.getValue()
                    tstfe = filterSelectedValue.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set: BEST, MOST and WORST are attached to their buttons, and
            // the inverse listener is attached to the group.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbBest, (com.welmebex.android.models.TrendingStockTypeFilterEnum)TrendingStockTypeFilterEnum.BEST);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbMost, (com.welmebex.android.models.TrendingStockTypeFilterEnum)TrendingStockTypeFilterEnum.MOST);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbWorst, (com.welmebex.android.models.TrendingStockTypeFilterEnum)TrendingStockTypeFilterEnum.WORST);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedEnumListener(this.rgFilter, rgFilterselectedRadioEnumAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // tstfe is null whenever the filter, its LiveData or its value is missing, and that
            // null is still passed to setSelectedRadioEnum.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.rgFilter, tstfe);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener rgFilterselectedRadioEnumAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedValue
            androidx.lifecycle.MutableLiveData<com.welmebex.android.models.TrendingStockTypeFilterEnum> filterSelectedValue = null;
            // filter.selectedValue != null
            boolean selectedValueNull
            = false;
            // filter
            com.welmebex.android.models.GlobalSingleChoiceFilter.TrendingStockTypeFilter filter = mFilter;

            // filter != null
            boolean filterJavaLangObjectNull = false;

            // Takes the enum of the button now checked in the group.
            com.welmebex.android.models.TrendingStockTypeFilterEnum callbackArg_0 = (com.welmebex.android.models.TrendingStockTypeFilterEnum) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter);
            // filter
            filter = mFilter;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                // read filter.selectedValue
                filterSelectedValue = filter.getLiveData();

                selectedValueNull = (filterSelectedValue) != (null);
                if (selectedValueNull) {

                    // Nothing is written when the filter or its LiveData is null. setValue must be
                    // called on the main thread, and it can notify the registered observer, which
                    // sets 0x1 and leads to a pass that pushes the value back into the group.
                    filterSelectedValue.setValue(((com.welmebex.android.models.TrendingStockTypeFilterEnum) callbackArg_0));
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

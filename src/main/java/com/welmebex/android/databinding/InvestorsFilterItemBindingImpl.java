/*
 * Feeds one single-choice filter object into a FilterChip held in a horizontal scroll container.
 * setFilter stores the object, sets a dirty bit and asks for a rebind. executeBindings then reads
 * the filter's LiveData, keeps observer slot 0 pointed at it and hands the current value to
 * bindSingleValue. A later change in that LiveData sets its own bit through onFieldChange and
 * leads back to the same refresh.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InvestorsFilterItemBindingImpl extends InvestorsFilterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the layout has no includes and no views that are looked up
        // by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    public InvestorsFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two view slots: 0 is the scroll container root and 1 is the chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InvestorsFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, used for the filter's LiveData.
        super(bindingComponent, root, 1
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[1]
            );
        this.chipIndividualInvestor.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // The chip's tag is cleared, while the root keeps a fixed string tag.
        this.mboundView0.setTag("sticky-nonconstant");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which mask 0x7 in executeBindings always
                // includes.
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
        // Id 14 is the one setFilter passes to notifyPropertyChanged; other ids return false and
        // change nothing.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaIndividualInvestors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaIndividualInvestors Filter) {
        // Bit 0x2 is within mask 0x7, so a new filter both rebinds the chip and moves slot 0 to
        // the new LiveData.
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
                return onChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IndividualIxnoZaEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IndividualIxnoZaEnum> FilterSelectedValue, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets bit 0x1 and returns true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the same lock keeps a bit set by a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaIndividualInvestors filter = mFilter;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IndividualIxnoZaEnum> filterSelectedValue = null;
        com.welmebex.android.models.IndividualIxnoZaEnum filterValue = null;

        // 0x7 covers all three bits, so any pending change takes the full path. For example, a
        // selection change leaves 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (filter != null) {
                        // read filter.selectedValue
                        filterSelectedValue = filter.getLiveData();
                    }
                    // Called even with null, so a previous filter's LiveData stops triggering this
                    // binding.
                    updateLiveDataRegistration(0, filterSelectedValue);


                    if (filterSelectedValue != null) {
                        // read filter.selectedValue.getValue()
                        filterValue = filterSelectedValue.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null filter or an unset LiveData reaches the chip as a null value. The last
            // argument is always null.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.chipIndividualInvestor, filterValue, null);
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

/*
 * Concrete data binding that shows the current value of a single-choice filter on a FilterChip.
 * Setting the filter, or a change in the filter's LiveData, marks a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits, re-registers the filter's current
 * LiveData as observed field 0, and pushes its value to the chip. Every bit update happens under
 * the binding's own lock, so flags set by setters and observer callbacks are not lost between the
 * snapshot and the clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.IndividualIxnoZaEnum;
import com.welmebex.android.ui.customviews.FilterChip;

public final class IxnoZaChipBinding extends IxnoZaFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: filter.liveData, bit 1: filter, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public IxnoZaChipBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings finds the two tagged views of the layout. Index 0 is the
        // HorizontalScrollView root and index 1 is the chip passed to the superclass.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IxnoZaChipBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FilterChip) bindings[1]);
        this.filterChip.setTag(null);
        ((HorizontalScrollView) bindings[0]).setTag("sticky-nonconstant");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because a full rebind covers any finer bits already set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException in the cast.
        if (26 == variableId) {
            setFilter((GlobalSingleChoiceFilter.IxnoZaIndividualInvestors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFilter(@Nullable GlobalSingleChoiceFilter.IxnoZaIndividualInvestors filter) {
        this.mFilter = filter;
        synchronized(this) {
            // Bit 0x2 marks the filter itself as changed, so the next pass fetches its LiveData
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the filter's LiveData registered in executeBindings, and no
                // other slot is used.
                return onChangeFilterLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterLiveData(MutableLiveData FilterLiveData, int fieldId) {
        // Only fieldId 0 sets the dirty bit; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit
        // for another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData filterLiveData = null;
        GlobalSingleChoiceFilter filter = this.mFilter;
        IndividualIxnoZaEnum filterLiveDataGetValue = null;

        // 0x7 covers all three bits, so a filter swap, a LiveData emission or a full rebind each
        // runs this block. For example, after setFilter the flags are 0x2, and 0x2 & 0x7 is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (filter != null) {
                    // read filter.liveData
                    filterLiveData = filter.getLiveData();
                }
                // Registering the current LiveData, or null when there is no filter, moves
                // observation off any earlier filter's LiveData, which then no longer marks this
                // binding dirty.
                updateLiveDataRegistration(0, filterLiveData);


                if (filterLiveData != null) {
                    // read filter.liveData.getValue()
                    filterLiveDataGetValue = (IndividualIxnoZaEnum) filterLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null value, coming from a missing filter, LiveData or value, is still handed to
            // the adapter.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterChip, filterLiveDataGetValue, null);
        }
    }
}

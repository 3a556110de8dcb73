/*
 * Ties the three check boxes of the position filter dialog in both directions to the buy, hold and
 * sell LiveData flags of the current PositionFilter: box 1 to buy, box 2 to hold, box 3 to sell. A
 * filter change, a LiveData change or invalidateAll raises a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then rereads, re-registers and re-checks only the boxes whose inputs
 * moved. In the other direction, each box's InverseBindingListener writes the new checked state
 * back into its LiveData, whose observer then marks the box dirty again.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.ExpertsFilter;

public class PositionFilterDialogBindingImpl extends PositionFilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle has no binding expression and takes slot 4 of the five-entry array, after the
        // root and the three boxes.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    /**
     * Runs when box 1 is toggled and copies its new state into filter.buy; with no filter, or a
     * null buy LiveData, the toggle stays on screen but is not stored.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.buy.get()
            //         is filter.buy.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.buy
            MutableLiveData<Boolean> filterBuy1 = null;
            // filter
            ExpertsFilter.PositionFilter filter = mFilter;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterBuy1 = filter.getBuy();

                if (filterBuy1 != null) {
                    // setValue notifies the observer registered in slot 2, which raises bit 0x4
                    // and leads to a rebind that sets box 1 to the value just written.
                    filterBuy1.setValue((boolean) (((callbackArg_0))?(true):(false)));
                }
            }
        }
    };
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * Same write-back for box 2 into filter.hold; the observer in slot 0 then raises 0x1.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.hold.get()
            //         is filter.hold.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // filter.hold
            MutableLiveData<Boolean> filterHold = null;
            // filter
            ExpertsFilter.PositionFilter filter = mFilter;
            // filter != null
            boolean filterJavaLangObjectNull = false;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterHold = filter.getHold();

                if (filterHold != null) {
                    filterHold.setValue((boolean) (((callbackArg_0))?(true):(false)));
                }
            }
        }
    };
    @NonNull
    private final android.widget.CheckBox mboundView3;
    /**
     * Same write-back for box 3 into filter.sell; the observer in slot 1 then raises 0x2.
     */
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.sell.get()
            //         is filter.sell.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.sell
            MutableLiveData<Boolean> filterSell = null;
            // filter
            ExpertsFilter.PositionFilter filter = mFilter;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterSell = filter.getSell();

                if (filterSell != null) {
                    filterSell.setValue((boolean) (((callbackArg_0))?(true):(false)));
                }
            }
        }
    };

    public PositionFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PositionFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for hold, 1 for sell, 2 for buy, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first bind; the 0x10 set by invalidateAll is the only bit under which the
        // check listeners are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings, so this pass reads all three
                // flags and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Ids other than 14 return false, telling the caller the variable is not part of this
        // layout.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.ExpertsFilter.PositionFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable ExpertsFilter.PositionFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // 0x8 lies in all three read masks (0x19, 0x1a, 0x1c), so a new filter rereads and
            // re-registers every flag but does not reattach listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its own dirty bit: slot 0 to 0x1 (hold), 1 to 0x2 (sell), 2
        // to 0x4 (buy).
        switch (localFieldId) {
            case 0 :
                return onChangeFilterHold((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFilterSell((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFilterBuy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterHold(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FilterHold, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and raises no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterSell(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FilterSell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterBuy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FilterBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock so bits set by LiveData callbacks during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterSellGet = false;
        boolean filterBuyGet = false;
        com.welmebex.android.models.ExpertsFilter.PositionFilter filter = mFilter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterBuy = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterHold = null;
        boolean filterHoldGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterSell = null;

        // 0x1a is sell (0x2), filter (0x8) and invalidate (0x10); a hold change alone, 0x1, skips
        // this block.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (filter != null) {
                    // read filter.sell
                    filterSell = filter.getSell();
                }
                // Registering a null LiveData drops the previous sell observer, so a replaced
                // filter no longer triggers rebinds.
                updateLiveDataRegistration(1, filterSell);


                if (filterSell != null) {
                    // read filter.sell.get()
                    filterSellGet = ViewDataBinding.safeUnbox(filterSell.getValue());
                }
        }
        // 0x1c is buy, filter and invalidate. Toggling box 1 sets 0x4, and 0x4 & 0x1c is 0x4, so
        // only this read block and the box 1 update run.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (filter != null) {
                    // read filter.buy
                    filterBuy = filter.getBuy();
                }
                updateLiveDataRegistration(2, filterBuy);


                if (filterBuy != null) {
                    // read filter.buy.get()
                    filterBuyGet = ViewDataBinding.safeUnbox(filterBuy.getValue());
                }
        }
        // 0x19 is hold (0x1), filter and invalidate.
        if ((dirtyFlags & 0x19L) != 0) {



                if (filter != null) {
                    // read filter.hold
                    filterHold = filter.getHold();
                }
                updateLiveDataRegistration(0, filterHold);


                if (filterHold != null) {
                    // read filter.hold.get()
                    filterHoldGet = ViewDataBinding.safeUnbox(filterHold.getValue());
                }
        }
        // Each setChecked sits under the same mask as the read of its value, so a box is touched
        // only when its flag could have changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, filterBuyGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // A null OnCheckedChangeListener plus the inverse listener gives each box only the
            // write-back path; these are set only on passes that carry 0x10.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, filterHoldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, filterSellGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.hold
        flag 1 (0x2L): filter.sell
        flag 2 (0x4L): filter.buy
        flag 3 (0x8L): filter
        flag 4 (0x10L): null
    flag mapping end*/
}

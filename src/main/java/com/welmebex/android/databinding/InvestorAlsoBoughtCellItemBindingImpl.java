/*
 * Keeps the four text views of an also-bought cell in step with an item model and a last-change
 * filter. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and redoes only the views whose
 * inputs changed. The filter's LiveData is registered as local field 0, so a new value in it sets
 * bit 0x1 through onFieldChange and leads to another pass. The percent-change view depends on
 * every flag, while ticker, company name and average holding percent depend only on the item and
 * full-invalidation bits.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InvestorAlsoBoughtCellItemBindingImpl extends InvestorAlsoBoughtCellItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so mapBindings finds every bound view
        // by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvestorAlsoBoughtCellItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout and indexes 1 to 4 are the four text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InvestorAlsoBoughtCellItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the LiveData watched in executeBindings; slot order is ticker 1,
        // company name 2, average holding percent 3, percent change 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used during mapping so the views start with no tag, and setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvAvgHoldingPercent.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvPercentChange.setTag(null);
        this.tvTicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x8 lies inside both masks used in executeBindings
                // (0xf and 0xa), so the next pass rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and field-change handlers use when writing the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 20 or 21 returns false and changes nothing.
        boolean variableSet = true;
        // 20: item, 21: lastChange
        if (20 == variableId) {
            setItem((com.welmebex.android.models.AlsoBoughtCellModel) variable);
        }
        else if (21 == variableId) {
            setLastChange((com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaLastChange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welmebex.android.models.AlsoBoughtCellModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls in both masks 0xf and 0xa, so a new item refreshes all four text
            // views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of id 20 before scheduling the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setLastChange(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaLastChange LastChange) {
        this.mLastChange = LastChange;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xf, so a new filter re-registers its LiveData and redoes
            // only the percent-change view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLastChangeSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaLastChangeEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLastChangeSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaLastChangeEnum> LastChangeSelectedValue, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true makes the base class schedule a rebind, and
        // false leaves the binding untouched.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTicker = null;
        java.lang.Double itemAvgHoldingPercent = null;
        com.welmebex.android.models.AlsoBoughtCellModel item = mItem;
        com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaLastChange lastChange = mLastChange;
        double safeUnboxItemChange30Day = 0.0;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaLastChangeEnum> lastChangeSelectedValue = null;
        java.lang.Double itemChange30Day = null;
        java.lang.String itemCompanyName = null;
        java.lang.Double itemChange7Days = null;
        com.welmebex.android.models.IxnoZaLastChangeEnum lastChangeSelectedValueGetValue = null;

        // Mask 0xf matches any bit, so the change values are re-read even when only the filter
        // changed, because the percent-change view needs them too.
        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.change30Day
                    itemChange30Day = item.getChange30Day();
                    // read item.change7Days
                    itemChange7Days = item.getChange7Days();
                }


                // read safeUnbox(item.change30Day)
                safeUnboxItemChange30Day = androidx.databinding.ViewDataBinding.safeUnbox(itemChange30Day);
        }
        // Mask 0xa is the item bit 0x2 plus the full-invalidation bit 0x8; a change to the filter
        // or its LiveData alone (0x4 or 0x1) skips these reads.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.ticker
                    itemTicker = item.getTicker();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.avgHoldingPercent
                    itemAvgHoldingPercent = item.getAvgHoldingPercent();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {



                if (lastChange != null) {
                    // read lastChange.selectedValue
                    lastChangeSelectedValue = lastChange.getLiveData();
                }
                // Points local field 0 at the current LiveData; passing null when lastChange is
                // null drops any earlier registration.
                updateLiveDataRegistration(0, lastChangeSelectedValue);


                if (lastChangeSelectedValue != null) {
                    // read lastChange.selectedValue.getValue()
                    lastChangeSelectedValueGetValue = lastChangeSelectedValue.getValue();
                }
        }
        // Same mask as the reads above, so these three views get values read in this pass, or null
        // when the item is null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPercent(this.tvAvgHoldingPercent, itemAvgHoldingPercent, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, itemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, itemTicker);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives the selected enum value, the nullable 7-day change and the unboxed 30-day
            // change; for example, a filter change alone (0x4) still reaches this call.
            com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaBindingAdaptersKt.setLastChange(this.tvPercentChange, lastChangeSelectedValueGetValue, itemChange7Days, safeUnboxItemChange30Day);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastChange.selectedValue
        flag 1 (0x2L): item
        flag 2 (0x4L): lastChange
        flag 3 (0x8L): null
    flag mapping end*/
}

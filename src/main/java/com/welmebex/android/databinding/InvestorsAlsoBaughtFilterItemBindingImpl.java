/*
 * Connects one row layout to three inputs, a ticker string and two single-choice filter objects,
 * and pushes them into two FilterChip views and two header TextViews. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks match. Each filter's selected-value LiveData
 * is watched through a numbered observer slot, so a new selection sets its own bit and reaches the
 * same refresh path without any setter being called. The setters and executeBindings touch
 * mDirtyFlags only under the instance lock.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class InvestorsAlsoBaughtFilterItemBindingImpl extends InvestorsAlsoBaughtFilterItemBinding {

    /**
     * The row has no included layouts, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that carry no binding expression into slots 5 to 8 of the bindings array,
        // after slots 0 to 4, which hold the views written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterContainer, 5);
        sViewsWithIds.put(R.id.separator1, 6);
        sViewsWithIds.put(R.id.tvColumnHeaderCompanyName, 7);
        sViewsWithIds.put(R.id.tvColumnHeaderAvgHolding, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvestorsAlsoBaughtFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all nine views once; the array indexes match the sViewsWithIds slots and the
        // cast order in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InvestorsAlsoBaughtFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots, matching the two
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags of the four views that executeBindings writes to; the root
        // instead keeps a fixed string tag.
        this.filterAgeGroup.setTag(null);
        this.filterLastChanged.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag("sticky-nonconstant");
        this.tvColumnHeaderLastChange.setTag(null);
        this.tvInvestorsAlsoBought.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the full-refresh
                // bit 0x20. That bit is part of every mask in executeBindings, so the next pass
                // refreshes all four views.
                mDirtyFlags = 0x20L;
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
        // Ids 37, 6 and 1 are the same ids the matching setters pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (37 == variableId) {
            setTicker((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setChangeFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaLastChange) variable);
        }
        else if (1 == variableId) {
            setAgeGroupFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaAgeGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicker(@Nullable java.lang.String Ticker) {
        // Only the dirty bit is guarded by the lock, not the field write. Bit 0x4 matches only
        // mask 0x24, so a new ticker refreshes the description text alone.
        this.mTicker = Ticker;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setChangeFilter(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaLastChange ChangeFilter) {
        // Bit 0x8 falls only in mask 0x29, so this refreshes the last-change chip and column
        // header and moves slot 0 to the new filter's LiveData.
        this.mChangeFilter = ChangeFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAgeGroupFilter(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaAgeGroup AgeGroupFilter) {
        // Bit 0x10 falls only in mask 0x32, which refreshes the age-group chip and moves slot 1 to
        // the new filter's LiveData.
        this.mAgeGroupFilter = AgeGroupFilter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the last-change
        // LiveData and 1 for the age-group one. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaLastChangeEnum>) object, fieldId);
            case 1 :
                return onChangeAgeGroupFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaAgeGroupEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaLastChangeEnum> ChangeFilterSelectedValue, int fieldId) {
        // fieldId 0 stands for the LiveData value as a whole. Only in that case is bit 0x1 set and
        // true returned, so the caller knows a rebind is needed.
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
    private boolean onChangeAgeGroupFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaAgeGroupEnum> AgeGroupFilterSelectedValue, int fieldId) {
        // Follows the same rule as the last-change handler, but sets bit 0x2, which mask 0x32
        // picks up.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the flags in one locked step means a change that lands during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values.
        java.lang.String ticker = mTicker;
        com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaLastChange changeFilter = mChangeFilter;
        com.welmebex.android.models.GlobalSingleChoiceFilter.IxnoZaAgeGroup ageGroupFilter = mAgeGroupFilter;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaLastChangeEnum> changeFilterSelectedValue = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaAgeGroupEnum> ageGroupFilterSelectedValue = null;
        com.welmebex.android.models.IxnoZaLastChangeEnum changeFilterValue = null;
        com.welmebex.android.models.IxnoZaAgeGroupEnum ageGroupFilterValue = null;

        // 0x29 is 0x20 | 0x8 | 0x1, meaning a full refresh, a new change filter or a new selected
        // value. For example, setTicker alone leaves 0x4, which misses this mask and 0x32 and hits
        // only 0x24.
        if ((dirtyFlags & 0x29L) != 0) {



                    if (changeFilter != null) {
                        // read changeFilter.selectedValue
                        changeFilterSelectedValue = changeFilter.getLiveData();
                    }
                    // Runs even when the LiveData is null, so slot 0 moves off any LiveData of a
                    // previous filter and stops reacting to it.
                    updateLiveDataRegistration(0, changeFilterSelectedValue);


                    // With a null filter or an unset LiveData the value stays null and is still
                    // passed to the chip and header below.
                    if (changeFilterSelectedValue != null) {
                        // read changeFilter.selectedValue.getValue()
                        changeFilterValue = changeFilterSelectedValue.getValue();
                    }
        }
        // 0x32 is 0x20 | 0x10 | 0x2, the age-group counterpart of the mask above.
        if ((dirtyFlags & 0x32L) != 0) {



                    if (ageGroupFilter != null) {
                        // read ageGroupFilter.selectedValue
                        ageGroupFilterSelectedValue = ageGroupFilter.getLiveData();
                    }
                    updateLiveDataRegistration(1, ageGroupFilterSelectedValue);


                    if (ageGroupFilterSelectedValue != null) {
                        // read ageGroupFilter.selectedValue.getValue()
                        ageGroupFilterValue = ageGroupFilterSelectedValue.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The third argument is always null here.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterAgeGroup, ageGroupFilterValue, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterLastChanged, changeFilterValue, null);
            // The header follows the same selected value as the last-change chip, so both sit
            // under one mask.
            com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaBindingAdaptersKt.setChangeColumnHeader(this.tvColumnHeaderLastChange, changeFilterValue);
        }
        // 0x24 is 0x20 | 0x4, so only a full refresh or a new ticker rewrites the description.
        if ((dirtyFlags & 0x24L) != 0) {

            com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaBindingAdaptersKt.setAlsoBoughtDescription(this.tvInvestorsAlsoBought, ticker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeFilter.selectedValue
        flag 1 (0x2L): ageGroupFilter.selectedValue
        flag 2 (0x4L): ticker
        flag 3 (0x8L): changeFilter
        flag 4 (0x10L): ageGroupFilter
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Keeps the stock-rating filter dialog in step with a GlobalFilter.StockRatingFilter and a
 * premium-user LiveData. Setters and LiveData emissions set bits in mDirtyFlags (0x1 selected list
 * changed, 0x2 premium flag set or changed, 0x4 filter replaced, 0x8 full invalidation) and
 * request a rebind. executeBindings snapshots the bits and runs only the view updates whose mask
 * they touch. Four checkboxes mirror the selected StockRatingFilterEnum list, while Strong Buy
 * also gets pro styling and a selection call that depends on the premium value. Each checkbox's
 * InverseBindingListener writes its selection back into the filter's selected LiveData, which the
 * binding observes in slot 0.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class GlobalStockRatingFilterDialogBindingImpl extends GlobalStockRatingFilterDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle has no binding expression, so it is placed by id in slot 6, the last of the 7
        // slots mapBindings fills.
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GlobalStockRatingFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root LinearLayout and slots 1 to 5 hold the checkboxes found during
        // mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GlobalStockRatingFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the filter's selected LiveData and 1 for the
        // premium LiveData. Views reach the base constructor by position, so cbStrongBuy is
        // bindings[1], cbModerateBuy [2], cbHold [3], cbModerateSell [4] and cbStrongSell [5].
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the view tags used to find these views during mapping.
        this.cbHold.setTag(null);
        this.cbModerateBuy.setTag(null);
        this.cbModerateSell.setTag(null);
        this.cbStrongBuy.setTag(null);
        this.cbStrongSell.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    /**
     * 0x8 lies in every mask executeBindings tests (0xf, 0x8, 0xd and 0xa), so a full invalidation
     * reruns every view update and reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from the first dirty bit until executeBindings clears the flags.
     */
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
     * Id 14 is the filter and 19 is the premium flag. Any other id returns false without changing
     * state, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.StockRatingFilter) variable);
        }
        else if (19 == variableId) {
            setIsPremiumUser((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x4 is set here. The new filter's selected LiveData is registered on the next pass,
     * not now.
     */
    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalFilter.StockRatingFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Unlike setFilter, this registers the LiveData in slot 1 at once, before the field is stored.
     * Passing null drops the old registration, so a replaced LiveData stops triggering rebinds.
     */
    @Override
    public void setIsPremiumUser(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsPremiumUser) {
        updateLiveDataRegistration(1, IsPremiumUser);
        this.mIsPremiumUser = IsPremiumUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Slot 0 maps to the selected-list LiveData and slot 1 to the premium LiveData; other slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>>) object, fieldId);
            case 1 :
                return onChangeIsPremiumUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (fieldId 0) sets 0x1 and returns true so a rebind is scheduled.
     */
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> FilterSelectedFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit 0x2 as setIsPremiumUser, so a replaced LiveData and a newly emitted value
     * lead to the same view updates.
     */
    private boolean onChangeIsPremiumUser(androidx.lifecycle.LiveData<java.lang.Boolean> IsPremiumUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are snapshotted and cleared under the lock first, so changes that arrive during the
     * pass set fresh bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.GlobalFilter.StockRatingFilter Filter = mFilter;
        androidx.lifecycle.LiveData<java.lang.Boolean> IsPremiumUser = mIsPremiumUser;
        java.lang.Boolean isPremiumUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> filterSelectedFilters = null;
        java.util.List<com.welmebex.android.models.StockRatingFilterEnum> filterSelectedFiltersGetValue = null;
        boolean isPremiumUserGetValueBoolean = false;

        // Any bit refreshes every read, including the premium value, because the Strong Buy
        // selection at the end needs both inputs.
        if ((dirtyFlags & 0xfL) != 0) {



                if (Filter != null) {
                    // read Filter.selectedFilters
                    filterSelectedFilters = Filter.getSelected();
                }
                // Points slot 0 at the current filter's LiveData, or at null when the filter is
                // null, so an old filter's list stops triggering rebinds.
                updateLiveDataRegistration(0, filterSelectedFilters);


                if (filterSelectedFilters != null) {
                    // read Filter.selectedFilters.getValue()
                    filterSelectedFiltersGetValue = filterSelectedFilters.getValue();
                }


                // safeUnbox turns a null Boolean into false, so the flag computed after this read
                // is true when the LiveData or its value is null or the value is false. It is
                // false only for true. Example: a value of true gives false == true, which is
                // false.
                if (IsPremiumUser != null) {
                    // read IsPremiumUser.getValue()
                    isPremiumUserGetValue = IsPremiumUser.getValue();
                }


                // read false == IsPremiumUser.getValue()
                isPremiumUserGetValueBoolean = false == androidx.databinding.ViewDataBinding.safeUnbox(isPremiumUserGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners go on only for 0x8, the first pass after construction or after
            // invalidateAll, since the listener fields never change.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbHold, cbHoldfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbModerateBuy, cbModerateBuyfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbModerateSell, cbModerateSellfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbStrongBuy, cbStrongBuyfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbStrongSell, cbStrongSellfilterSelectionsAttrChanged);
        }
        // 0xd covers 0x1, 0x4 and 0x8 but not 0x2, so a premium change alone leaves these four
        // checkboxes untouched. Example: with only 0x2 set, 0x2 & 0xd = 0, and this block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbHold, filterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.HOLD, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbModerateBuy, filterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.MODERATE_BUY, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbModerateSell, filterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.MODERATE_SELL, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbStrongSell, filterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.STRONG_SELL, (java.lang.Boolean) null);
        }
        // 0xa is 0x2 plus 0x8. Strong Buy styling follows the raw, possibly null, premium value
        // and is redone only when that value changes or everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            com.welmebex.android.ui.stockscreener.StockScreenerBindingAdaptersKt.setProStyling(this.cbStrongBuy, isPremiumUserGetValue);
        }
        // Strong Buy is the only checkbox whose selection call gets a non-null fourth argument,
        // the flag from above, so it runs on any bit. Example: after only 0x1, the unchanged
        // premium value is still re-read and passed with the new list.
        if ((dirtyFlags & 0xfL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbStrongBuy, filterSelectedFiltersGetValue, com.welmebex.android.models.StockRatingFilterEnum.STRONG_BUY, isPremiumUserGetValueBoolean);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener cbHoldfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the Hold checkbox changes. It builds the list from that checkbox with
        // getSelectedEnum and writes it into the filter's selected LiveData. The raw List cast is
        // unchecked.
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.StockRatingFilterEnum> filterSelectedEnums = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbHold);
            // Filter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter Filter = mFilter;
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;



            // Nothing is written when no filter is set or the filter has no LiveData, so the
            // change is dropped.
            FilterJavaLangObjectNull = (Filter) != (null);

            if (FilterJavaLangObjectNull) {



                filterSelectedFilters = Filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    // setValue must run on the main thread. The slot-0 observer then reaches
                    // onFieldChange, which sets 0x1, and the next pass re-applies the selection to
                    // all five checkboxes.
                    filterSelectedFilters.setValue(filterSelectedEnums);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbModerateBuyfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the Hold listener, for the Moderate Buy checkbox.
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.StockRatingFilterEnum> filterSelectedEnums = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbModerateBuy);
            // Filter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter Filter = mFilter;
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);

            if (FilterJavaLangObjectNull) {



                filterSelectedFilters = Filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(filterSelectedEnums);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbModerateSellfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the Hold listener, for the Moderate Sell checkbox.
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.StockRatingFilterEnum> filterSelectedEnums = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbModerateSell);
            // Filter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter Filter = mFilter;
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);

            if (FilterJavaLangObjectNull) {



                filterSelectedFilters = Filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(filterSelectedEnums);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbStrongBuyfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the Hold listener, for Strong Buy. It writes whatever the premium
        // value is.
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.StockRatingFilterEnum> filterSelectedEnums = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbStrongBuy);
            // Filter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter Filter = mFilter;
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);

            if (FilterJavaLangObjectNull) {



                filterSelectedFilters = Filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(filterSelectedEnums);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbStrongSellfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the Hold listener, for the Strong Sell checkbox.
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.StockRatingFilterEnum> filterSelectedEnums = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbStrongSell);
            // Filter
            com.welmebex.android.models.GlobalFilter.StockRatingFilter Filter = mFilter;
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.StockRatingFilterEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);

            if (FilterJavaLangObjectNull) {



                filterSelectedFilters = Filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(filterSelectedEnums);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps four dividend-yield checkboxes in step with a filter's LiveData list of selected
 * DividendYieldFilterEnum values, and styles the very-high box by a premium flag. The setters and
 * the LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, rereads the current values and pushes them into the
 * checkboxes. Each checkbox also gets a listener that reads the list back from the view when the
 * user changes it and writes it into the filter's LiveData, which marks the list bit dirty again.
 * The constructor ends with invalidateAll, so the first pass attaches listeners and sets values
 * together.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class GlobalDividendYieldFilterBindingImpl extends GlobalDividendYieldFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvTitle is located by its id, into slot 5. Slots 0–4 are filled by mapBindings for
        // the root and the four checkboxes, as the casts in the private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GlobalDividendYieldFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 is the root LinearLayout, 1 is cbNone, 2 is
        // cbPositive, 3 is cbHigh, 4 is cbVeryHigh and 5 is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GlobalDividendYieldFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots. Slot 0 is the filter's selected list and
        // slot 1 is isPremiumUser, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cbHigh.setTag(null);
        this.cbNone.setTag(null);
        this.cbPositive.setTag(null);
        this.cbVeryHigh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the view can later be mapped back to it.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but invalidateAll replaces it with 0x8 alone.
        // That is enough because every mask tested in executeBindings (0xf, 0x8, 0xd, 0xa)
        // includes bit 3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. Bit 3 alone
                // already forces every block of executeBindings to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as a pending rebind. No child bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 19 are the variable ids for filter and isPremiumUser. Any other id returns false
        // so the caller knows the value was not taken, and a value of the wrong type fails at the
        // cast.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.DividendYieldFilter) variable);
        }
        else if (19 == variableId) {
            setIsPremiumUser((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalFilter.DividendYieldFilter Filter) {
        // The field is written before the flag, so the next executeBindings reads the new filter.
        // Bit 2 (0x4) then makes executeBindings re-register slot 0 to the new filter's list.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsPremiumUser(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsPremiumUser) {
        // Moves slot 1's observation from the previous LiveData to this one, so later value
        // changes reach onChangeIsPremiumUser. A null argument leaves nothing observed in that
        // slot.
        updateLiveDataRegistration(1, IsPremiumUser);
        this.mIsPremiumUser = IsPremiumUser;
        synchronized(this) {
            // The same bit 0x2 covers both a new LiveData instance and a change of its value,
            // since both need the same reread and restyling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Unknown slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>>) object, fieldId);
            case 1 :
                return onChangeIsPremiumUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>> FilterSelectedFilters, int fieldId) {
        // Only fieldId 0 sets flag 0 and returns true, which asks for a rebind. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPremiumUser(androidx.lifecycle.LiveData<java.lang.Boolean> IsPremiumUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.welmebex.android.models.DividendYieldFilterEnum> filterSelectedFilters = null;
        com.welmebex.android.models.GlobalFilter.DividendYieldFilter Filter = mFilter;
        androidx.lifecycle.LiveData<java.lang.Boolean> isPremiumUser = mIsPremiumUser;
        java.lang.Boolean isPremiumUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>> filterSelectedFilters1 = null;
        boolean notSafeUnboxIsPremiumUserGetValue = false;

        // 0xf covers all four flags, so any change rereads both values. For example, if the user
        // ticks cbHigh, the listener stores the list and sets flag 0x1. This block rereads the
        // list, the 0xd block refreshes three boxes and the final 0xf block refreshes cbVeryHigh,
        // while the 0x8 and 0xa blocks are skipped.
        if ((dirtyFlags & 0xfL) != 0) {



                if (Filter != null) {
                    // read Filter.selectedFilters
                    filterSelectedFilters1 = Filter.getSelected();
                }
                // Registration is redone on every pass because mFilter may have been replaced, so
                // slot 0 always follows the current filter's list. A null filter leaves the slot
                // with nothing observed, and the boxes get a null list.
                updateLiveDataRegistration(0, filterSelectedFilters1);


                // A null LiveData or a null value leaves isPremiumUserGetValue as null.
                if (isPremiumUser != null) {
                    // read isPremiumUser.getValue()
                    isPremiumUserGetValue = isPremiumUser.getValue();
                }
                if (filterSelectedFilters1 != null) {
                    // read Filter.selectedFilters.getValue()
                    filterSelectedFilters = filterSelectedFilters1.getValue();
                }
                // read !safeUnbox(isPremiumUser.getValue())
                notSafeUnboxIsPremiumUserGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(isPremiumUserGetValue);
        }
        // Listeners are attached only on a full refresh (bit 3). They read mFilter each time they
        // fire, so replacing the filter does not require attaching them again.
        if ((dirtyFlags & 0x8L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbHigh, cbHighfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbNone, cbNonefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbPositive, cbPositivefilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbVeryHigh, cbVeryHighfilterSelectionsAttrChanged);
        }
        // 0xd is flags 0, 2 and 3: list, filter or full refresh. A premium change (0x2) alone does
        // not touch these three boxes.
        if ((dirtyFlags & 0xdL) != 0) {

            // These three boxes always get a null last argument. Only cbVeryHigh receives the flag
            // derived from the premium value.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbHigh, filterSelectedFilters, com.welmebex.android.models.DividendYieldFilterEnum.HIGH, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbNone, filterSelectedFilters, com.welmebex.android.models.DividendYieldFilterEnum.NONE, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbPositive, filterSelectedFilters, com.welmebex.android.models.DividendYieldFilterEnum.POSITIVE, (java.lang.Boolean) null);
        }
        // 0xa is flags 1 and 3, a premium change or a full refresh. setProStyling receives the raw
        // Boolean, which may be null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.welmebex.android.ui.stockscreener.StockScreenerBindingAdaptersKt.setProStyling(this.cbVeryHigh, isPremiumUserGetValue);
        }
        // cbVeryHigh depends on both the list and the premium value, so it uses the full 0xf mask
        // rather than 0xd.
        if ((dirtyFlags & 0xfL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbVeryHigh, filterSelectedFilters, com.welmebex.android.models.DividendYieldFilterEnum.VERY_HIGH, notSafeUnboxIsPremiumUserGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.selectedFilters
        flag 1 (0x2L): isPremiumUser
        flag 2 (0x4L): filter
        flag 3 (0x8L): null
    flag mapping end*/

    private androidx.databinding.InverseBindingListener cbHighfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when cbHigh's selection changes. It reads the whole list back from the view and
        // stores it in the filter's LiveData, and the change is dropped if mFilter or its list
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue(callbackArg_0)
            java.util.List<com.welmebex.android.models.DividendYieldFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbHigh);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.DividendYieldFilter Filter = mFilter;
            // filter != null
            boolean FilterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>> FilterSelectedFilters = null;



            // mFilter is read once into a local, so the null check and the use below see the same
            // instance even if setFilter runs meanwhile.
            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                FilterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (FilterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    // setValue reaches onChangeFilterSelectedFilters through the slot-0
                    // registration, which sets flag 0 and refreshes all four boxes from the stored
                    // list.
                    FilterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the cbHigh listener, but reading the list from cbNone.
     */
    private androidx.databinding.InverseBindingListener cbNonefilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue(callbackArg_0)
            java.util.List<com.welmebex.android.models.DividendYieldFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbNone);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.DividendYieldFilter Filter = mFilter;
            // filter != null
            boolean FilterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>> FilterSelectedFilters = null;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                FilterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (FilterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    FilterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the cbHigh listener, but reading the list from cbPositive.
     */
    private androidx.databinding.InverseBindingListener cbPositivefilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue(callbackArg_0)
            java.util.List<com.welmebex.android.models.DividendYieldFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbPositive);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.DividendYieldFilter Filter = mFilter;
            // filter != null
            boolean FilterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>> FilterSelectedFilters = null;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                FilterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (FilterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    FilterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the cbHigh listener, but reading the list from cbVeryHigh.
     */
    private androidx.databinding.InverseBindingListener cbVeryHighfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue(callbackArg_0)
            java.util.List<com.welmebex.android.models.DividendYieldFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbVeryHigh);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.DividendYieldFilter Filter = mFilter;
            // filter != null
            boolean FilterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>> FilterSelectedFilters = null;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                FilterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (FilterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    FilterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.DividendYieldFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
}

/*
 * Binds the market-cap filter dialog's five checkboxes to the list held in a MarketCapFilter's
 * selected LiveData, in both directions. setFilter stores the filter and sets a dirty bit.
 * executeBindings later reads the filter's LiveData, registers it as observed field 0 so its
 * changes set another dirty bit, and passes the current list to each checkbox together with that
 * checkbox's enum constant. In the other direction, each checkbox's inverse listener reads a list
 * back from its own checkbox and writes it into the same LiveData. Three dirty bits, guarded by
 * synchronizing on this, record what changed between binding passes.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class GlobalMarketCapFilterDialogBindingImpl extends GlobalMarketCapFilterDialogBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tvTitle is registered by id, at slot 6, which must match the bindings[6] passed to the
     * base constructor; slots 0 to 5 hold the root layout and the five checkboxes, as assigned in
     * the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The five checkboxes are paired in executeBindings with MEGA, LARGE, MEDIUM, SMALL and MICRO,
     * in that order.
     */
    @NonNull
    private final android.widget.CheckBox cbMega;
    @NonNull
    private final android.widget.CheckBox cbLarge;
    @NonNull
    private final android.widget.CheckBox cbMedium;
    @NonNull
    private final android.widget.CheckBox cbSmall;
    @NonNull
    private final android.widget.CheckBox cbMicro;
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener megaSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the mega checkbox reports a change: it reads a list from that checkbox through
        // getSelectedEnum and stores it as the new value of the filter's selected LiveData. If
        // there is no filter, or the filter's LiveData is null, the change is dropped and the
        // model keeps its old list.
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue((java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) callbackArg_0)
            java.util.List callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbMega);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.MarketCapFilter filter = mFilter;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> filterSelectedFilters = null;

            filterSelectedFiltersJavaLangObjectNull = (filter) != (null);
            if (filterSelectedFiltersJavaLangObjectNull) {

                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {

                    // The raw list is cast unchecked to the enum list type, so whatever
                    // getSelectedEnum returns is stored as is. While this LiveData is observed as
                    // field 0, the write reaches onFieldChange and leads to another pass that
                    // re-applies the list to all five checkboxes.
                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same as the mega listener, but it reads from cbLarge; the five listeners differ only in the
     * checkbox they read.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener largeSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue((java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) callbackArg_0)
            java.util.List callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbLarge);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.MarketCapFilter filter = mFilter;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> filterSelectedFilters = null;

            filterSelectedFiltersJavaLangObjectNull = (filter) != (null);
            if (filterSelectedFiltersJavaLangObjectNull) {

                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {

                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) callbackArg_0));
                }
            }
        }
    };
    /**
     * Medium counterpart, reading from cbMedium.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener mediumSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue((java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) callbackArg_0)
            java.util.List callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbMedium);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.MarketCapFilter filter = mFilter;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> filterSelectedFilters = null;

            filterSelectedFiltersJavaLangObjectNull = (filter) != (null);
            if (filterSelectedFiltersJavaLangObjectNull) {

                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {

                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) callbackArg_0));
                }
            }
        }
    };
    /**
     * Small counterpart, reading from cbSmall.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener smallSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue((java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) callbackArg_0)
            java.util.List callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbSmall);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.MarketCapFilter filter = mFilter;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> filterSelectedFilters = null;

            filterSelectedFiltersJavaLangObjectNull = (filter) != (null);
            if (filterSelectedFiltersJavaLangObjectNull) {

                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {

                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) callbackArg_0));
                }
            }
        }
    };
    /**
     * Micro counterpart; like the others, it replaces the LiveData value with the list obtained
     * from its own checkbox alone.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener microSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters.setValue((java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) callbackArg_0)
            java.util.List callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbMicro);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.MarketCapFilter filter = mFilter;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> filterSelectedFilters = null;

            filterSelectedFiltersJavaLangObjectNull = (filter) != (null);
            if (filterSelectedFiltersJavaLangObjectNull) {

                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {

                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>) callbackArg_0));
                }
            }
        }
    };

    public GlobalMarketCapFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array with the root layout, five
        // checkboxes and the title before the private constructor assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GlobalMarketCapFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            );
        // Each view's tag is cleared once mapBindings has placed the view in its slot.
        this.cbMega = (android.widget.CheckBox) bindings[1];
        this.cbMega.setTag(null);
        this.cbLarge = (android.widget.CheckBox) bindings[2];
        this.cbLarge.setTag(null);
        this.cbMedium = (android.widget.CheckBox) bindings[3];
        this.cbMedium.setTag(null);
        this.cbSmall = (android.widget.CheckBox) bindings[4];
        this.cbSmall.setTag(null);
        this.cbMicro = (android.widget.CheckBox) bindings[5];
        this.cbMicro.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then requests the first
        // pass, which both attaches the listeners and fills the checkboxes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 also lies inside the 0x7 mask, so it alone makes
                // executeBindings run every block (0x4 & 0x7 = 0x4). It also overwrites the
                // all-ones starting value of the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and the same id is passed to notifyPropertyChanged in
        // setFilter. Any other id returns false so the caller knows this binding has no such
        // variable. A non-MarketCapFilter object passed under id 14 fails the cast.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.MarketCapFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalFilter.MarketCapFilter Filter) {
        // The field is written outside the lock; only the dirty bit is set under it. Null is
        // allowed: the next pass then registers nothing for field 0 and passes a null list to
        // every checkbox.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers, then requests a rebind; the new filter's LiveData is not
        // read until executeBindings runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the selected LiveData registered in
        // executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> FilterSelectedFilters, int fieldId) {
        // LiveData changes arrive with fieldId 0; this sets flag 0x1 and returns true, so the base
        // class treats the change as one that needs a rebind.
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
            // Flags are copied and cleared under the lock, so a setFilter call or LiveData change
            // during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.welmebex.android.models.GlobalFilter.MarketCapFilter filter = mFilter;
        // filter.selectedFilters.getValue()
        java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum> filterSelectedFiltersGetValue = null;
        // filter != null ? filter.getSelected() : null
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.MarketCapFilterGlobalEnum>> filterSelectedFilters = null;

        // Any of the three bits re-reads the LiveData. Example: after setFilter, dirtyFlags is
        // 0x2, and 0x2 & 0x7 is 0x2, so this block runs; 0x2 & 0x4 is 0, so the listener block
        // below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (filter != null) {
                // read filter.selectedFilters
                filterSelectedFilters = filter.getSelected();
            }
            // Registration is repeated on every such pass, so a new filter moves observation to
            // its own LiveData. With a null filter nothing is registered and the checkboxes
            // receive a null list.
            updateLiveDataRegistration(0, filterSelectedFilters);

            if (filterSelectedFilters != null) {
                // read filter.selectedFilters.getValue()
                filterSelectedFiltersGetValue = filterSelectedFilters.getValue();
            }
        }
        // Listeners are attached only on full invalidation (0x4). They read mFilter when they
        // fire, so a later setFilter does not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbMega, megaSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbLarge, largeSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbMedium, mediumSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbSmall, smallSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbMicro, microSelectionsAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Each checkbox gets the same list plus its own enum constant; the trailing
                // Boolean argument is null for all five.
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbMega, filterSelectedFiltersGetValue, com.welmebex.android.models.MarketCapFilterGlobalEnum.MEGA, (java.lang.Boolean) null);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbLarge, filterSelectedFiltersGetValue, com.welmebex.android.models.MarketCapFilterGlobalEnum.LARGE, (java.lang.Boolean) null);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbMedium, filterSelectedFiltersGetValue, com.welmebex.android.models.MarketCapFilterGlobalEnum.MEDIUM, (java.lang.Boolean) null);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbSmall, filterSelectedFiltersGetValue, com.welmebex.android.models.MarketCapFilterGlobalEnum.SMALL, (java.lang.Boolean) null);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbMicro, filterSelectedFiltersGetValue, com.welmebex.android.models.MarketCapFilterGlobalEnum.MICRO, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.selectedFilters
        flag 1 (0x2L): filter
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps the five check boxes of a rank filter dialog in two-way sync with the selected-filter list
 * of a GlobalFilter.RankFilter. setFilter stores the filter and marks it dirty. executeBindings
 * then reads filter.getSelected(), observes that MutableLiveData, and passes its current list to
 * setSelectedEnum for each box, pairing boxes 1 to 5 with FIVE_STAR down to ONE_STAR. In the other
 * direction, each box's InverseBindingListener reads the box back with getSelectedEnum and writes
 * the resulting list into the same LiveData. The mDirtyFlags bits, guarded by synchronized(this),
 * decide which parts of executeBindings run on each pass.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

/**
 * Holds the views captured from the layout. mFilter, which the listeners and executeBindings read,
 * is inherited from the superclass and is assigned here by setFilter.
 */
public class GlobalRankingFilterDialogBindingImpl extends GlobalRankingFilterDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only tvTitle is looked up by id, and it lands in slot 6 of the bindings array. A null
     * sIncludes means no included layouts are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each of boxes 1 to 5 stands for one RankFilterEnum value, as paired in executeBindings:
     * FIVE_STAR for box 1 down to ONE_STAR for box 5. The LinearLayout from slot 0 is the root.
     */
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    // listeners
    private InverseBindingListener mboundView1filterSelectionsAttrChanged = new InverseBindingListener() {
        // Runs when box 1 reports a change. It turns the box's state into a list through
        // getSelectedEnum and stores that list as the new value of filter.getSelected(), so the
        // model follows the user.
        @Override
        public void onChange() {
            // The raw List cast types whatever list getSelectedEnum returns as a RankFilterEnum
            // list, with no compile-time check of its elements.
            java.util.List<com.welmebex.android.models.RankFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView1);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.RankFilterEnum>> filterSelectedFilters = null;
            // filter
            com.welmebex.android.models.GlobalFilter.RankFilter filter = mFilter;



            // If no filter is set, or its getSelected() returns null, the box change is dropped
            // and nothing is written.
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {




                filterSelectedFilters = filter.getSelected();

                boolean filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. If this binding is
                    // observing the LiveData, the write comes back through onFieldChange as flag
                    // 0x1 and schedules a rebind.
                    filterSelectedFilters.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the box 1 listener, but reads box 2, which executeBindings pairs with FOUR_STAR.
     */
    private InverseBindingListener mboundView2filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.util.List<com.welmebex.android.models.RankFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView2);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.RankFilterEnum>> filterSelectedFilters = null;
            // filter
            com.welmebex.android.models.GlobalFilter.RankFilter filter = mFilter;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {




                filterSelectedFilters = filter.getSelected();

                boolean filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the box 1 listener, but reads box 3 (THREE_STAR).
     */
    private InverseBindingListener mboundView3filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.util.List<com.welmebex.android.models.RankFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView3);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.RankFilterEnum>> filterSelectedFilters = null;
            // filter
            com.welmebex.android.models.GlobalFilter.RankFilter filter = mFilter;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {




                filterSelectedFilters = filter.getSelected();

                boolean filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the box 1 listener, but reads box 4 (TWO_STAR).
     */
    private InverseBindingListener mboundView4filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.util.List<com.welmebex.android.models.RankFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView4);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.RankFilterEnum>> filterSelectedFilters = null;
            // filter
            com.welmebex.android.models.GlobalFilter.RankFilter filter = mFilter;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {




                filterSelectedFilters = filter.getSelected();

                boolean filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the box 1 listener, but reads box 5 (ONE_STAR).
     */
    private InverseBindingListener mboundView5filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.util.List<com.welmebex.android.models.RankFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView5);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.RankFilterEnum>> filterSelectedFilters = null;
            // filter
            com.welmebex.android.models.GlobalFilter.RankFilter filter = mFilter;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {




                filterSelectedFilters = filter.getSelected();

                boolean filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(callbackArg_0);
                }
            }
        }
    };

    public GlobalRankingFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 7 slots, indexed 0 to
        // 6, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GlobalRankingFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, because the selection LiveData, at local field id 0,
        // is the only observed field. The id-mapped title view from slot 6 is handed to the
        // superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been captured. setRootTag then ties this binding
        // to the root view, so the binding can be retrieved from it later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last, after every view field has been assigned, because the first executeBindings
        // touches all five boxes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone forces a full pass, since the 0x7 mask in
                // executeBindings also covers 0x4, so any pending 0x1 or 0x2 bit need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including right after construction, when
            // invalidateAll leaves 0x4 pending until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the only one accepted. Any other id returns false, so the caller knows
        // this layout has no such variable. A value of the wrong type throws ClassCastException at
        // the cast.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.RankFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.welmebex.android.models.GlobalFilter.RankFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Sets bit 0x2 under the lock before notifying, so a rebind triggered by the
            // notification or by requestRebind sees the new filter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selection LiveData registered in executeBindings. No other local id
        // is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.RankFilterEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.RankFilterEnum>> FilterSelectedFilters, int fieldId) {
        // A LiveData change arrives with fieldId 0. That case marks the selection dirty and
        // returns true so a rebind follows. Any other fieldId is ignored.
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
        // Copies and clears the flags under the lock. A change that arrives mid-pass then sets
        // fresh bits and gets its own rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.welmebex.android.models.RankFilterEnum> filterSelectedFiltersGetValue = null;
        com.welmebex.android.models.GlobalFilter.RankFilter filter = mFilter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.RankFilterEnum>> filterSelectedFilters = null;

        // Mask 0x7 accepts any of the three bits. After setFilter, for example, dirtyFlags is 0x2,
        // and 0x2 & 0x7 = 0x2, so the selection is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (filter != null) {
                    // read filter.selectedFilters
                    filterSelectedFilters = filter.getSelected();
                }
                // Called even when filterSelectedFilters is null, so that switching to a filter
                // without LiveData, or to no filter, stops observing the old LiveData. Updates
                // reach this binding only after a lifecycle owner has been set on it.
                updateLiveDataRegistration(0, filterSelectedFilters);


                // With no filter or no LiveData, the list stays null, and every box receives that
                // null.
                if (filterSelectedFilters != null) {
                    // read filter.selectedFilters.getValue()
                    filterSelectedFiltersGetValue = filterSelectedFilters.getValue();
                }
        }
        // Listeners are attached only on the initial pass. With dirtyFlags 0x2 from setFilter, 0x2
        // & 0x4 = 0, so this block is skipped; the listener objects are final fields and never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView1, mboundView1filterSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView2, mboundView2filterSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView3, mboundView3filterSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView4, mboundView4filterSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView5, mboundView5filterSelectionsAttrChanged);
        }
        // Uses the same 0x7 mask as the read above, so the boxes are refreshed on exactly the
        // passes that read the list.
        if ((dirtyFlags & 0x7L) != 0) {

            // Every box receives the same selected list together with its own RankFilterEnum
            // value. The last argument is null for all five boxes.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView1, filterSelectedFiltersGetValue, com.welmebex.android.models.RankFilterEnum.FIVE_STAR, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView2, filterSelectedFiltersGetValue, com.welmebex.android.models.RankFilterEnum.FOUR_STAR, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView3, filterSelectedFiltersGetValue, com.welmebex.android.models.RankFilterEnum.THREE_STAR, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView4, filterSelectedFiltersGetValue, com.welmebex.android.models.RankFilterEnum.TWO_STAR, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView5, filterSelectedFiltersGetValue, com.welmebex.android.models.RankFilterEnum.ONE_STAR, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.selectedFilters
        flag 1 (0x2L): filter
        flag 2 (0x4L): initial binding
    flag mapping end*/
}

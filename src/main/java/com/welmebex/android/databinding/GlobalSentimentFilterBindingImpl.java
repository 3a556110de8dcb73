/*
 * Keeps five sentiment checkboxes in step with the selected-list LiveData of a
 * NewsSentimentFilter, in both directions. Setting a filter, a change of that LiveData or
 * invalidateAll raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-registers the LiveData in local slot 0 and pushes its current list into
 * every checkbox through setSelectedEnum. In the other direction each checkbox calls its
 * InverseBindingListener, which reads the box's list with getSelectedEnum and writes it into the
 * same LiveData; the observer then sets bit 0x1 and schedules the next pass. Every method that
 * touches mDirtyFlags does so under the binding's own lock.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class GlobalSentimentFilterBindingImpl extends GlobalSentimentFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvTitle is mapped by id, to slot 6; the root and the five checkboxes reach slots 0
        // to 5 through their binding tags inside mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbBearishfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbBearish);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.NewsSentimentFilter filter = mFilter;
            // filter.getSelected()
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>> filterSelectedFilters1 = null;
            // filter.getSelected() != null
            boolean filterSelectedFilters1JavaLangObjectNull = false;



            // The filter is read from mFilter when the box changes, not when the listener was
            // attached. A filter swapped in by setFilter is therefore written to without
            // reattaching any listener.
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterSelectedFilters1 = filter.getSelected();

                filterSelectedFilters1JavaLangObjectNull = (filterSelectedFilters1) != (null);
                if (filterSelectedFilters1JavaLangObjectNull) {




                    // setValue notifies the observer registered in executeBindings, which marks
                    // flag 0x1 and leads to a rebind that pushes this same list back to all five
                    // boxes.
                    filterSelectedFilters1.setValue(((java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the cbBearish listener, reading cbBullish.
     */
    private androidx.databinding.InverseBindingListener cbBullishfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbBullish);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.NewsSentimentFilter filter = mFilter;
            // filter.getSelected()
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>> filterSelectedFilters1 = null;
            // filter.getSelected() != null
            boolean filterSelectedFilters1JavaLangObjectNull = false;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterSelectedFilters1 = filter.getSelected();

                filterSelectedFilters1JavaLangObjectNull = (filterSelectedFilters1) != (null);
                if (filterSelectedFilters1JavaLangObjectNull) {




                    filterSelectedFilters1.setValue(((java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, reading cbNeutral.
     */
    private androidx.databinding.InverseBindingListener cbNeutralfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbNeutral);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.NewsSentimentFilter filter = mFilter;
            // filter.getSelected()
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>> filterSelectedFilters1 = null;
            // filter.getSelected() != null
            boolean filterSelectedFilters1JavaLangObjectNull = false;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterSelectedFilters1 = filter.getSelected();

                filterSelectedFilters1JavaLangObjectNull = (filterSelectedFilters1) != (null);
                if (filterSelectedFilters1JavaLangObjectNull) {




                    filterSelectedFilters1.setValue(((java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, reading cbVeryBearish.
     */
    private androidx.databinding.InverseBindingListener cbVeryBearishfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbVeryBearish);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.NewsSentimentFilter filter = mFilter;
            // filter.getSelected()
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>> filterSelectedFilters1 = null;
            // filter.getSelected() != null
            boolean filterSelectedFilters1JavaLangObjectNull = false;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterSelectedFilters1 = filter.getSelected();

                filterSelectedFilters1JavaLangObjectNull = (filterSelectedFilters1) != (null);
                if (filterSelectedFilters1JavaLangObjectNull) {




                    filterSelectedFilters1.setValue(((java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, reading cbVeryBullish.
     */
    private androidx.databinding.InverseBindingListener cbVeryBullishfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbVeryBullish);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.NewsSentimentFilter filter = mFilter;
            // filter.getSelected()
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>> filterSelectedFilters1 = null;
            // filter.getSelected() != null
            boolean filterSelectedFilters1JavaLangObjectNull = false;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterSelectedFilters1 = filter.getSelected();

                filterSelectedFilters1JavaLangObjectNull = (filterSelectedFilters1) != (null);
                if (filterSelectedFilters1JavaLangObjectNull) {




                    filterSelectedFilters1.setValue(((java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public GlobalSentimentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 to 5 are the checkboxes and 6 is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GlobalSentimentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot 0 used by
        // updateLiveDataRegistration and onFieldChange. Slots are passed in the parent's parameter
        // order, so bindings[4] is cbBearish and bindings[1] is cbVeryBullish.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were needed only to find the views during mapBindings.
        this.cbBearish.setTag(null);
        this.cbBullish.setTag(null);
        this.cbNeutral.setTag(null);
        this.cbVeryBearish.setTag(null);
        this.cbVeryBullish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the checkbox listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings treats it
                // as a full pass that re-reads the filter and reattaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same property id that setFilter passes to notifyPropertyChanged. A value of
        // another type under this id fails the cast with ClassCastException, and any other id
        // returns false without touching state.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.NewsSentimentFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.welmebex.android.models.GlobalFilter.NewsSentimentFilter Filter) {
        // Null is accepted: the next pass unregisters the old LiveData and hands a null list to
        // every checkbox.
        this.mFilter = Filter;
        synchronized(this) {
            // Sets bit 0x2 only, so listeners are not reattached; this works because they read
            // mFilter each time they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field: the selected-list LiveData registered in
                // executeBindings.
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>> FilterSelectedFilters, int fieldId) {
        // Only fieldId 0 marks the list as stale; any other id returns false and requests no
        // rebind.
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
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding runs sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum> filterSelectedFiltersGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.NewsSentimentFilterEnum>> filterSelectedFilters = null;
        com.welmebex.android.models.GlobalFilter.NewsSentimentFilter filter = mFilter;

        // Any of the three bits triggers a re-read. Example: after setFilter(f) the flags are 0x2,
        // and 0x2 & 0x7 is nonzero, so f.getSelected() is read and observed here. The 0x4 block
        // below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (filter != null) {
                    // read filter.selectedFilters
                    filterSelectedFilters = filter.getSelected();
                }
                // Passing null when there is no filter or no LiveData drops the old observation,
                // so a replaced filter's list stops driving this view.
                updateLiveDataRegistration(0, filterSelectedFilters);

                if (filterSelectedFilters != null) {
                    // read filter.selectedFilters.getValue()
                    filterSelectedFiltersGet = filterSelectedFilters.getValue();
                }
        }
        // Runs only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbBearish, cbBearishfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbBullish, cbBullishfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbNeutral, cbNeutralfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbVeryBearish, cbVeryBearishfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbVeryBullish, cbVeryBullishfilterSelectionsAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // filterSelectedFiltersGet may be null here when no filter or no value is set; each
            // box is told which enum constant it stands for.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbBearish, filterSelectedFiltersGet, com.welmebex.android.models.NewsSentimentFilterEnum.BEARISH, (java.lang.Boolean)null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbBullish, filterSelectedFiltersGet, com.welmebex.android.models.NewsSentimentFilterEnum.BULLISH, (java.lang.Boolean)null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbNeutral, filterSelectedFiltersGet, com.welmebex.android.models.NewsSentimentFilterEnum.NEUTRAL, (java.lang.Boolean)null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbVeryBearish, filterSelectedFiltersGet, com.welmebex.android.models.NewsSentimentFilterEnum.VERY_BEARISH, (java.lang.Boolean)null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbVeryBullish, filterSelectedFiltersGet, com.welmebex.android.models.NewsSentimentFilterEnum.VERY_BULLISH, (java.lang.Boolean)null);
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

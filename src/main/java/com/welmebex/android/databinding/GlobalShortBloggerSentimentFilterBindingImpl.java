/*
 * Binds the three checkboxes of the short blogger sentiment layout to the selected-list LiveData
 * of a BloggerSentimentFilter, in both directions. mDirtyFlags records why a rebind is due: 0x1
 * means the LiveData value changed, 0x2 means the filter was replaced and 0x4 means a full
 * invalidate. executeBindings reads and clears those bits under the lock, observes the filter's
 * LiveData in slot 0 and pushes its value into each box. On a full pass it also attaches one
 * InverseBindingListener per box. Those listeners copy a box's list back into the LiveData, which
 * marks 0x1 and causes the next pass.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class GlobalShortBloggerSentimentFilterBindingImpl extends GlobalShortBloggerSentimentFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle is the one view found by id, into slot 4; slots 0 to 3 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbBearishfilterSelectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbBearish);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.BloggerSentimentFilter filter = mFilter;
            // filter.getSelected()
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>> filterSelectedFilters1 = null;
            // filter.getSelected() != null
            boolean filterSelectedFilters1JavaLangObjectNull = false;



            // mFilter is read when the box fires, so replacing the filter needs no new listener.
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterSelectedFilters1 = filter.getSelected();

                filterSelectedFilters1JavaLangObjectNull = (filterSelectedFilters1) != (null);
                if (filterSelectedFilters1JavaLangObjectNull) {




                    // The observer registered in executeBindings sees this write and sets flag
                    // 0x1; the resulting pass sends the list back to all three boxes.
                    filterSelectedFilters1.setValue(((java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>) (callbackArg_0)));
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
            java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbBullish);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.BloggerSentimentFilter filter = mFilter;
            // filter.getSelected()
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>> filterSelectedFilters1 = null;
            // filter.getSelected() != null
            boolean filterSelectedFilters1JavaLangObjectNull = false;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterSelectedFilters1 = filter.getSelected();

                filterSelectedFilters1JavaLangObjectNull = (filterSelectedFilters1) != (null);
                if (filterSelectedFilters1JavaLangObjectNull) {




                    filterSelectedFilters1.setValue(((java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>) (callbackArg_0)));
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
            java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(cbNeutral);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.BloggerSentimentFilter filter = mFilter;
            // filter.getSelected()
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>> filterSelectedFilters1 = null;
            // filter.getSelected() != null
            boolean filterSelectedFilters1JavaLangObjectNull = false;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterSelectedFilters1 = filter.getSelected();

                filterSelectedFilters1JavaLangObjectNull = (filterSelectedFilters1) != (null);
                if (filterSelectedFilters1JavaLangObjectNull) {




                    filterSelectedFilters1.setValue(((java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public GlobalShortBloggerSentimentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three checkboxes and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GlobalShortBloggerSentimentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the parent's parameters: bindings[3] is cbBearish, [1] cbBullish,
        // [2] cbNeutral and [4] tvTitle. The 1 is the single local field observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.cbBearish.setTag(null);
        this.cbBullish.setTag(null);
        this.cbNeutral.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass with flag 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x4 alone already makes executeBindings redo
                // everything.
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
        // Any other id leaves the binding untouched and returns false; a value of the wrong type
        // under id 14 fails the cast.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.BloggerSentimentFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.welmebex.android.models.GlobalFilter.BloggerSentimentFilter Filter) {
        // The old filter's LiveData stays observed until the next pass replaces the registration.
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
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>> FilterSelectedFilters, int fieldId) {
        // Only fieldId 0 counts; any other id reports no change.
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
            // Clearing under the lock lets changes that arrive mid-pass queue a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum> filterSelectedFiltersGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.BloggerSentimentFilterEnum>> filterSelectedFilters = null;
        com.welmebex.android.models.GlobalFilter.BloggerSentimentFilter filter = mFilter;

        // Example: a checkbox write raises 0x1 only. 0x1 & 0x7 is nonzero, so the list is re-read
        // and pushed, while 0x1 & 0x4 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (filter != null) {
                    // read filter.selectedFilters
                    filterSelectedFilters = filter.getSelected();
                }
                // With a null LiveData this drops the previous observation.
                updateLiveDataRegistration(0, filterSelectedFilters);

                if (filterSelectedFilters != null) {
                    // read filter.selectedFilters.getValue()
                    filterSelectedFiltersGet = filterSelectedFilters.getValue();
                }
        }
        // Listeners are attached once per full pass; they look up mFilter themselves.
        if ((dirtyFlags & 0x4L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbBearish, cbBearishfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbBullish, cbBullishfilterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.cbNeutral, cbNeutralfilterSelectionsAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null list is passed through when there is no filter or no value.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbBearish, filterSelectedFiltersGet, com.welmebex.android.models.BloggerSentimentFilterEnum.BEARISH, (java.lang.Boolean)null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbBullish, filterSelectedFiltersGet, com.welmebex.android.models.BloggerSentimentFilterEnum.BULLISH, (java.lang.Boolean)null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.cbNeutral, filterSelectedFiltersGet, com.welmebex.android.models.BloggerSentimentFilterEnum.NEUTRAL, (java.lang.Boolean)null);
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

/*
 * Binds the five check boxes of the score-since filter dialog both ways to the MutableLiveData
 * list returned by GlobalFilter.TopScoreSinceFilter.getSelected(). From model to view, setFilter
 * or a LiveData change sets a dirty bit, and executeBindings hands the current list to
 * setSelectedEnum with one TopScoreSinceFilterGlobalEnum per box, from LAST_24_HRS on box 1 to
 * MORE_THAN_4_WEEKS on box 5. From view to model, each box's InverseBindingListener, attached
 * during the first pass, reads the box with getSelectedEnum and writes that list back into the
 * LiveData. mDirtyFlags, guarded by synchronized(this), is shared by both paths and selects which
 * blocks of executeBindings run.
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
 * mFilter is inherited from GlobalScoreSinceFilterDialogBinding. Here it is assigned through
 * setFilter and read by the five listeners and by executeBindings.
 */
public class GlobalScoreSinceFilterDialogBindingImpl extends GlobalScoreSinceFilterDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps only tvTitle by id, to slot 6; slots 0 to 5 hold the root and the five boxes. No
     * included layouts are mapped.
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
     * The five boxes map in order to LAST_24_HRS, LAST_WEEK, LAST_1_2_WEEKS, LAST_2_4_WEEKS and
     * MORE_THAN_4_WEEKS, as the calls at the end of executeBindings show.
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
        // On a change in box 1, reads the box into a list and replaces the filter's selected list
        // with it.
        @Override
        public void onChange() {
            // The raw cast accepts any List from getSelectedEnum as a
            // TopScoreSinceFilterGlobalEnum list, with no checking of its elements.
            java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView1);
            // localize variables for thread safety
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>> filterSelectedFilters = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.TopScoreSinceFilter filter = mFilter;



            // With a null filter, or a null result from getSelected(), the change is not recorded
            // in the model.
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {




                filterSelectedFilters = filter.getSelected();

                boolean filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    // Must run on the main thread, as LiveData.setValue requires. When the binding
                    // observes this LiveData, the write sets flag 0x1 and queues another pass.
                    filterSelectedFilters.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Identical to the box 1 listener, applied to box 2 (LAST_WEEK).
     */
    private InverseBindingListener mboundView2filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView2);
            // localize variables for thread safety
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>> filterSelectedFilters = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.TopScoreSinceFilter filter = mFilter;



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
     * Identical to the box 1 listener, applied to box 3 (LAST_1_2_WEEKS).
     */
    private InverseBindingListener mboundView3filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView3);
            // localize variables for thread safety
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>> filterSelectedFilters = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.TopScoreSinceFilter filter = mFilter;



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
     * Identical to the box 1 listener, applied to box 4 (LAST_2_4_WEEKS).
     */
    private InverseBindingListener mboundView4filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView4);
            // localize variables for thread safety
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>> filterSelectedFilters = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.TopScoreSinceFilter filter = mFilter;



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
     * Identical to the box 1 listener, applied to box 5 (MORE_THAN_4_WEEKS).
     */
    private InverseBindingListener mboundView5filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum> callbackArg_0 = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView5);
            // localize variables for thread safety
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>> filterSelectedFilters = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.TopScoreSinceFilter filter = mFilter;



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

    public GlobalScoreSinceFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings is the array size, covering indices 0 to 6 as used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GlobalScoreSinceFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed LiveData at local id 0. The title
        // view from slot 6 goes to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared as soon as it is captured, and setRootTag ties this binding
        // to the root view.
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
        // Must follow every view assignment, because it schedules the first pass, which writes to
        // all five boxes and attaches their listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 alone. This is enough, because both 0x7-masked
                // blocks and the 0x4 listener block run when that bit is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending. Once the first executeBindings has run and
            // no change has arrived since, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 14. Other ids return false, and a value that is not a
        // TopScoreSinceFilter fails with ClassCastException at the cast.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.TopScoreSinceFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.welmebex.android.models.GlobalFilter.TopScoreSinceFilter Filter) {
        // The field is written before the locked flag update, so the rebind requested below reads
        // this filter.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so only it is handled. Unknown ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>> FilterSelectedFilters, int fieldId) {
        // fieldId 0 is the id a LiveData change is reported with. It sets bit 0x1 and returns
        // true; other ids change nothing.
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
        // Takes a snapshot of the flags and zeroes them in one locked step, so flags set during
        // the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>> filterSelectedFilters = null;
        com.welmebex.android.models.GlobalFilter.TopScoreSinceFilter filter = mFilter;
        java.util.List<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum> filterSelectedFiltersGetValue = null;

        // Any of 0x1, 0x2 or 0x4 enters this block. A LiveData change gives 0x1 & 0x7 = 0x1, so
        // the current list is read again from the same filter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (filter != null) {
                    // read filter.selectedFilters
                    filterSelectedFilters = filter.getSelected();
                }
                // Re-registers local field 0 on every such pass. Passing null drops the previous
                // LiveData, so an old filter's selection no longer triggers rebinds.
                updateLiveDataRegistration(0, filterSelectedFilters);


                // If the filter or its LiveData is missing, the null list is what every box
                // receives below.
                if (filterSelectedFilters != null) {
                    // read filter.selectedFilters.getValue()
                    filterSelectedFiltersGetValue = filterSelectedFilters.getValue();
                }
        }
        // The listeners are set only once, on the 0x4 pass. For example, a later pass with 0x1
        // gives 0x1 & 0x4 = 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView1, mboundView1filterSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView2, mboundView2filterSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView3, mboundView3filterSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView4, mboundView4filterSelectionsAttrChanged);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView5, mboundView5filterSelectionsAttrChanged);
        }
        // Runs under the same mask as the read above, so every pass that reads the list also
        // pushes it to the boxes.
        if ((dirtyFlags & 0x7L) != 0) {

            // Each call passes the shared list, the box's own enum value and a trailing null; the
            // five boxes differ only in the enum value.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>setSelectedEnum(this.mboundView1, filterSelectedFiltersGetValue, com.welmebex.android.models.TopScoreSinceFilterGlobalEnum.LAST_24_HRS, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>setSelectedEnum(this.mboundView2, filterSelectedFiltersGetValue, com.welmebex.android.models.TopScoreSinceFilterGlobalEnum.LAST_WEEK, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>setSelectedEnum(this.mboundView3, filterSelectedFiltersGetValue, com.welmebex.android.models.TopScoreSinceFilterGlobalEnum.LAST_1_2_WEEKS, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>setSelectedEnum(this.mboundView4, filterSelectedFiltersGetValue, com.welmebex.android.models.TopScoreSinceFilterGlobalEnum.LAST_2_4_WEEKS, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.<com.welmebex.android.models.TopScoreSinceFilterGlobalEnum>setSelectedEnum(this.mboundView5, filterSelectedFiltersGetValue, com.welmebex.android.models.TopScoreSinceFilterGlobalEnum.MORE_THAN_4_WEEKS, null);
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

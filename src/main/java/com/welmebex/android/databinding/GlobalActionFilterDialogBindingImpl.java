/*
 * Concrete binding for the expert-action filter dialog, where five check boxes mirror the filter's
 * selected list in both directions. Going forward, executeBindings reads the filter's selected
 * LiveData and observes it as local field 0. It then hands each box the list together with the one
 * enum value that box stands for. Going back, each box's InverseBindingListener reads the list
 * from its box and writes it into the same LiveData, and the resulting change returns through
 * onFieldChange as a rebind. In mDirtyFlags, 0x1 marks the list's contents, 0x2 the filter and 0x4
 * the one-time listener setup.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class GlobalActionFilterDialogBindingImpl extends GlobalActionFilterDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: filter.selectedFilters
            @Nullable java.util.List<com.welmebex.android.models.ExpertActionFilterEnum> callbackArg = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView1);
            @Nullable com.welmebex.android.models.GlobalFilter.ExpertActionFilter filter = mFilter;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>> filterSelectedFilters = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread. The write reaches this
                    // binding's observer, which sets bit 0x1 and schedules a rebind that pushes
                    // the list back to all five boxes.
                    filterSelectedFilters.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Same inverse path as box 1, reading from box 2.
     */
    private InverseBindingListener mboundView2filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: filter.selectedFilters
            @Nullable java.util.List<com.welmebex.android.models.ExpertActionFilterEnum> callbackArg = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView2);
            @Nullable com.welmebex.android.models.GlobalFilter.ExpertActionFilter filter = mFilter;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>> filterSelectedFilters = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {

                    filterSelectedFilters.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Same inverse path, reading from box 3.
     */
    private InverseBindingListener mboundView3filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: filter.selectedFilters
            @Nullable java.util.List<com.welmebex.android.models.ExpertActionFilterEnum> callbackArg = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView3);
            @Nullable com.welmebex.android.models.GlobalFilter.ExpertActionFilter filter = mFilter;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>> filterSelectedFilters = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {

                    filterSelectedFilters.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Same inverse path, reading from box 4.
     */
    private InverseBindingListener mboundView4filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: filter.selectedFilters
            @Nullable java.util.List<com.welmebex.android.models.ExpertActionFilterEnum> callbackArg = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView4);
            @Nullable com.welmebex.android.models.GlobalFilter.ExpertActionFilter filter = mFilter;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>> filterSelectedFilters = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {

                    filterSelectedFilters.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Same inverse path, reading from box 5.
     */
    private InverseBindingListener mboundView5filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: filter.selectedFilters
            @Nullable java.util.List<com.welmebex.android.models.ExpertActionFilterEnum> callbackArg = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView5);
            @Nullable com.welmebex.android.models.GlobalFilter.ExpertActionFilter filter = mFilter;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>> filterSelectedFilters = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {

                    filterSelectedFilters.setValue(callbackArg);
                }
            }
        }
    };

    public GlobalActionFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five check boxes and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GlobalActionFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the observed selected LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for the first pass. The 0x7 mask includes it, so the list is
                // read and the listeners are attached.
                mDirtyFlags = 0x4L;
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
        // Only id 14 is handled, and it routes to setFilter. Any other id returns false.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.ExpertActionFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalFilter.ExpertActionFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new filter causes its LiveData to be read again
            // and observed in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected LiveData. Any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>> FilterSelectedFilters, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1, and returning true has the base class request a
        // rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-rebind leaves a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.welmebex.android.models.ExpertActionFilterEnum> filterSelectedFiltersGetValue = null;
        com.welmebex.android.models.GlobalFilter.ExpertActionFilter filter = mFilter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.ExpertActionFilterEnum>> filterSelectedFilters = null;

        // Mask 0x7 covers a change to the list, a new filter or the setup pass. With a null
        // filter, observation of slot 0 is cleared and every box is handed a null list.
        if ((dirtyFlags & 0x7L) != 0) {


            if (filter != null) {
                // read filter.selectedFilters
                filterSelectedFilters = filter.getSelected();
            }
            // Moves the observer onto the current LiveData, or drops it when null. Replacing the
            // filter therefore stops updates from the old one.
            updateLiveDataRegistration(0, filterSelectedFilters);


            if (filterSelectedFilters != null) {
                // read filter.selectedFilters.getValue()
                filterSelectedFiltersGetValue = filterSelectedFilters.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the setup pass. Each box then fires its own inverse listener when
            // its state changes.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView1, mboundView1filterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView2, mboundView2filterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView3, mboundView3filterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView4, mboundView4filterSelectionsAttrChanged);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView5, mboundView5filterSelectionsAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each box receives the whole list plus the one value it represents, from
            // INITIATED_COVERAGE on box 1 to RATED on box 5. For example, a list holding UPGRADED
            // and RATED is passed unchanged to all five boxes, and setSelectedEnum decides each
            // box's state from it.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView1, filterSelectedFiltersGetValue, com.welmebex.android.models.ExpertActionFilterEnum.INITIATED_COVERAGE, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView2, filterSelectedFiltersGetValue, com.welmebex.android.models.ExpertActionFilterEnum.UPGRADED, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView3, filterSelectedFiltersGetValue, com.welmebex.android.models.ExpertActionFilterEnum.DOWNGRADED, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView4, filterSelectedFiltersGetValue, com.welmebex.android.models.ExpertActionFilterEnum.REITERATED, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView5, filterSelectedFiltersGetValue, com.welmebex.android.models.ExpertActionFilterEnum.RATED, (java.lang.Boolean) null);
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

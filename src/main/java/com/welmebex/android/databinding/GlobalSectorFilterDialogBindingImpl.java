/*
 * Keeps nine checkboxes of the sector filter dialog in two-way sync with the selected-sectors
 * LiveData of the current SectorFilter. Boxes 1 to 8 each stand for one sector constant, and box 9
 * stands for the full set from allValues(). When a box changes, its inverse listener reads the
 * selection back from the view and writes it into the LiveData. executeBindings works in the other
 * direction: it pushes the LiveData value into every box and uses canSelectAll to decide box 9's
 * visibility. The shared state is the three bits of mDirtyFlags: setFilter, a LiveData change and
 * invalidateAll each set one, and executeBindings takes and clears them under the object lock.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

public class GlobalSectorFilterDialogBindingImpl extends GlobalSectorFilterDialogBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the title's view id is listed here, and it maps to slot 10 of the bindings array;
     * mapBindings fills slots 0 to 9 with the root and the checkboxes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * executeBindings gives each of boxes 1 to 8 its own sector constant; box 9 gets the whole
     * constant set.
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
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // listeners
    private InverseBindingListener mboundView1filterSelectionsAttrChanged = new InverseBindingListener() {
        // Runs when box 1 reports a change. It reads the list through getSelectedEnum and stores
        // it as the new value of filter.getSelected(). If there is no filter, or the filter has no
        // LiveData, the change is dropped, and the box shows a state the model does not hold until
        // the next rebind.
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters = selectedFilters
            java.util.List callbackArg_0 = (java.util.List) BindingAdaptersUtilsKt.getSelectedEnum(mboundView1);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.SectorFilter filter = mFilter;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;
            // filter != null
            filterJavaLangObjectNull = (filter) != (null);
            // Reading mFilter into a local once means setFilter cannot swap the filter between
            // this null check and its use below.
            if (filterJavaLangObjectNull) {


                // read filter.selectedFilters
                filterSelectedFilters = filter.getSelected();

                // getSelected() may return null, so it is checked too before the write.
                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    // LiveData.setValue is a main-thread call. When this binding observes the
                    // LiveData, the new value comes back through onFieldChange as flag 0x1, and
                    // every box, including this one, is bound again from the list.
                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the box 1 listener but reads box 2; boxes 2 to 8 each have a copy that differs
     * only in the view it reads.
     */
    private InverseBindingListener mboundView2filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters = selectedFilters
            java.util.List callbackArg_0 = (java.util.List) BindingAdaptersUtilsKt.getSelectedEnum(mboundView2);
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.GlobalFilter.SectorFilter filter = mFilter;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;


            // filter != null
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                // read filter.selectedFilters
                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copy for box 3; the list it writes replaces the whole selection, not just this box's sector.
     */
    private InverseBindingListener mboundView3filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters = selectedFilters
            java.util.List callbackArg_0 = (java.util.List) BindingAdaptersUtilsKt.getSelectedEnum(mboundView3);
            // localize variables for thread safety
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.SectorFilter filter = mFilter;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;


            // filter != null
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                // read filter.selectedFilters
                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copy for box 4, with the same null checks on the filter and its LiveData.
     */
    private InverseBindingListener mboundView4filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters = selectedFilters
            java.util.List callbackArg_0 = (java.util.List) BindingAdaptersUtilsKt.getSelectedEnum(mboundView4);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // filter
            com.welmebex.android.models.GlobalFilter.SectorFilter filter = mFilter;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;


            // filter != null
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                // read filter.selectedFilters
                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copy for box 5.
     */
    private InverseBindingListener mboundView5filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters = selectedFilters
            java.util.List callbackArg_0 = (java.util.List) BindingAdaptersUtilsKt.getSelectedEnum(mboundView5);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.SectorFilter filter = mFilter;


            // filter != null
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                // read filter.selectedFilters
                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copy for box 6.
     */
    private InverseBindingListener mboundView6filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters = selectedFilters
            java.util.List callbackArg_0 = (java.util.List) BindingAdaptersUtilsKt.getSelectedEnum(mboundView6);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.SectorFilter filter = mFilter;


            // filter != null
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                // read filter.selectedFilters
                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copy for box 7.
     */
    private InverseBindingListener mboundView7filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters = selectedFilters
            java.util.List callbackArg_0 = (java.util.List) BindingAdaptersUtilsKt.getSelectedEnum(mboundView7);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.SectorFilter filter = mFilter;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;


            // filter != null
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                // read filter.selectedFilters
                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copy for box 8, the last of the single-sector boxes.
     */
    private InverseBindingListener mboundView8filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters = selectedFilters
            java.util.List callbackArg_0 = (java.util.List) BindingAdaptersUtilsKt.getSelectedEnum(mboundView8);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.SectorFilter filter = mFilter;


            // filter != null
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                // read filter.selectedFilters
                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike boxes 1 to 8, box 9 is read through getSelectedAllEnums, so the list written back
     * comes from the select-all box.
     */
    private InverseBindingListener mboundView9filterSelectionsAllAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.selectedFilters
            //         is filter.selectedFilters = selectedFilters
            java.util.List callbackArg_0 = (java.util.List) BindingAdaptersUtilsKt.getSelectedAllEnums(mboundView9);
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.GlobalFilter.SectorFilter filter = mFilter;
            // filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // filter.selectedFilters != null
            boolean filterSelectedFiltersJavaLangObjectNull = false;


            // filter != null
            filterJavaLangObjectNull = (filter) != (null);
            // With a null filter, a tap on box 9 changes nothing in the model.
            if (filterJavaLangObjectNull) {


                // read filter.selectedFilters
                filterSelectedFilters = filter.getSelected();

                filterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (filterSelectedFiltersJavaLangObjectNull) {




                    // This replaces the whole selection, so the eight sector boxes follow it on
                    // the next rebind.
                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an 11-slot array: slots 0 to 9 come from the layout's bound
     * views, and slot 10 comes from the id table above.
     */
    public GlobalSectorFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GlobalSectorFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the selected LiveData, tracked as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared after lookup, once the view has been found.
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
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings attaches the listeners and binds every box.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending 0x1 or 0x2 is covered, because 0x4
                // makes executeBindings take every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three flags counts, so this returns true from construction until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id this class matches for filter, the same value setFilter passes to
        // notifyPropertyChanged. Any other id returns false, and the variable is ignored.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.GlobalFilter.SectorFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.GlobalFilter.SectorFilter Filter) {
        // The field is written before the lock. Flag 0x2 then makes the next pass read
        // canSelectAll again and move the observer to the new filter's LiveData.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData registered in executeBindings, exists here; other ids
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedFilters((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedFilters(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> FilterSelectedFilters, int fieldId) {
        // fieldId 0 means the observed value changed. Setting 0x1 and returning true asks the base
        // class to schedule a rebind.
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
        // Flags are copied and zeroed under the lock, so changes that arrive during binding set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // holds !filter.canSelectAll once read
        boolean filterCanSelectAll = false;
        java.util.List filterSelectedFiltersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
        com.welmebex.android.models.GlobalFilter.SectorFilter filter = mFilter;

        // Any flag leads to reading the selection. For example, flags 0x1 from a LiveData change:
        // 0x1 & 0x7 = 1, so the list is read again, but 0x1 & 0x6 = 0, so canSelectAll is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            // With 0x2 or 0x4 set, canSelectAll is read and then negated. A null filter leaves the
            // local false, which the negation turns into true.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (filter != null) {
                        // read filter.canSelectAll
                        filterCanSelectAll = filter.getCanSelectAll();
                    }


                    // read !filter.canSelectAll
                    filterCanSelectAll = !filterCanSelectAll;
            }

                if (filter != null) {
                    // read filter.selectedFilters
                    filterSelectedFilters = filter.getSelected();
                }
                // Registering on each pass moves the observer to the current filter's LiveData;
                // passing null just removes the old one.
                updateLiveDataRegistration(0, filterSelectedFilters);


                // With no filter or no LiveData, the list stays null, and every box receives null.
                if (filterSelectedFilters != null) {
                    // read filter.selectedFilters.getValue()
                    filterSelectedFiltersGetValue = filterSelectedFilters.getValue();
                }
        }
        // Only invalidateAll sets 0x4, so the listeners are attached at construction or after a
        // full invalidate, not on each filter change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView1, (androidx.databinding.InverseBindingListener)mboundView1filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView2, (androidx.databinding.InverseBindingListener)mboundView2filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView3, (androidx.databinding.InverseBindingListener)mboundView3filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView4, (androidx.databinding.InverseBindingListener)mboundView4filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView5, (androidx.databinding.InverseBindingListener)mboundView5filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView6, (androidx.databinding.InverseBindingListener)mboundView6filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView7, (androidx.databinding.InverseBindingListener)mboundView7filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView8, (androidx.databinding.InverseBindingListener)mboundView8filterSelectionsAttrChanged);
            // Box 9 uses its own adapter, onSelectedListener, which pairs with getSelectedAllEnums
            // in its listener.
            BindingAdaptersUtilsKt.onSelectedListener(this.mboundView9, (androidx.databinding.InverseBindingListener)mboundView9filterSelectionsAllAttrChanged);
        }
        // This uses the same condition as the read above, so the boxes are bound from the list
        // just read. For example, a list with TECHNOLOGY and FINANCIAL goes to all eight boxes,
        // and each also receives its own constant.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView1, filterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.TECHNOLOGY, null);
            BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView2, filterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.HEALTH_CARE, null);
            BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView3, filterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.CONSUMER_GOODS, null);
            BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView4, filterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.SERVICES, null);
            BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView5, filterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.BASIC_MATERIALS, null);
            BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView6, filterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.UTILITIES, null);
            BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView7, filterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.INDUSTRIAL_GOODS, null);
            BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView8, filterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.FINANCIAL, null);
            // Box 9 gets the list plus the full set from allValues(), not a single constant.
            BindingAdaptersUtilsKt.setSelectedAllEnums(this.mboundView9, filterSelectedFiltersGetValue, com.welmebex.android.models.SectorFilterGlobalEnum.allValues());
        }
        // Box 9's visibility is set only when the filter is set or on a full rebind; a LiveData
        // change alone leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            // The negated canSelectAll goes to isGone; for example, canSelectAll true passes
            // false.
            BindingAdaptersUtilsKt.isGone(this.mboundView9, filterCanSelectAll);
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

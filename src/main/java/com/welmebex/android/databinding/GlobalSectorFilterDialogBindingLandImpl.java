/*
 * Binds a layout made of a root LinearLayout, nine checkboxes and a title to a
 * GlobalFilter.SectorFilter in both directions. setFilter stores the filter and marks a dirty bit.
 * executeBindings then reads the filter's selected-sectors LiveData and observes it, ticks eight
 * checkboxes each against one sector constant and the ninth against the whole set, and hides the
 * ninth when the filter does not allow selecting all. When the user toggles a box, its
 * InverseBindingListener writes that box's selection back into the same LiveData, and the LiveData
 * change sets another dirty bit that leads to a new pass. The shared state is mDirtyFlags, read
 * and written only inside synchronized(this): bit 0x1 means the LiveData changed, 0x2 means the
 * filter was replaced, and 0x4 means a full rebind.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.SectorFilterGlobalEnum;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

import java.util.List;

public class GlobalSectorFilterDialogBindingLandImpl extends GlobalSectorFilterDialogBinding {

    /**
     * Starts with all bits set, but the constructor's invalidateAll call overwrites it with 0x4
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    private final CheckBox mboundView1;
    private final CheckBox mboundView2;
    private final CheckBox mboundView3;
    private final CheckBox mboundView4;
    private final CheckBox mboundView5;
    private final CheckBox mboundView6;
    private final CheckBox mboundView7;
    private final CheckBox mboundView8;
    private final CheckBox mboundView9;

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id of the title to slot 10 of the bindings array, so mapBindings can find it
     * by id. The other ten views have no id and are found by their binding tags in slots 0 to 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 10);
    }

    public GlobalSectorFilterDialogBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 to 9 are the checkboxes, and 10 is the title. The array
        // is passed to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GlobalSectorFilterDialogBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields; slot 0 is the selected-sectors LiveData,
        // registered in executeBindings.
        super(bindingComponent, root, 1, (TextView) bindings[10]);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each binding tag after the view is taken out of the array leaves the views'
        // tags free; only the root gets a tag again, through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CheckBox) bindings[9];
        this.mboundView9.setTag(null);

        setRootTag(root);

        // Sets bit 0x4 so that the first pass attaches the change listeners as well as binding
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 already triggers every block in
                // executeBindings: 0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work left; the flags are cleared only when a
            // pass takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 14 is the id this binding uses for the filter variable, the same id that setFilter
            // passes to notifyPropertyChanged. Any other id returns false so the caller knows this
            // layout has no such variable.
            if (14 == variableId) {
                setFilter((GlobalFilter.SectorFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable GlobalFilter.SectorFilter Filter) {
        // The field is written outside the lock; executeBindings and the listeners read it once
        // into a local so that each works with a single value.
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the LiveData again, re-register it and recompute
            // the select-all visibility, but not re-attach listeners: 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 14 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedFilters((MutableLiveData<List<SectorFilterGlobalEnum>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedFilters(MutableLiveData<List<SectorFilterGlobalEnum>> FilterSelectedFilters, int fieldId) {
        // Reacts only to field id 0, which stands for the whole LiveData value; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 refreshes only the checkbox states in the next pass, because 0x1 &
                    // 0x6 is 0, so the select-all visibility is left as it was.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Any change that arrives while the pass
        // runs sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> filterSelectedFilters = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters1 = null;
        com.welmebex.android.models.GlobalFilter.SectorFilter Filter = mFilter;

        // 0x7 covers every cause: a new filter, a changed LiveData or a full rebind all need the
        // current list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Filter != null) {
                    // read Filter.selectedFilters
                    filterSelectedFilters1 = Filter.getSelected();
                }
                // Called even when the filter is null. Registering null in slot 0 drops any
                // earlier observation, so an old filter's LiveData stops driving this binding.
                updateLiveDataRegistration(0, filterSelectedFilters1);


                // With no filter or no LiveData, the list stays null and the checkboxes are bound
                // with a null selection.
                if (filterSelectedFilters1 != null) {
                    // read Filter.selectedFilters.getValue()
                    filterSelectedFilters = filterSelectedFilters1.getValue();
                }
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxFilterCanSelectAll = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFilterCanSelectAllMboundView9Hide = false;
        // Runs only when the filter was replaced (0x2) or on a full rebind (0x4), because
        // canSelectAll is read directly and is not observed.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(Filter.canSelectAll)
                androidxDatabindingViewDataBindingSafeUnboxFilterCanSelectAll = androidx.databinding.ViewDataBinding.safeUnbox(Filter != null ? Filter.getCanSelectAll() : false);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(Filter.canSelectAll)
            androidxDatabindingViewDataBindingSafeUnboxFilterCanSelectAllMboundView9Hide = !androidxDatabindingViewDataBindingSafeUnboxFilterCanSelectAll;
        }
        // Listeners are attached only on a full rebind. They are instance fields created before
        // the constructor body runs, so they are never null here.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView1, mboundView1filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView2, mboundView2filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView3, mboundView3filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView4, mboundView4filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView5, mboundView5filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView6, mboundView6filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView7, mboundView7filterSelectionsAttrChanged);
            BindingAdaptersUtilsKt.setOnSelectedListener(this.mboundView8, mboundView8filterSelectionsAttrChanged);
            // The ninth box uses its own adapter method and listener, which work on the whole enum
            // set rather than on one sector.
            BindingAdaptersUtilsKt.onSelectedListener(this.mboundView9, mboundView9filterSelectionsAllAttrChanged);
        }
        // Each of the eight boxes is checked against one sector constant, and the ninth is
        // compared with the complete value set from allValues.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView1, filterSelectedFilters, com.welmebex.android.models.SectorFilterGlobalEnum.TECHNOLOGY, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView2, filterSelectedFilters, com.welmebex.android.models.SectorFilterGlobalEnum.HEALTH_CARE, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView3, filterSelectedFilters, com.welmebex.android.models.SectorFilterGlobalEnum.CONSUMER_GOODS, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView4, filterSelectedFilters, com.welmebex.android.models.SectorFilterGlobalEnum.SERVICES, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView5, filterSelectedFilters, com.welmebex.android.models.SectorFilterGlobalEnum.BASIC_MATERIALS, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView6, filterSelectedFilters, com.welmebex.android.models.SectorFilterGlobalEnum.UTILITIES, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView7, filterSelectedFilters, com.welmebex.android.models.SectorFilterGlobalEnum.INDUSTRIAL_GOODS, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedEnum(this.mboundView8, filterSelectedFilters, com.welmebex.android.models.SectorFilterGlobalEnum.FINANCIAL, null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedAllEnums(this.mboundView9, filterSelectedFilters, com.welmebex.android.models.SectorFilterGlobalEnum.allValues());
        }
        // The visibility shares the 0x6 condition with the computation above, so it is set only
        // when the hide flag was actually recomputed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxFilterCanSelectAllMboundView9Hide);
        }
    }
    /**
     * Writes the first box's selection back into the filter's LiveData. The other seven per-sector
     * listeners below follow the same steps and differ only in the box they read.
     */
    private InverseBindingListener mboundView1filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> bindingNewvalue = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView1);
            // localize variables for thread safety
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter
            com.welmebex.android.models.GlobalFilter.SectorFilter Filter = mFilter;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;



            // The filter is checked before it is used. With no filter set, the user's toggle is
            // dropped, and the box keeps its visual state until the next rebind.
            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                // The LiveData is looked up again on each change rather than taken from
                // executeBindings, so a replaced filter gets the new value.
                filterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    // Setting the value notifies the observer registered in slot 0, which sets bit
                    // 0x1 and causes the boxes to be rebound from the list that was just written.
                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (bindingNewvalue)));
                }
            }
        }
    };
    /**
     * Same write-back as the first listener, reading the second box.
     */
    private InverseBindingListener mboundView2filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> bindingNewvalue = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView2);
            // localize variables for thread safety
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter
            com.welmebex.android.models.GlobalFilter.SectorFilter Filter = mFilter;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                filterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (bindingNewvalue)));
                }
            }
        }
    };
    /**
     * Same write-back, reading the third box.
     */
    private InverseBindingListener mboundView3filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> bindingNewvalue = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView3);
            // localize variables for thread safety
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter
            com.welmebex.android.models.GlobalFilter.SectorFilter Filter = mFilter;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                filterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (bindingNewvalue)));
                }
            }
        }
    };
    /**
     * Same write-back, reading the fourth box.
     */
    private InverseBindingListener mboundView4filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> bindingNewvalue = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView4);
            // localize variables for thread safety
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter
            com.welmebex.android.models.GlobalFilter.SectorFilter Filter = mFilter;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                filterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (bindingNewvalue)));
                }
            }
        }
    };
    /**
     * Same write-back, reading the fifth box.
     */
    private InverseBindingListener mboundView5filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> bindingNewvalue = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView5);
            // localize variables for thread safety
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter
            com.welmebex.android.models.GlobalFilter.SectorFilter Filter = mFilter;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                filterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (bindingNewvalue)));
                }
            }
        }
    };
    /**
     * Same write-back, reading the sixth box.
     */
    private InverseBindingListener mboundView6filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> bindingNewvalue = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView6);
            // localize variables for thread safety
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter
            com.welmebex.android.models.GlobalFilter.SectorFilter Filter = mFilter;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                filterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (bindingNewvalue)));
                }
            }
        }
    };
    /**
     * Same write-back, reading the seventh box.
     */
    private InverseBindingListener mboundView7filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> bindingNewvalue = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView7);
            // localize variables for thread safety
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter
            com.welmebex.android.models.GlobalFilter.SectorFilter Filter = mFilter;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                filterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (bindingNewvalue)));
                }
            }
        }
    };
    /**
     * Same write-back, reading the eighth box.
     */
    private InverseBindingListener mboundView8filterSelectionsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum> bindingNewvalue = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mboundView8);
            // localize variables for thread safety
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter
            com.welmebex.android.models.GlobalFilter.SectorFilter Filter = mFilter;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                filterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (bindingNewvalue)));
                }
            }
        }
    };
    /**
     * The select-all box's listener reads the whole list through getSelectedAllEnums instead of a
     * single sector. It stores that list in the same LiveData, so the eight sector boxes follow it
     * on the next pass.
     */
    private InverseBindingListener mboundView9filterSelectionsAllAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Filter.selectedFilters
            List<SectorFilterGlobalEnum> bindingNewvalue = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedAllEnums(mboundView9);
            // localize variables for thread safety
            // Filter != null
            boolean FilterJavaLangObjectNull = false;
            // Filter
            com.welmebex.android.models.GlobalFilter.SectorFilter Filter = mFilter;
            // Filter.selectedFilters
            androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>> filterSelectedFilters = null;
            // Filter.selectedFilters != null
            boolean FilterSelectedFiltersJavaLangObjectNull = false;



            FilterJavaLangObjectNull = (Filter) != (null);
            if (FilterJavaLangObjectNull) {




                filterSelectedFilters = Filter.getSelected();

                FilterSelectedFiltersJavaLangObjectNull = (filterSelectedFilters) != (null);
                if (FilterSelectedFiltersJavaLangObjectNull) {




                    // Skipped when the filter or its LiveData is null, just as in the per-sector
                    // listeners.
                    filterSelectedFilters.setValue(((java.util.List<com.welmebex.android.models.SectorFilterGlobalEnum>) (bindingNewvalue)));
                }
            }
        }
    };

}

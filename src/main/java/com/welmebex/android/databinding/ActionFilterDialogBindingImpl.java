/*
 * Keeps five checkboxes in two-way sync with five boolean LiveData fields of the bound filter.
 * Data flows in through setFilter or a LiveData change. Each of these sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then reads the flags, re-registers observers and pushes
 * the values into the boxes. Data flows back out through the five inverse listeners, which copy a
 * box's checked state into the matching LiveData. The flags are read and changed only under the
 * object's lock, and the view work runs after that lock is released.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;

public class ActionFilterDialogBindingImpl extends ActionFilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 6 of the bindings array holds the title, found by id. Slots 0 to 5 come from the
        // layout's binding tags, which is why the constructor clears each of those views' tags
        // after reading it.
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
    // listeners
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the first checkbox changes and writes its state into filter.initiated. If no
        // filter is bound or that field is null, the change is dropped, so box and model can
        // differ until the next rebind.
        @Override
        public void onChange() {
            // Inverse of filter.initiated.getValue()
            //         is filter.initiated.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.ExpertsFilter.ExpertActionFilter filter = mFilter;
            // filter.initiated != null
            boolean filterInitiatedJavaLangObjectNull = false;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.initiated
            MutableLiveData<java.lang.Boolean> filterInitiated = null;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterInitiated = filter.getInitiated();

                filterInitiatedJavaLangObjectNull = (filterInitiated) != (null);
                if (filterInitiatedJavaLangObjectNull) {

                    filterInitiated.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the second checkbox, which writes into filter.upgraded and drops the change
     * when the filter or the field is null.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.upgraded.getValue()
            //         is filter.upgraded.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.ExpertsFilter.ExpertActionFilter filter = mFilter;
            // filter.upgraded
            MutableLiveData<java.lang.Boolean> filterUpgraded = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.upgraded != null
            boolean filterUpgradedJavaLangObjectNull = false;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterUpgraded = filter.getUpgraded();

                filterUpgradedJavaLangObjectNull = (filterUpgraded) != (null);
                if (filterUpgradedJavaLangObjectNull) {

                    filterUpgraded.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the third checkbox, which writes into filter.downgraded.
     */
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.downgraded.getValue()
            //         is filter.downgraded.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.ExpertsFilter.ExpertActionFilter filter = mFilter;
            // filter.downgraded != null
            boolean filterDowngradedJavaLangObjectNull = false;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.downgraded
            MutableLiveData<java.lang.Boolean> filterDowngraded = null;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterDowngraded = filter.getDowngraded();

                filterDowngradedJavaLangObjectNull = (filterDowngraded) != (null);
                if (filterDowngradedJavaLangObjectNull) {

                    filterDowngraded.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the fourth checkbox, which writes into filter.reiterated.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.reiterated.getValue()
            //         is filter.reiterated.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.ExpertsFilter.ExpertActionFilter filter = mFilter;
            // filter.reiterated
            MutableLiveData<java.lang.Boolean> filterReiterated = null;
            // filter.reiterated != null
            boolean filterReiteratedJavaLangObjectNull = false;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterReiterated = filter.getReiterated();

                filterReiteratedJavaLangObjectNull = (filterReiterated) != (null);
                if (filterReiteratedJavaLangObjectNull) {

                    filterReiterated.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the fifth checkbox, which writes into filter.assigned.
     */
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.assigned.getValue()
            //         is filter.assigned.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // filter
            com.welmebex.android.models.ExpertsFilter.ExpertActionFilter filter = mFilter;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.assigned != null
            boolean filterAssignedJavaLangObjectNull = false;
            // filter.assigned
            MutableLiveData<java.lang.Boolean> filterAssigned = null;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterAssigned = filter.getAssigned();

                filterAssignedJavaLangObjectNull = (filterAssigned) != (null);
                if (filterAssignedJavaLangObjectNull) {

                    filterAssigned.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The bits are 0x1 reiterated, 0x2 assigned, 0x4 downgraded, 0x8 upgraded and 0x10 initiated,
     * one per LiveData change for local fields 0 to 4. 0x20 marks a new filter and 0x40 a full
     * rebind. The field starts as all ones, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActionFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the root, and the private constructor then casts
        // each entry by its position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActionFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one per LiveData field, used as the localFieldId in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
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
        // Marks everything dirty, so the first executeBindings sets every checkbox and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 alone matches every mask in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from setFilter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: generated id of the "filter" variable
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.ExpertsFilter.ExpertActionFilter) variable);
        }
        else {
            // An unknown id is reported back as unhandled and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.ExpertsFilter.ExpertActionFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // 0x20 is part of all five field masks, so a new filter makes executeBindings re-read
            // and re-register every LiveData of that filter.
            mDirtyFlags |= 0x20L;
        }
        // Raises the property change for the same id 14 that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is reiterated, 1
        // assigned, 2 downgraded, 3 upgraded and 4 initiated. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterReiterated((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFilterAssigned((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFilterDowngraded((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFilterUpgraded((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFilterInitiated((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterReiterated(MutableLiveData<java.lang.Boolean> filterReiterated, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData reports, marks the field dirty.
        // Returning true tells the base class a rebind is needed. The four handlers below follow
        // the same rule, each with its own bit.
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
    private boolean onChangeFilterAssigned(MutableLiveData<java.lang.Boolean> filterAssigned, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilterDowngraded(MutableLiveData<java.lang.Boolean> filterDowngraded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilterUpgraded(MutableLiveData<java.lang.Boolean> filterUpgraded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilterInitiated(MutableLiveData<java.lang.Boolean> filterInitiated, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterReiteratedGet = false;
        boolean filterAssignedGet = false;
        boolean filterDowngradedGet = false;
        boolean filterUpgradedGet = false;
        boolean filterInitiatedGet = false;
        MutableLiveData<java.lang.Boolean> filterReiterated = null;
        MutableLiveData<java.lang.Boolean> filterAssigned = null;
        MutableLiveData<java.lang.Boolean> filterInitiated = null;
        MutableLiveData<java.lang.Boolean> filterUpgraded = null;
        MutableLiveData<java.lang.Boolean> filterDowngraded = null;
        // localize variables for thread safety
        // filter
        com.welmebex.android.models.ExpertsFilter.ExpertActionFilter filter = mFilter;

        // 0x7f covers every bit, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is 0x40 | 0x20 | 0x1: a full rebind, a new filter or a reiterated change. For
            // example, a lone reiterated update leaves the flags at 0x1. That value matches only
            // this block and the 0x61 block at the end, so only the fourth checkbox is reset.
            if ((dirtyFlags & 0x61L) != 0) {
                if (filter != null) {
                        // read filter.reiterated
                        filterReiterated = filter.getReiterated();
                }
                // This runs even when the field is null, so slot 0 is switched to the current
                // filter's LiveData, or to nothing, instead of still watching the previous one.
                updateLiveDataRegistration(0, filterReiterated);

                    // read filter.reiterated.getValue()
                    filterReiteratedGet = ViewDataBinding.safeUnbox(filterReiterated != null ? filterReiterated.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (filter != null) {
                        // read filter.assigned
                        filterAssigned = filter.getAssigned();
                }
                updateLiveDataRegistration(1, filterAssigned);

                    // read filter.assigned.getValue()
                    filterAssignedGet = ViewDataBinding.safeUnbox(filterAssigned != null ? filterAssigned.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (filter != null) {
                        // read filter.downgraded
                        filterDowngraded = filter.getDowngraded();
                }
                updateLiveDataRegistration(2, filterDowngraded);

                    // read filter.downgraded.getValue()
                    filterDowngradedGet = ViewDataBinding.safeUnbox(filterDowngraded != null ? filterDowngraded.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (filter != null) {
                        // read filter.upgraded
                        filterUpgraded = filter.getUpgraded();
                }
                updateLiveDataRegistration(3, filterUpgraded);

                    // read filter.upgraded.getValue()
                    filterUpgradedGet = ViewDataBinding.safeUnbox(filterUpgraded != null ? filterUpgraded.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (filter != null) {
                        // read filter.initiated
                        filterInitiated = filter.getInitiated();
                }
                updateLiveDataRegistration(4, filterInitiated);

                    // read filter.initiated.getValue()
                    filterInitiatedGet = ViewDataBinding.safeUnbox(filterInitiated != null ? filterInitiated.getValue() : null);
            }
        }

        // The adapter only changes a box whose state differs from the value. This stops a loop
        // from the box to the LiveData and back.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, filterInitiatedGet);
        }
        // Listeners are attached only on a full rebind, because they read mFilter when called and
        // need no refresh when the filter changes. The plain change-listener slot is left null.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, filterUpgradedGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, filterDowngradedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, filterReiteratedGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, filterAssignedGet);
        }
    }
}

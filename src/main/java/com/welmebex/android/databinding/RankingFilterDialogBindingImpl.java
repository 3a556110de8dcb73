/*
 * Keeps five checkboxes in two-way sync with the five star flags (each a MutableLiveData<Boolean>)
 * of the RankFilter held in mFilter. In the forward direction, setFilter or a change to any star
 * LiveData sets a dirty bit and asks for a rebind. executeBindings then copies and clears the bits
 * under the lock, re-registers the LiveData observers in slots 0 to 4, and writes each value into
 * its checkbox. In the reverse direction, the five InverseBindingListener fields are attached on a
 * full invalidation; each reads its checkbox and calls setValue on the matching LiveData. Bits 0
 * to 4 track fourStar, fiveStar, oneStar, threeStar and twoStar; bit 5 tracks the filter itself
 * and bit 6 means invalidate all.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

/**
 * The checkbox-to-flag pairing does not follow view order: mboundView1 is fiveStar, 2 is fourStar,
 * 3 is threeStar, 4 is twoStar and 5 is oneStar.
 */
public class RankingFilterDialogBindingImpl extends RankingFilterDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvTitle gets an id entry, which places it at bindings[6]. Views 0 to 5 are found by
        // mapBindings through their binding tags, and the constructor clears those tags afterwards
        // with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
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
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.fiveStar.value
            //         is filter.fiveStar.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // filter.fiveStar != null
            boolean filterFiveStarJavaLangObjectNull = false;
            // filter.fiveStar
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterFiveStar = null;
            // filter
            com.welmebex.android.models.ExpertsFilter.RankFilter filter = mFilter;

            // One boolean is reused for both null checks, so it only means "fiveStar exists" once
            // the inner test has been made.
            filterFiveStarJavaLangObjectNull = (filter) != (null);
            if (filterFiveStarJavaLangObjectNull) {

                filterFiveStar = filter.getFiveStar();

                filterFiveStarJavaLangObjectNull = (filterFiveStar) != (null);
                if (filterFiveStarJavaLangObjectNull) {

                    // setValue fires the observer in slot 1, which sets bit 0x2, so the next
                    // executeBindings writes the same value back into checkbox 1.
                    // MutableLiveData.setValue must run on the main thread, which is where
                    // checkbox callbacks arrive.
                    filterFiveStar.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the fiveStar listener, but it copies checkbox 2 into filter.fourStar (slot
     * 0, bit 0x1).
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.fourStar.value
            //         is filter.fourStar.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // filter.fourStar != null
            boolean filterFourStarJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.ExpertsFilter.RankFilter filter = mFilter;
            // filter.fourStar
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterFourStar = null;

            filterFourStarJavaLangObjectNull = (filter) != (null);
            if (filterFourStarJavaLangObjectNull) {

                filterFourStar = filter.getFourStar();

                filterFourStarJavaLangObjectNull = (filterFourStar) != (null);
                if (filterFourStarJavaLangObjectNull) {

                    filterFourStar.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies checkbox 3 into filter.threeStar (slot 3, bit 0x8). A null filter or null LiveData
     * drops the change.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.threeStar.value
            //         is filter.threeStar.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.threeStar != null
            boolean filterThreeStarJavaLangObjectNull = false;
            // filter.threeStar
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterThreeStar = null;
            // filter
            com.welmebex.android.models.ExpertsFilter.RankFilter filter = mFilter;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterThreeStar = filter.getThreeStar();

                filterThreeStarJavaLangObjectNull = (filterThreeStar) != (null);
                if (filterThreeStarJavaLangObjectNull) {

                    filterThreeStar.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies checkbox 4 into filter.twoStar (slot 4, bit 0x10).
     */
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.twoStar.value
            //         is filter.twoStar.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter
            com.welmebex.android.models.ExpertsFilter.RankFilter filter = mFilter;
            // filter.twoStar
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterTwoStar = null;
            // filter.twoStar != null
            boolean filterTwoStarJavaLangObjectNull = false;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterTwoStar = filter.getTwoStar();

                filterTwoStarJavaLangObjectNull = (filterTwoStar) != (null);
                if (filterTwoStarJavaLangObjectNull) {

                    filterTwoStar.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies checkbox 5 into filter.oneStar (slot 2, bit 0x4). The slot number differs from the
     * view number.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.oneStar.value
            //         is filter.oneStar.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.oneStar != null
            boolean filterOneStarJavaLangObjectNull = false;
            // filter.oneStar
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterOneStar = null;
            // filter
            com.welmebex.android.models.ExpertsFilter.RankFilter filter = mFilter;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {

                filterOneStar = filter.getOneStar();

                filterOneStarJavaLangObjectNull = (filterOneStar) != (null);
                if (filterOneStarJavaLangObjectNull) {

                    filterOneStar.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1;
    /**
     * The 7 is the size of the bindings array, covering index 0 (the root LinearLayout) through
     * index 6 (tvTitle).
     */
    public RankingFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RankingFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each star LiveData, matching the ids
        // passed to updateLiveDataRegistration and handled in onFieldChange.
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
        // setRootTag links the root view back to this binding. invalidateAll must come last, after
        // every view field is set, because it schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 6 (0x40). Every mask in executeBindings includes 0x40, so the
                // first pass reads all five flags and also attaches the inverse listeners, which
                // happens only when this bit is set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData change, a new filter or a full invalidation,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the filter variable. Any other id returns false, so callers can tell
        // that this layout has no such variable.
        if (14 == variableId) {
            setFilter((com.welmebex.android.models.ExpertsFilter.RankFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.welmebex.android.models.ExpertsFilter.RankFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 5 (0x20) is part of all five star masks (0x61 to 0x70). Replacing the filter
            // therefore re-reads and re-registers every star LiveData from the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 fourStar, 1 fiveStar, 2
        // oneStar, 3 threeStar, 4 twoStar. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterFourStar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFilterFiveStar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFilterOneStar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFilterThreeStar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFilterTwoStar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterFourStar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FilterFourStar, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true tells the caller to
        // schedule a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterFiveStar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FilterFiveStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterOneStar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FilterOneStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterThreeStar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FilterThreeStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterTwoStar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FilterTwoStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while bindings
        // run sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // filter != null
        boolean filterFourStarJavaLangObjectNull = false;
        // filter.fiveStar.value
        java.lang.Boolean filterFiveStarValue = null;
        // filter.oneStar
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterOneStar = null;
        // filter.threeStar
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterThreeStar = null;
        // filter.twoStar.value
        java.lang.Boolean filterTwoStarValue = null;
        // filter != null
        boolean filterJavaLangObjectNull = false;
        // filter
        com.welmebex.android.models.ExpertsFilter.RankFilter filter = mFilter;
        // filter.oneStar.value
        java.lang.Boolean filterOneStarValue = null;
        // filter.fiveStar
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterFiveStar = null;
        // filter.threeStar.value
        java.lang.Boolean filterThreeStarValue = null;
        // safeUnbox(filter.threeStar.value)
        boolean filterThreeStarValueJavaLangObjectNull = false;
        // filter.fourStar.value
        java.lang.Boolean filterFourStarValue = null;
        // safeUnbox(filter.oneStar.value)
        boolean filterOneStarValueJavaLangObjectNull = false;
        // safeUnbox(filter.fiveStar.value)
        boolean filterFiveStarValueJavaLangObjectNull = false;
        // filter.fourStar
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterFourStar = null;
        // safeUnbox(filter.twoStar.value)
        boolean filterTwoStarValueJavaLangObjectNull = false;
        boolean filterFourStarValueJavaLangObjectNull = false;
        // filter.twoStar
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> filterTwoStar = null;

        // 0x7f covers all seven bits. If none is set, no flag is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bits 0, 5 and 6: fourStar changed, the filter was replaced, or everything
            // was invalidated. For example, after setFilter the bits are 0x20, and 0x20 & 0x61 =
            // 0x20, so fourStar is read again.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read filter != null
                    filterFourStarJavaLangObjectNull = (filter) != (null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (filterFourStarJavaLangObjectNull) {
                        // read filter.fourStar
                        filterFourStar = filter.getFourStar();
                    }
                }

                    // Registering slot 0 with a null LiveData (no filter) drops the previous
                    // observer. A non-null one replaces it, so only the current filter's flag is
                    // observed.
                    updateLiveDataRegistration(0, filterFourStar);


                if (filterFourStar != null) {
                    // read filter.fourStar.value
                    filterFourStarValue = filterFourStar.getValue();
                }
            }
            // 0x62 is bits 1, 5 and 6, for fiveStar in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read filter != null
                    filterJavaLangObjectNull = (filter) != (null);


                    // read filter != null ? filter.fiveStar : null
                    filterFiveStar = ((filterJavaLangObjectNull) ? (filter.getFiveStar()) : (null));

                    updateLiveDataRegistration(1, filterFiveStar);


                if (filterFiveStar != null) {
                    // read filter.fiveStar.value
                    filterFiveStarValue = filterFiveStar.getValue();
                }
            }
            // 0x64 is bits 2, 5 and 6, for oneStar in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read filter != null
                    filterJavaLangObjectNull = (filter) != (null);


                    // read filter != null ? filter.oneStar : null
                    filterOneStar = ((filterJavaLangObjectNull) ? (filter.getOneStar()) : (null));

                    updateLiveDataRegistration(2, filterOneStar);


                if (filterOneStar != null) {
                    // read filter.oneStar.value
                    filterOneStarValue = filterOneStar.getValue();
                }
            }
            // 0x68 is bits 3, 5 and 6, for threeStar in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read filter != null
                    filterJavaLangObjectNull = (filter) != (null);


                    // read filter != null ? filter.threeStar : null
                    filterThreeStar = ((filterJavaLangObjectNull) ? (filter.getThreeStar()) : (null));

                    updateLiveDataRegistration(3, filterThreeStar);


                if (filterThreeStar != null) {
                    // read filter.threeStar.value
                    filterThreeStarValue = filterThreeStar.getValue();
                }
            }
            // 0x70 is bits 4, 5 and 6, for twoStar in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read filter != null
                    filterJavaLangObjectNull = (filter) != (null);


                    // read filter != null ? filter.twoStar : null
                    filterTwoStar = ((filterJavaLangObjectNull) ? (filter.getTwoStar()) : (null));

                    updateLiveDataRegistration(4, filterTwoStar);


                if (filterTwoStar != null) {
                    // read filter.twoStar.value
                    filterTwoStarValue = filterTwoStar.getValue();
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so a missing filter, a missing LiveData or an
        // unset value all leave checkbox 1 unchecked.
        if ((dirtyFlags & 0x62L) != 0) {

            // read safeUnbox(filter.fiveStar.value)
            filterFiveStarValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(filterFiveStarValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, filterFiveStarValueJavaLangObjectNull);
        }
        // Listeners are attached only on a full invalidation. Passing a null
        // OnCheckedChangeListener means the inverse listener alone receives check changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        // Pushes fourStar into checkbox 2 under the same 0x61 mask that read it.
        if ((dirtyFlags & 0x61L) != 0) {

            // read safeUnbox(filter.fourStar.value)
            filterFourStarValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(filterFourStarValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, filterFourStarValueJavaLangObjectNull);
        }
        // Pushes threeStar into checkbox 3.
        if ((dirtyFlags & 0x68L) != 0) {

            // read safeUnbox(filter.threeStar.value)
            filterThreeStarValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(filterThreeStarValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, filterThreeStarValueJavaLangObjectNull);
        }
        // Pushes twoStar into checkbox 4.
        if ((dirtyFlags & 0x70L) != 0) {

            // read safeUnbox(filter.twoStar.value)
            filterTwoStarValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(filterTwoStarValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, filterTwoStarValueJavaLangObjectNull);
        }
        // Pushes oneStar into checkbox 5, using mask 0x64 (slot 2).
        if ((dirtyFlags & 0x64L) != 0) {

            // read safeUnbox(filter.oneStar.value)
            filterOneStarValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(filterOneStarValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, filterOneStarValueJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): filter.fourStar
        flag 1 (0x2L): filter.fiveStar
        flag 2 (0x4L): filter.oneStar
        flag 3 (0x8L): filter.threeStar
        flag 4 (0x10L): filter.twoStar
        flag 5 (0x20L): filter
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}

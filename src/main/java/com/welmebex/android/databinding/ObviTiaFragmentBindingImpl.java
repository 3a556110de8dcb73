/*
 * Updates the experts screen views from an ObviTiaViewModel. A change in the refreshing LiveData
 * touches only the swipe-refresh layout, and a change in the experts list touches only the two add
 * buttons, the separator and the no-experts text. LiveData callbacks and setViewModel set bits in
 * mDirtyFlags under the instance lock and request a rebind; executeBindings takes and clears the
 * bits and applies just the matching groups. The constructor ends with invalidateAll so the first
 * pass registers both observers.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

/**
 * Binds a ObviTiaViewModel. The refresh state (local field 0) drives the swipe-refresh
 * indicator. The experts list (field 1) chooses between the has-experts and no-experts views.
 */
public class ObviTiaFragmentBindingImpl extends ObviTiaFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 6 to 13 of the bindings array; the constructor casts read the same
        // slot numbers, so both must change together.
        sViewsWithIds.put(R.id.toolbarObviTia, 6);
        sViewsWithIds.put(R.id.tvExpertsDescription, 7);
        sViewsWithIds.put(R.id.separatorTop, 8);
        sViewsWithIds.put(R.id.columnExpertColumn, 9);
        sViewsWithIds.put(R.id.columnSuccessRate, 10);
        sViewsWithIds.put(R.id.columnAverageReturn, 11);
        sViewsWithIds.put(R.id.separatorBottom, 12);
        sViewsWithIds.put(R.id.rvObviTia, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;

    /**
     * Pending-work bits guarded by the instance lock and named in the flag mapping at the end of
     * the class; the constructor's invalidateAll replaces the all-ones start with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ObviTiaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots match indices 0 to 13, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ObviTiaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.btnAddHasExperts.setTag(null);
        this.btnAddNoExperts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separatorAddHasExperts.setTag(null);
        this.srObviTia.setTag(null);
        this.tvNoExperts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks tested in executeBindings, 0xd and 0xe, so a full
                // invalidation updates every bound view.
                mDirtyFlags = 0x8L;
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
        // Only variable id 42 is accepted; other ids return false and leave the binding unchanged.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.obvitia.ObviTiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welmebex.android.ui.obvitia.ObviTiaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshingData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObviTiaData((androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.ObviTiaItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshingData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshingData, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks a bit; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObviTiaData(androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.ObviTiaItem>> ViewModelObviTiaData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so changes made during binding set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshingData = null;
        boolean viewModelObviTiaDataJavaUtilListEmpty = false;
        java.lang.Boolean viewModelRefreshingDataGetValue = null;
        boolean viewModelObviTiaDataJavaUtilListEmptyNot = false;
        com.welmebex.android.ui.obvitia.ObviTiaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.ObviTiaItem>> viewModelObviTiaData = null;
        java.util.List<com.welmebex.android.models.ObviTiaItem> viewModelObviTiaDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a full rebind, a new view model or a refresh change.
            if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshingData
                    viewModelRefreshingData = viewModel.getRefreshingData();
                }
                // Re-registering on each pass follows the current view model; passing null removes
                // the earlier registration.
                updateLiveDataRegistration(0, viewModelRefreshingData);


                if (viewModelRefreshingData != null) {
                    // read viewModel.refreshingData.getValue()
                    viewModelRefreshingDataGetValue = viewModelRefreshingData.getValue();
                }
            }

            // 0xe means a full rebind, a new view model or a list change.
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.obviTiaData
                    viewModelObviTiaData = viewModel.getObviTiaData();
                }
                updateLiveDataRegistration(1, viewModelObviTiaData);


                if (viewModelObviTiaData != null) {
                    // read viewModel.obviTiaData.getValue()
                    viewModelObviTiaDataGetValue = viewModelObviTiaData.getValue();
                }


                // A null list leaves the empty flag false, so it is handled like a list with
                // items: with no view model the has-experts views get false and the no-experts
                // views get true.
                if ((viewModelObviTiaDataGetValue) != null) {
                    // read viewModel.obviTiaData.getValue().isEmpty()
                    viewModelObviTiaDataJavaUtilListEmpty = viewModelObviTiaDataGetValue.isEmpty();
                }

                viewModelObviTiaDataJavaUtilListEmptyNot = !(viewModelObviTiaDataJavaUtilListEmpty);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The two flags are opposite. For an empty list, btnAddHasExperts and
            // separatorAddHasExperts receive true while btnAddNoExperts and tvNoExperts receive
            // false; a list of three items reverses that.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.btnAddHasExperts, viewModelObviTiaDataJavaUtilListEmpty);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.btnAddNoExperts, viewModelObviTiaDataJavaUtilListEmptyNot);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.separatorAddHasExperts, viewModelObviTiaDataJavaUtilListEmpty);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNoExperts, viewModelObviTiaDataJavaUtilListEmptyNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The Boolean is passed without unboxing, so the adapter receives null when there is
            // no view model or the value was never set.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setRefreshingStatus(this.srObviTia, viewModelRefreshingDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshingData
        flag 1 (0x2L): viewModel.obviTiaData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Keeps the analyst price target item in step with its view model by observing five LiveData
 * values and rebinding only the views whose inputs changed. Each source owns one bit in
 * mDirtyFlags: onFieldChange sets bits 0 to 4, setViewModel sets 0x20, and invalidateAll resets
 * the mask to 0x40. requestRebind then schedules executeBindings, which takes and clears the mask,
 * re-reads and re-registers the LiveData, and runs the adapters for each view group whose mask
 * overlaps. mDirtyFlags is always touched under the instance lock, since setters and callbacks
 * write it while executeBindings reads and clears it.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class AnalystPriceTargetItemBindingImpl extends AnalystPriceTargetItemBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title and subtitle are found by id, at slots 7 and 8; the other seven slots of
        // the nine-element bindings array are filled from the views' binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAnalystPriceTargetTitle, 7);
        sViewsWithIds.put(R.id.tvAnalystPriceTargetSubtitle, 8);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group from slot 6, whose visibility follows the target price through isInvisible in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    public AnalystPriceTargetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array mapBindings returns, one slot per view this
        // binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AnalystPriceTargetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, ids 0 to 4, used by
        // updateLiveDataRegistration and onFieldChange; each cast must match the slot index
        // mapBindings assigned to that view.
        super(bindingComponent, root, 5
            , (com.welmebex.android.ui.customviews.charts.TargetPriceLineChart) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags once the views are captured frees the tag slot on each view,
        // and setRootTag then marks the root so bind can find this binding again.
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.newGraphPriceTarget.setTag(null);
        this.tvNoData.setTag(null);
        this.tvPriceTargetCaption.setTag(null);
        this.tvTargetPrice.setTag(null);
        this.tvTargetPriceChange.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first executeBindings runs every block, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings includes 0x40,
                // so this one bit already covers any bits it overwrites.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is handled, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows the value was not
        // applied.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel ViewModel) {
        // Every mask in executeBindings includes 0x20, so a new view model makes the next pass
        // re-read and re-register all five LiveData from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding learn the view model property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1 << n; for example slot 3, selectedGroup, sets 0x8. Unknown slots return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTargetPrice((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceChange((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelBestAnalystsTarget((androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.PriceTargetDataType>) object, fieldId);
            case 3 :
                return onChangeViewModelAnalystGroupFilterSelectedGroup((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.ExpertsFilter.AnalystGroup>) object, fieldId);
            case 4 :
                return onChangeViewModelAllAnalystsTarget((androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.PriceTargetDataType>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0; any other id returns false so no rebind is
     * requested, and the four handlers below make the same check.
     */
    private boolean onChangeViewModelTargetPrice(androidx.lifecycle.LiveData<java.lang.Double> ViewModelTargetPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    private boolean onChangeViewModelPriceChange(androidx.lifecycle.LiveData<java.lang.Double> ViewModelPriceChange, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    private boolean onChangeViewModelBestAnalystsTarget(androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.PriceTargetDataType> ViewModelBestAnalystsTarget, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    private boolean onChangeViewModelAnalystGroupFilterSelectedGroup(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.ExpertsFilter.AnalystGroup> ViewModelAnalystGroupFilterSelectedGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
    }
    private boolean onChangeViewModelAllAnalystsTarget(androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.PriceTargetDataType> ViewModelAllAnalystsTarget, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model; a setViewModel call made meanwhile
        // sets 0x20 again for the next pass.
        com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel viewModel = mViewModel;
        // These defaults stand in when the view model, a LiveData or its value is absent: 0.0,
        // false or null.
        double viewModelTargetPriceAndroidxLifecycleLiveDataValueDouble = 0.0;
        com.welmebex.android.models.graphemodels.PriceTargetDataType viewModelBestAnalystsTargetAndroidxLifecycleLiveDataValue = null;
        boolean nonZeroObjectViewModelTargetPriceGetValueJavaLangDoubleDouble = false;
        java.lang.Double viewModelPriceChangeAndroidxLifecycleLiveDataValue = null;
        com.welmebex.android.models.graphemodels.PriceTargetDataType viewModelAllAnalystsTargetAndroidxLifecycleLiveDataValue = null;
        boolean isZeroObjectViewModelTargetPriceGetValueJavaLangDoubleDouble = false;
        com.welmebex.android.models.ExpertsFilter.AnalystGroup viewModelAnalystGroupFilterSelectedGroupAndroidxLifecycleLiveDataValue = null;
        double viewModelPriceChangeAndroidxLifecycleLiveDataValueDouble = 0.0;

        // 0x7f covers all seven flags, so an empty mask reads nothing, and the view updates below
        // are skipped as well because each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 is targetPrice 0x1, priceChange 0x2, viewModel 0x20 and invalidate 0x40, so the
            // prices are re-read when either LiveData fires or the whole binding is stale.
            if ((dirtyFlags & 0x63L) != 0) {

                    // read viewModel.targetPrice
                    androidx.lifecycle.LiveData<java.lang.Double> viewModelTargetPrice = null;
                    // read viewModel.priceChange
                    androidx.lifecycle.LiveData<java.lang.Double> viewModelPriceChange = null;
                    // read viewModel.targetPrice.getValue()
                    java.lang.Double viewModelTargetPriceAndroidxLifecycleLiveDataValue = null;

                    if (viewModel != null) {
                        // read viewModel.targetPrice
                        viewModelTargetPrice = viewModel.getTargetPrice();
                        // read viewModel.priceChange
                        viewModelPriceChange = viewModel.getPriceChange();
                    }
                    // Registering even a null LiveData drops any observer left in slot 0 or 1 from
                    // a previous view model.
                    updateLiveDataRegistration(0, viewModelTargetPrice);
                    updateLiveDataRegistration(1, viewModelPriceChange);


                    if (viewModelTargetPrice != null) {
                        // read viewModel.targetPrice.getValue()
                        viewModelTargetPriceAndroidxLifecycleLiveDataValue = viewModelTargetPrice.getValue();
                    }
                    if (viewModelPriceChange != null) {
                        // read viewModel.priceChange.getValue()
                        viewModelPriceChangeAndroidxLifecycleLiveDataValue = viewModelPriceChange.getValue();
                    }


                    // read viewModel.targetPrice.getValue() != 0
                    nonZeroObjectViewModelTargetPriceGetValueJavaLangDoubleDouble = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTargetPriceAndroidxLifecycleLiveDataValue)) != (0.0);
                    // viewModel.targetPrice.getValue()
                    viewModelTargetPriceAndroidxLifecycleLiveDataValueDouble = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTargetPriceAndroidxLifecycleLiveDataValue);
                    // viewModel.priceChange.getValue()
                    viewModelPriceChangeAndroidxLifecycleLiveDataValueDouble = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceChangeAndroidxLifecycleLiveDataValue);
                // safeUnbox maps a null Double to 0.0, so a missing target price counts as zero
                // and isZero becomes true. isZero is refreshed only under 0x61, the bits its
                // consumers test.
                if ((dirtyFlags & 0x61L) != 0) {

                        // read viewModel.targetPrice.getValue() == 0
                        isZeroObjectViewModelTargetPriceGetValueJavaLangDoubleDouble = !nonZeroObjectViewModelTargetPriceGetValueJavaLangDoubleDouble;
                }
            }
            // 0x7c covers bestAnalystsTarget 0x4, selectedGroup 0x8, allAnalystsTarget 0x10,
            // viewModel and invalidate. The three chart inputs are read together because bindData
            // and bindTargetPriceDescriptions each take all three.
            if ((dirtyFlags & 0x7cL) != 0) {

                    // read viewModel.analystGroupFilter
                    com.welmebex.android.models.ExpertsFilter.SelectedGroupFilter viewModelAnalystGroupFilter = null;
                    // read viewModel.bestAnalystsTarget
                    androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.PriceTargetDataType> viewModelBestAnalystsTarget = null;
                    // read viewModel.allAnalystsTarget
                    androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.PriceTargetDataType> viewModelAllAnalystsTarget = null;
                    // read viewModel.analystGroupFilter.selectedGroup
                    androidx.lifecycle.MutableLiveData<com.welmebex.android.models.ExpertsFilter.AnalystGroup> viewModelAnalystGroupFilterSelectedGroup = null;

                    if (viewModel != null) {
                        // read viewModel.analystGroupFilter
                        viewModelAnalystGroupFilter = viewModel.getAnalystGroupFilter();
                        // read viewModel.bestAnalystsTarget
                        viewModelBestAnalystsTarget = viewModel.getBestAnalystsTarget();
                        // read viewModel.allAnalystsTarget
                        viewModelAllAnalystsTarget = viewModel.getAllAnalystsTarget();
                    }
                    updateLiveDataRegistration(2, viewModelBestAnalystsTarget);
                    updateLiveDataRegistration(4, viewModelAllAnalystsTarget);
                    // Only selectedGroup is observed; the filter object itself is read only when
                    // this block runs, and a null filter leaves the selected group null.
                    if (viewModelAnalystGroupFilter != null) {
                        // read viewModel.analystGroupFilter.selectedGroup
                        viewModelAnalystGroupFilterSelectedGroup = viewModelAnalystGroupFilter.getSelectedGroup();
                    }
                    // Slot 3 is re-registered after the filter lookup, so a changed or missing
                    // filter moves or drops the observer.
                    updateLiveDataRegistration(3, viewModelAnalystGroupFilterSelectedGroup);


                    if (viewModelBestAnalystsTarget != null) {
                        // read viewModel.bestAnalystsTarget.getValue()
                        viewModelBestAnalystsTargetAndroidxLifecycleLiveDataValue = viewModelBestAnalystsTarget.getValue();
                    }
                    if (viewModelAllAnalystsTarget != null) {
                        // read viewModel.allAnalystsTarget.getValue()
                        viewModelAllAnalystsTargetAndroidxLifecycleLiveDataValue = viewModelAllAnalystsTarget.getValue();
                    }
                    if (viewModelAnalystGroupFilterSelectedGroup != null) {
                        // read viewModel.analystGroupFilter.selectedGroup.getValue()
                        viewModelAnalystGroupFilterSelectedGroupAndroidxLifecycleLiveDataValue = viewModelAnalystGroupFilterSelectedGroup.getValue();
                    }
            }
        }
        // For a target price of 12.5, nonZero is true, so tvNoData gets true for isGone and the
        // group gets false for isInvisible; a null or 0.0 value passes the opposite pair.
        if ((dirtyFlags & 0x61L) != 0) {
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isInvisible(this.mboundView6, isZeroObjectViewModelTargetPriceGetValueJavaLangDoubleDouble);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNoData, nonZeroObjectViewModelTargetPriceGetValueJavaLangDoubleDouble);
        }
        if ((dirtyFlags & 0x7cL) != 0) {

            // Any of the three values may be null when the view model, its LiveData or their
            // values are absent, and they reach the adapters unchanged.
            com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindData(this.newGraphPriceTarget, viewModelAllAnalystsTargetAndroidxLifecycleLiveDataValue, viewModelBestAnalystsTargetAndroidxLifecycleLiveDataValue, viewModelAnalystGroupFilterSelectedGroupAndroidxLifecycleLiveDataValue);
            com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindTargetPriceDescriptions(this.tvPriceTargetCaption, viewModelAllAnalystsTargetAndroidxLifecycleLiveDataValue, viewModelBestAnalystsTargetAndroidxLifecycleLiveDataValue, viewModelAnalystGroupFilterSelectedGroupAndroidxLifecycleLiveDataValue);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // bindPriceTarget receives unboxed doubles, so a missing target price or change
            // arrives as 0.0.
            com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindPriceTarget(this.tvTargetPrice, viewModelTargetPriceAndroidxLifecycleLiveDataValueDouble, viewModelPriceChangeAndroidxLifecycleLiveDataValueDouble);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Unlike bindPriceTarget, this gets the boxed change, which stays null when absent,
            // and the four Boolean arguments are always null. Mask 0x62 leaves out targetPrice, so
            // a target price change alone does not rerun this call.
            com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindPriceChange(this.tvTargetPriceChange, viewModelPriceChangeAndroidxLifecycleLiveDataValue, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.targetPrice
        flag 1 (0x2L): viewModel.priceChange
        flag 2 (0x4L): viewModel.bestAnalystsTarget
        flag 3 (0x8L): viewModel.analystGroupFilter.selectedGroup
        flag 4 (0x10L): viewModel.allAnalystsTarget
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

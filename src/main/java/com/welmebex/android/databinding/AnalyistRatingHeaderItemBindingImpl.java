/*
 * Keeps the analyst-rating header views in sync with an AnalystActivityViewModel: three filter
 * chips show the position, expert-action and rank filter states, and an upgrade button and title
 * follow the premium-user flag. Each of fourteen LiveData values is watched under a local field id
 * from 0 to 13, and a change to one sets the matching bit in mDirtyFlags through onFieldChange.
 * Setting the view model sets bit 14 and invalidateAll sets bit 15. Both schedule executeBindings,
 * which takes and clears the bits under a lock, re-reads only the dirty groups, re-registers their
 * observers and calls the binding adapter for each group whose bits are set.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.ExpertsFilter;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;
import com.welmebex.android.ui.FilterBindingAdaptersKt;
import com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel;

public class AnalyistRatingHeaderItemBindingImpl extends AnalyistRatingHeaderItemBinding {

    /**
     * No included layouts, so mapBindings gets null here and resolves only this layout's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6 through 13 of the array built by mapBindings; these views are
        // found by id rather than by a binding tag, and only their references are kept because no
        // expression writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAnalystRatingTitle, 6);
        sViewsWithIds.put(R.id.filtersScrollBar, 7);
        sViewsWithIds.put(R.id.separatorColumnHeads, 8);
        sViewsWithIds.put(R.id.tvColumnAnalystName, 9);
        sViewsWithIds.put(R.id.tvColumnPosition, 10);
        sViewsWithIds.put(R.id.guidelineDateColumn, 11);
        sViewsWithIds.put(R.id.tvColumnDate, 12);
        sViewsWithIds.put(R.id.separatorColumnHeadsBottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AnalyistRatingHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 14 slots: slot 0 is the
        // root layout, slots 1 to 5 are the tagged chips and upgrade views, and slots 6 to 13 are
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AnalyistRatingHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers cast here must match sViewsWithIds and the layout's tags, or a cast
        // fails at construction; the 14 passed to super is the count of LiveData slots, local
        // field ids 0 to 13.
        super(bindingComponent, root, 14
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[2]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[1]
            , (com.welmebex.android.ui.customviews.FilterChip) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared once the views are resolved, so these views carry no tag
        // afterwards.
        this.btnUpgrade.setTag(null);
        this.filterAction.setTag(null);
        this.filterPosition.setTag(null);
        this.filterRanking.setTag(null);
        // The root layout is kept privately since it is not among the views handed to the base
        // class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout alone is given a plain string tag in place of its binding tag.
        this.rootLayout.setTag("sticky-nonconstant");
        this.tvUpgradeTitle.setTag(null);
        // Links root to this binding so a later bind on the same view finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view; if no view model
        // is set by then, every value unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which is harmless because
                // 0x8000 is part of every group mask tested in executeBindings, so every group is
                // refreshed.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed; this layout holds no nested bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted and returns true; any other id returns false and changes
        // nothing, while an object of another type under id 42 fails the cast.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel ViewModel) {
        // The field is written before the flag so the rebind that follows reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 is part of all four group masks, so a new view model re-reads every filter
            // and the premium flag and moves every LiveData registration to the new objects.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding, such as an enclosing binding, that the view-model
        // property changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the same number passed to updateLiveDataRegistration and the bit
        // index of the flag set; for example id 12 leads to the sell handler and bit 0x1000. Ids
        // outside 0 to 13 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositionFilterHold((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExpertActionFilterUpgraded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRankFilterFiveStar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRankFilterThreeStar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRankFilterTwoStar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelExpertActionFilterDowngraded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelExpertActionFilterAssigned((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRankFilterOneStar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsPremiumUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelExpertActionFilterInitiated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelRankFilterFourStar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelExpertActionFilterReiterated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelPositionFilterSell((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelPositionFilterBuy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every change handler follows one pattern: only field id 0, the whole-value change LiveData
     * observation reports, sets the handler's bit, here 0x1 for hold, and returns true so a rebind
     * is scheduled; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelPositionFilterHold(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPositionFilterHold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpertActionFilterUpgraded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpertActionFilterUpgraded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankFilterFiveStar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRankFilterFiveStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankFilterThreeStar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRankFilterThreeStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankFilterTwoStar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRankFilterTwoStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpertActionFilterDowngraded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpertActionFilterDowngraded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpertActionFilterAssigned(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpertActionFilterAssigned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankFilterOneStar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRankFilterOneStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the premium flag, which is a read-only LiveData rather than a
     * MutableLiveData; it sets bit 8.
     */
    private boolean onChangeViewModelIsPremiumUser(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremiumUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpertActionFilterInitiated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpertActionFilterInitiated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankFilterFourStar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRankFilterFourStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpertActionFilterReiterated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpertActionFilterReiterated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositionFilterSell(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPositionFilterSell, int fieldId) {
        // Example: when the sell LiveData emits, onFieldChange gets id 12 and this sets 0x1000; in
        // executeBindings 0x1000 & 0xf001 is nonzero while the other three masks give zero, so
        // only the position chip is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositionFilterBuy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPositionFilterBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change arriving while views
        // are updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so every group in this pass uses the same instance.
        AnalystActivityViewModel viewModel = mViewModel;
        // These false defaults are what a null view model or null LiveData yields; when a group is
        // not dirty its locals stay false but the same mask skips its adapter below, so its views
        // are not reset.
        boolean viewModelPositionFilterHoldGetValue = false;
        boolean viewModelPositionFilterSellGetValue = false;
        boolean viewModelPositionFilterBuyGetValue = false;
        boolean viewModelExpertActionFilterUpgradedGetValue = false;
        boolean viewModelExpertActionFilterDowngradedGetValue = false;
        boolean viewModelExpertActionFilterAssignedGetValue = false;
        boolean viewModelExpertActionFilterInitiatedGetValue = false;
        boolean viewModelExpertActionFilterReiteratedGetValue = false;
        boolean viewModelIsPremiumUserGetValue = false;
        boolean viewModelRankFilterFiveStarGetValue = false;
        boolean viewModelRankFilterFourStarGetValue = false;
        boolean viewModelRankFilterThreeStarGetValue = false;
        boolean viewModelRankFilterTwoStarGetValue = false;
        boolean viewModelRankFilterOneStarGetValue = false;

        // 0xffff covers all 16 flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0xf001 is bits 0, 12 and 13 (hold, sell, buy) plus 14 and 15, the view model and
            // invalidateAll bits.
            if ((dirtyFlags & 0xf001L) != 0) {
                    // read viewModel.positionFilter
                    ExpertsFilter.PositionFilter viewModelPositionFilter = (viewModel != null) ? viewModel.getPositionFilter() : null;
                    MutableLiveData<Boolean> viewModelPositionFilterHold = null;
                    MutableLiveData<Boolean> viewModelPositionFilterSell = null;
                    MutableLiveData<Boolean> viewModelPositionFilterBuy = null;
                    // A null filter leaves all three LiveData null, which unregisters their slots
                    // and unboxes to false.
                    if (viewModelPositionFilter != null) {
                        viewModelPositionFilterHold = viewModelPositionFilter.getHold();
                        viewModelPositionFilterSell = viewModelPositionFilter.getSell();
                        viewModelPositionFilterBuy = viewModelPositionFilter.getBuy();
                    }
                    // Registering null removes whatever observer held that slot, so a replaced or
                    // cleared view model stops sending changes from its old LiveData into this
                    // binding.
                    updateLiveDataRegistration(0, viewModelPositionFilterHold);
                    updateLiveDataRegistration(12, viewModelPositionFilterSell);
                    updateLiveDataRegistration(13, viewModelPositionFilterBuy);
                    Boolean holdValue = (viewModelPositionFilterHold != null) ? viewModelPositionFilterHold.getValue() : null;
                    Boolean sellValue = (viewModelPositionFilterSell != null) ? viewModelPositionFilterSell.getValue() : null;
                    Boolean buyValue = (viewModelPositionFilterBuy != null) ? viewModelPositionFilterBuy.getValue() : null;
                    // safeUnbox turns a null Boolean, an unset LiveData value, into false.
                    viewModelPositionFilterHoldGetValue = ViewDataBinding.safeUnbox(holdValue);
                    viewModelPositionFilterSellGetValue = ViewDataBinding.safeUnbox(sellValue);
                    viewModelPositionFilterBuyGetValue = ViewDataBinding.safeUnbox(buyValue);
            }
            // 0xca62 is bits 1, 5, 6, 9 and 11 (upgraded, downgraded, assigned, initiated,
            // reiterated) plus 14 and 15.
            if ((dirtyFlags & 0xca62L) != 0) {
                    // read viewModel.expertActionFilter
                    ExpertsFilter.ExpertActionFilter viewModelExpertActionFilter = (viewModel != null) ? viewModel.getExpertActionFilter() : null;
                    MutableLiveData<Boolean> viewModelExpertActionFilterUpgraded = null;
                    MutableLiveData<Boolean> viewModelExpertActionFilterDowngraded = null;
                    MutableLiveData<Boolean> viewModelExpertActionFilterAssigned = null;
                    MutableLiveData<Boolean> viewModelExpertActionFilterInitiated = null;
                    MutableLiveData<Boolean> viewModelExpertActionFilterReiterated = null;
                    if (viewModelExpertActionFilter != null) {
                        viewModelExpertActionFilterUpgraded = viewModelExpertActionFilter.getUpgraded();
                        viewModelExpertActionFilterDowngraded = viewModelExpertActionFilter.getDowngraded();
                        viewModelExpertActionFilterAssigned = viewModelExpertActionFilter.getAssigned();
                        viewModelExpertActionFilterInitiated = viewModelExpertActionFilter.getInitiated();
                        viewModelExpertActionFilterReiterated = viewModelExpertActionFilter.getReiterated();
                    }
                    updateLiveDataRegistration(1, viewModelExpertActionFilterUpgraded);
                    updateLiveDataRegistration(5, viewModelExpertActionFilterDowngraded);
                    updateLiveDataRegistration(6, viewModelExpertActionFilterAssigned);
                    updateLiveDataRegistration(9, viewModelExpertActionFilterInitiated);
                    updateLiveDataRegistration(11, viewModelExpertActionFilterReiterated);
                    Boolean upgradedValue = (viewModelExpertActionFilterUpgraded != null) ? viewModelExpertActionFilterUpgraded.getValue() : null;
                    Boolean downgradedValue = (viewModelExpertActionFilterDowngraded != null) ? viewModelExpertActionFilterDowngraded.getValue() : null;
                    Boolean assignedValue = (viewModelExpertActionFilterAssigned != null) ? viewModelExpertActionFilterAssigned.getValue() : null;
                    Boolean initiatedValue = (viewModelExpertActionFilterInitiated != null) ? viewModelExpertActionFilterInitiated.getValue() : null;
                    Boolean reiteratedValue = (viewModelExpertActionFilterReiterated != null) ? viewModelExpertActionFilterReiterated.getValue() : null;
                    viewModelExpertActionFilterUpgradedGetValue = ViewDataBinding.safeUnbox(upgradedValue);
                    viewModelExpertActionFilterDowngradedGetValue = ViewDataBinding.safeUnbox(downgradedValue);
                    viewModelExpertActionFilterAssignedGetValue = ViewDataBinding.safeUnbox(assignedValue);
                    viewModelExpertActionFilterInitiatedGetValue = ViewDataBinding.safeUnbox(initiatedValue);
                    viewModelExpertActionFilterReiteratedGetValue = ViewDataBinding.safeUnbox(reiteratedValue);
            }
            // 0xc100 is bit 8, the premium flag, plus 14 and 15.
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read viewModel.isPremiumUser
                    LiveData<Boolean> viewModelIsPremiumUser = (viewModel != null) ? viewModel.isPremiumUser() : null;
                    // Slot 8 tracks the premium LiveData; a null view model unregisters it.
                    updateLiveDataRegistration(8, viewModelIsPremiumUser);
                    viewModelIsPremiumUserGetValue = ViewDataBinding.safeUnbox((viewModelIsPremiumUser != null) ? viewModelIsPremiumUser.getValue() : null);
            }
            // 0xc49c is bits 2, 3, 4, 7 and 10 (five, three, two, one and four stars) plus 14 and
            // 15.
            if ((dirtyFlags & 0xc49cL) != 0) {
                    // read viewModel.rankFilter
                    ExpertsFilter.RankFilter viewModelRankFilter = (viewModel != null) ? viewModel.getRankFilter() : null;
                    MutableLiveData<Boolean> viewModelRankFilterFiveStar = null;
                    MutableLiveData<Boolean> viewModelRankFilterFourStar = null;
                    MutableLiveData<Boolean> viewModelRankFilterThreeStar = null;
                    MutableLiveData<Boolean> viewModelRankFilterTwoStar = null;
                    MutableLiveData<Boolean> viewModelRankFilterOneStar = null;
                    // The getters run in a different order from the slot numbers; only the slot
                    // each value is registered under matters.
                    if (viewModelRankFilter != null) {
                        viewModelRankFilterFiveStar = viewModelRankFilter.getFiveStar();
                        viewModelRankFilterThreeStar = viewModelRankFilter.getThreeStar();
                        viewModelRankFilterTwoStar = viewModelRankFilter.getTwoStar();
                        viewModelRankFilterOneStar = viewModelRankFilter.getOneStar();
                        viewModelRankFilterFourStar = viewModelRankFilter.getFourStar();
                    }
                    updateLiveDataRegistration(2, viewModelRankFilterFiveStar);
                    updateLiveDataRegistration(3, viewModelRankFilterThreeStar);
                    updateLiveDataRegistration(4, viewModelRankFilterTwoStar);
                    updateLiveDataRegistration(7, viewModelRankFilterOneStar);
                    updateLiveDataRegistration(10, viewModelRankFilterFourStar);
                    Boolean fiveStarValue = (viewModelRankFilterFiveStar != null) ? viewModelRankFilterFiveStar.getValue() : null;
                    Boolean threeStarValue = (viewModelRankFilterThreeStar != null) ? viewModelRankFilterThreeStar.getValue() : null;
                    Boolean twoStarValue = (viewModelRankFilterTwoStar != null) ? viewModelRankFilterTwoStar.getValue() : null;
                    Boolean oneStarValue = (viewModelRankFilterOneStar != null) ? viewModelRankFilterOneStar.getValue() : null;
                    Boolean fourStarValue = (viewModelRankFilterFourStar != null) ? viewModelRankFilterFourStar.getValue() : null;
                    viewModelRankFilterFiveStarGetValue = ViewDataBinding.safeUnbox(fiveStarValue);
                    viewModelRankFilterThreeStarGetValue = ViewDataBinding.safeUnbox(threeStarValue);
                    viewModelRankFilterTwoStarGetValue = ViewDataBinding.safeUnbox(twoStarValue);
                    viewModelRankFilterOneStarGetValue = ViewDataBinding.safeUnbox(oneStarValue);
                    viewModelRankFilterFourStarGetValue = ViewDataBinding.safeUnbox(fourStarValue);
            }
        }

        // Both upgrade views get the same premium value, so they always change visibility
        // together.
        if ((dirtyFlags & 0xc100L) != 0) {
            BindingAdaptersUtilsKt.isGone(this.btnUpgrade, viewModelIsPremiumUserGetValue);
            BindingAdaptersUtilsKt.isGone(this.tvUpgradeTitle, viewModelIsPremiumUserGetValue);
        }
        if ((dirtyFlags & 0xca62L) != 0) {
            // Arguments go in the adapter's order, initiated, upgraded, downgraded, reiterated,
            // assigned, not in slot order; keep it if the adapter changes.
            FilterBindingAdaptersKt.bindActions(this.filterAction, viewModelExpertActionFilterInitiatedGetValue, viewModelExpertActionFilterUpgradedGetValue, viewModelExpertActionFilterDowngradedGetValue, viewModelExpertActionFilterReiteratedGetValue, viewModelExpertActionFilterAssignedGetValue);
        }
        if ((dirtyFlags & 0xf001L) != 0) {
            // Adapter order is buy, hold, sell, unlike the hold, sell, buy order of the reads
            // above.
            FilterBindingAdaptersKt.bindPositions(this.filterPosition, viewModelPositionFilterBuyGetValue, viewModelPositionFilterHoldGetValue, viewModelPositionFilterSellGetValue);
        }
        if ((dirtyFlags & 0xc49cL) != 0) {
            // Ranks are passed from one star up to five stars.
            FilterBindingAdaptersKt.bindRank(this.filterRanking, viewModelRankFilterOneStarGetValue, viewModelRankFilterTwoStarGetValue, viewModelRankFilterThreeStarGetValue, viewModelRankFilterFourStarGetValue, viewModelRankFilterFiveStarGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.positionFilter.hold
        flag 1 (0x2L): viewModel.expertActionFilter.upgraded
        flag 2 (0x4L): viewModel.rankFilter.fiveStar
        flag 3 (0x8L): viewModel.rankFilter.threeStar
        flag 4 (0x10L): viewModel.rankFilter.twoStar
        flag 5 (0x20L): viewModel.expertActionFilter.downgraded
        flag 6 (0x40L): viewModel.expertActionFilter.assigned
        flag 7 (0x80L): viewModel.rankFilter.oneStar
        flag 8 (0x100L): viewModel.isPremiumUser
        flag 9 (0x200L): viewModel.expertActionFilter.initiated
        flag 10 (0x400L): viewModel.rankFilter.fourStar
        flag 11 (0x800L): viewModel.expertActionFilter.reiterated
        flag 12 (0x1000L): viewModel.positionFilter.sell
        flag 13 (0x2000L): viewModel.positionFilter.buy
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}

/*
 * Binds the daily analyst rating card layout (a tab strip, an open button and three included
 * recommendation items) to a selected-tab ObservableInt, a click handler and a markets view model.
 * Setters and observed-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The selected tab works in both directions: executeBindings pushes its
 * value into the TabLayout, and the inverse listener writes the user's tab choice back into the
 * same ObservableInt. Invalidation, lifecycle owner, click handler and pending-binding checks are
 * also passed on to the three item bindings.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

public class DailyAnalystsRatingCardBindingImpl extends DailyAnalystsRatingCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots in all; the three item layouts included inside the view at slot 1
        // land in slots 4, 5 and 6, which the constructor casts to
        // AnalystRecommendationItemBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"analyst_recommendation_item", "analyst_recommendation_item", "analyst_recommendation_item"},
            new int[] {4, 5, 6},
            new int[] {R.layout.analyst_recommendation_item, R.layout.analyst_recommendation_item, R.layout.analyst_recommendation_item});
        // Views that have an id but no binding expression get fixed slots 7 to 15, so mapBindings
        // can hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopStockTitle, 7);
        sViewsWithIds.put(R.id.tab_buy, 8);
        sViewsWithIds.put(R.id.tab_hold, 9);
        sViewsWithIds.put(R.id.tab_sell, 10);
        sViewsWithIds.put(R.id.analystColumn, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.companyColumn, 13);
        sViewsWithIds.put(R.id.columnPrice, 14);
        sViewsWithIds.put(R.id.tvPromoText, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private InverseBindingListener tabsAnalystRatingsselectedTabAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of selectedTab.get()
            //         is selectedTab.set((int) callbackArg_0)
            int callbackArg_0 = BindingAdaptersUtilsKt.getSelectedTab(tabsAnalystRatings);
            // localize variables for thread safety
            // selectedTab
            androidx.databinding.ObservableInt viewModelSelectedTab = mSelectedTab;
            // selectedTab != null
            boolean viewModelSelectedTabJavaLangObjectNull = false;



            viewModelSelectedTabJavaLangObjectNull = (viewModelSelectedTab) != (null);
            if (viewModelSelectedTabJavaLangObjectNull) {



                // Setting the ObservableInt reaches onChangeSelectedTab through slot 0 and marks
                // bit 0x1, so the next pass pushes the same value back to the tab strip.
                viewModelSelectedTab.set(((int) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits: 0x1 selectedTab, 0x2 viewModel.isPremiumUser, 0x4 recommendation1, 0x8
     * recommendation3, 0x10 sortedExpertRecommendations, 0x20 recommendation2, 0x40 clickHandler,
     * 0x80 viewModel, 0x100 full invalidation; the all-ones start is replaced by 0x100 in the
     * constructor's invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public DailyAnalystsRatingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills a 16-entry array, using each bound
        // view's tag, sIncludes and sViewsWithIds to put every view or included binding in its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DailyAnalystsRatingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six observed-field slots, 0 to 5, which onFieldChange routes to their change
        // handlers.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.welmebex.android.databinding.AnalystRecommendationItemBinding) bindings[4]
            , (com.welmebex.android.databinding.AnalystRecommendationItemBinding) bindings[5]
            , (com.welmebex.android.databinding.AnalystRecommendationItemBinding) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        this.btnOpenDailyRatings.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.recommendation1);
        setContainedBinding(this.recommendation2);
        setContainedBinding(this.recommendation3);
        this.tabsAnalystRatings.setTag(null);
        setRootTag(root);
        // Starts with every output dirty, so the first pass fills all views and attaches the tab
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x100 alone is enough: every mask tested in
                // executeBindings (0x182, 0x190, 0x101, 0x140, 0x100) includes it.
                mDirtyFlags = 0x100L;
        }
        recommendation1.invalidateAll();
        recommendation2.invalidateAll();
        recommendation3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, and the three item bindings after it is released;
        // any one with work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendation1.hasPendingBindings()) {
            return true;
        }
        if (recommendation2.hasPendingBindings()) {
            return true;
        }
        if (recommendation3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id; an id with no matching setter returns false and
        // changes nothing.
        boolean variableSet = true;
        if (31 == variableId) {
            setSelectedTab((androidx.databinding.ObservableInt) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.welmebex.android.ui.markets.BindingClickHandler) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.markets.MarketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedTab(@Nullable androidx.databinding.ObservableInt SelectedTab) {
        // Moves the slot 0 observer from the old ObservableInt to the new one, so later set calls
        // mark bit 0x1; a null argument just removes the observation.
        updateRegistration(0, SelectedTab);
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.welmebex.android.ui.markets.BindingClickHandler ClickHandler) {
        // The handler is not observed, only stored, so changes inside it never trigger a rebind;
        // bit 0x40 makes the next pass hand it to all three items.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.markets.MarketsViewModel ViewModel) {
        // Bit 0x80 makes the next pass reread isPremiumUser and sortedExpertRecommendations from
        // the new view model and move the observers in slots 1 and 4 to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The items get the same owner, so LiveData they observe follows this card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recommendation1.setLifecycleOwner(lifecycleOwner);
        recommendation2.setLifecycleOwner(lifecycleOwner);
        recommendation3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map as 0 selectedTab, 1 isPremiumUser, 2 and 3 and 5 the item bindings, 4
        // sortedExpertRecommendations; an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedTab((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsPremiumUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRecommendation1((com.welmebex.android.databinding.AnalystRecommendationItemBinding) object, fieldId);
            case 3 :
                return onChangeRecommendation3((com.welmebex.android.databinding.AnalystRecommendationItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSortedExpertRecommendations((androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.ExpertRecommendationsModel>>) object, fieldId);
            case 5 :
                return onChangeRecommendation2((com.welmebex.android.databinding.AnalystRecommendationItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedTab(androidx.databinding.ObservableInt SelectedTab, int fieldId) {
        // Each handler here reacts only to fieldId 0 by setting its own dirty bit; any other
        // fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPremiumUser(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremiumUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendation1(com.welmebex.android.databinding.AnalystRecommendationItemBinding Recommendation1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendation3(com.welmebex.android.databinding.AnalystRecommendationItemBinding Recommendation3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortedExpertRecommendations(androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.ExpertRecommendationsModel>> ViewModelSortedExpertRecommendations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendation2(com.welmebex.android.databinding.AnalystRecommendationItemBinding Recommendation2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a change that lands during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selectedTab
        androidx.databinding.ObservableInt selectedTab = mSelectedTab;
        // clickHandler
        com.welmebex.android.ui.markets.BindingClickHandler clickHandler = mClickHandler;
        // viewModel
        com.welmebex.android.ui.markets.MarketsViewModel viewModel = mViewModel;
        // viewModel.isPremiumUser()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPremiumUser = null;
        // viewModel.sortedExpertRecommendations
        androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.ExpertRecommendationsModel>> viewModelSortedExpertRecommendations = null;
        // viewModel.sortedExpertRecommendations.getValue()
        java.util.List<com.welmebex.android.models.ExpertRecommendationsModel> viewModelSortedExpertRecommendationsGetValue = null;
        com.welmebex.android.models.ExpertRecommendationsModel recommendation1DataJavaUtilListGetIndex0 = null;
        com.welmebex.android.models.ExpertRecommendationsModel recommendation3DataJavaUtilListGetIndex2 = null;
        boolean viewModelIsPremiumUserJavaLangObjectNull = false;
        java.lang.Boolean viewModelIsPremiumUserGetValue = null;
        int selectedTabGet = 0;
        com.welmebex.android.models.ExpertRecommendationsModel recommendation2DataJavaUtilListGetIndex1 = null;

        // Runs on full invalidation, a new view model or a premium-state change; the value is
        // observed in slot 1, and a missing view model, LiveData or value unboxes to false.
        if ((dirtyFlags & 0x182L) != 0) {



                // read viewModel.isPremiumUser()
                viewModelIsPremiumUser = viewModel != null ? viewModel.isPremiumUser() : null;

                // With a null LiveData this drops any earlier observation in slot 1.
                updateLiveDataRegistration(1, viewModelIsPremiumUser);


                // read viewModel.isPremiumUser().getValue()
                viewModelIsPremiumUserGetValue = viewModelIsPremiumUser != null ? viewModelIsPremiumUser.getValue() : null;

            // read safeUnbox(viewModel.isPremiumUser().getValue())
            viewModelIsPremiumUserJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPremiumUserGetValue);
        }
        // Each card item takes the list entry at its position: recommendation1 gets index 0,
        // recommendation2 index 1, recommendation3 index 2.
        if ((dirtyFlags & 0x190L) != 0) {



                // read viewModel.sortedExpertRecommendations
                viewModelSortedExpertRecommendations = viewModel != null ? viewModel.getSortedExpertRecommendations() : null;

                updateLiveDataRegistration(4, viewModelSortedExpertRecommendations);


                // read viewModel.sortedExpertRecommendations.getValue()
                viewModelSortedExpertRecommendationsGetValue = viewModelSortedExpertRecommendations != null ? viewModelSortedExpertRecommendations.getValue() : null;

            // getFromList gives null for an index past the end, so a two-entry list fills items 1
            // and 2 and sets item 3's data to null; a null list leaves all three null.
            if((viewModelSortedExpertRecommendationsGetValue) != (null)) {

                    // read viewModelSortedExpertRecommendationsGetValue.get(0)
                    recommendation1DataJavaUtilListGetIndex0 = getFromList(viewModelSortedExpertRecommendationsGetValue, 0);


                    // read viewModelSortedExpertRecommendationsGetValue.get(2)
                    recommendation3DataJavaUtilListGetIndex2 = getFromList(viewModelSortedExpertRecommendationsGetValue, 2);


                    // read viewModelSortedExpertRecommendationsGetValue.get(1)
                    recommendation2DataJavaUtilListGetIndex1 = getFromList(viewModelSortedExpertRecommendationsGetValue, 1);
            }
        }
        // A missing ObservableInt reads as tab 0.
        if ((dirtyFlags & 0x101L) != 0) {



                // read selectedTab.get()
                selectedTabGet = selectedTab != null ? selectedTab.get() : 0;
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // false here covers both a non-premium user and a state not yet known.
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.setFeatureState(this.btnOpenDailyRatings, viewModelIsPremiumUserJavaLangObjectNull);
        }
        // The same handler object is shared by all three items.
        if ((dirtyFlags & 0x140L) != 0) {

            this.recommendation1.setClickHandler(clickHandler);
            this.recommendation2.setClickHandler(clickHandler);
            this.recommendation3.setClickHandler(clickHandler);
        }
        // Data is set even when null, which clears an item whose list entry is gone.
        if ((dirtyFlags & 0x190L) != 0) {

            this.recommendation1.setData(recommendation1DataJavaUtilListGetIndex0);
            this.recommendation2.setData(recommendation2DataJavaUtilListGetIndex1);
            this.recommendation3.setData(recommendation3DataJavaUtilListGetIndex2);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // After a user tab change, this pushes back the value the inverse listener just
            // stored.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedTab(this.tabsAnalystRatings, selectedTabGet);
        }
        // Only bit 0x100 attaches the listener, so it is installed on full invalidation and not on
        // every tab or data change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTabChangeListener(this.tabsAnalystRatings, (androidx.databinding.InverseBindingListener)tabsAnalystRatingsselectedTabAttrChanged, (android.content.res.TypedArray)null);
        }
        // Item bindings run last, after this pass has given them their data and click handler.
        executeBindingsOn(recommendation1);
        executeBindingsOn(recommendation2);
        executeBindingsOn(recommendation3);
    }
}

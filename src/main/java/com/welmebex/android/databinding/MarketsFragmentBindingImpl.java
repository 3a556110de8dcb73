/*
 * Concrete binding for markets_fragment that maps the layout's views into a nine-slot array and
 * forwards its three variables into three nested card bindings. Each setter sets a bit in
 * mDirtyFlags and calls requestRebind. executeBindings later takes a snapshot of the mask under
 * the lock, clears it, and pushes only the variables whose bits are set into the child bindings,
 * then runs the children's pending bindings. The selected tab is also observed: onFieldChange maps
 * local field 0 to bit 0x1, so a change to its value marks the binding dirty too.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class MarketsFragmentBindingImpl extends MarketsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds nine slots in all. Index 1 (cardContainer) declares three included
        // layouts, which land in slots 2, 3 and 4, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"top_gainers_losers_card", "analysts_top_stock_card", "daily_analysts_rating_card"},
            new int[] {2, 3, 4},
            new int[] {R.layout.top_gainers_losers_card, R.layout.analysts_top_stock_card, R.layout.daily_analysts_rating_card});
        // These views have ids but no binding expressions; they take slots 5 to 8, while slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbarMarkets, 7);
        sViewsWithIds.put(R.id.rvFeaturedIndexBanner, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MarketsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the nine-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MarketsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the local field count: selectedTab plus the three nested bindings,
        // matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.welmebex.android.databinding.AnalystsTopStockCardBinding) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.welmebex.android.databinding.DailyAnalystsRatingCardBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (com.welmebex.android.databinding.TopGalroRoCardBinding) bindings[2]
            );
        // Registers the child as contained by this binding, so the child's rebinds are driven
        // through this parent.
        setContainedBinding(this.analystsTopActivityCard);
        // Clears the tag that mapBindings used to locate this view.
        this.cardContainer.setTag(null);
        setContainedBinding(this.dailyAnalystRecommendations);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topDailyGalroRoCard);
        // Tags the root with this binding so a later lookup on the same root view returns it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass pushes all variables into the
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Every mask tested in executeBindings includes
                // it, so plain assignment is enough to make every branch run.
                mDirtyFlags = 0x40L;
        }
        topDailyGalroRoCard.invalidateAll();
        analystsTopActivityCard.invalidateAll();
        dailyAnalystRecommendations.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topDailyGalroRoCard.hasPendingBindings()) {
            return true;
        }
        if (analystsTopActivityCard.hasPendingBindings()) {
            return true;
        }
        if (dailyAnalystRecommendations.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell it does not belong to this layout, and a value of
        // the wrong type fails the cast.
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

    public void setSelectedTab(@Nullable androidx.databinding.ObservableInt SelectedTab) {
        // Moves the change listener under local field 0 from the previous ObservableInt to the new
        // one, so later value changes reach onFieldChange case 0.
        updateRegistration(0, SelectedTab);
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.welmebex.android.ui.markets.BindingClickHandler ClickHandler) {
        // Unlike the selected tab, the click handler is not observed; only replacing it sets bit
        // 0x10.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welmebex.android.ui.markets.MarketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so any lifecycle-aware observation inside the cards follows
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        topDailyGalroRoCard.setLifecycleOwner(lifecycleOwner);
        analystsTopActivityCard.setLifecycleOwner(lifecycleOwner);
        dailyAnalystRecommendations.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. In each handler, fieldId 0 is the
        // catch-all property id, and only that id sets a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedTab((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTopDailyGalroRoCard((com.welmebex.android.databinding.TopGalroRoCardBinding) object, fieldId);
            case 2 :
                return onChangeAnalystsTopActivityCard((com.welmebex.android.databinding.AnalystsTopStockCardBinding) object, fieldId);
            case 3 :
                return onChangeDailyAnalystRecommendations((com.welmebex.android.databinding.DailyAnalystsRatingCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedTab(androidx.databinding.ObservableInt SelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDailyGalroRoCard(com.welmebex.android.databinding.TopGalroRoCardBinding TopDailyGalroRoCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalystsTopActivityCard(com.welmebex.android.databinding.AnalystsTopStockCardBinding AnalystsTopActivityCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyAnalystRecommendations(com.welmebex.android.databinding.DailyAnalystsRatingCardBinding DailyAnalystRecommendations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask together under the lock means a setter that runs during
        // this pass sets its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt selectedTab = mSelectedTab;
        com.welmebex.android.ui.markets.BindingClickHandler clickHandler = mClickHandler;
        com.welmebex.android.ui.markets.MarketsViewModel viewModel = mViewModel;

        // For example, setViewModel sets 0x20: 0x20 & 0x60 is non-zero, so the view model branch
        // runs, while 0x20 & 0x50 and 0x20 & 0x41 are zero, so click handlers and selected tab are
        // left as they were.
        if ((dirtyFlags & 0x41L) != 0) {
                if (selectedTab != null) {
                    selectedTab.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All three cards share one view model instance.
            this.analystsTopActivityCard.setViewModel(viewModel);
            this.dailyAnalystRecommendations.setViewModel(viewModel);
            this.topDailyGalroRoCard.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.analystsTopActivityCard.setClickHandler(clickHandler);
            this.dailyAnalystRecommendations.setClickHandler(clickHandler);
            this.topDailyGalroRoCard.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Of the three cards, only the daily analyst rating card receives the selected tab.
            this.dailyAnalystRecommendations.setSelectedTab(selectedTab);
        }
        // Runs after the child variables are set, so the cards render the new values in this same
        // pass.
        executeBindingsOn(topDailyGalroRoCard);
        executeBindingsOn(analystsTopActivityCard);
        executeBindingsOn(dailyAnalystRecommendations);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedTab
        flag 1 (0x2L): topDailyGalroRoCard
        flag 2 (0x4L): analystsTopActivityCard
        flag 3 (0x8L): dailyAnalystRecommendations
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

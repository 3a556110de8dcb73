/*
 * Keeps a stock detail screen's header text views in step with two view models and an
 * ObservableBoolean. Setters and observer callbacks do not touch views; they only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock and re-reads only the LiveData values that the set bits cover. It then re-registers
 * observers on those sources and pushes the results to four text views through binding adapters.
 * Each of the eight observed sources owns one local field id from 0 to 7, which is both its
 * registration slot and its onFieldChange case. The toolbar, tabs, pager and indicator are only
 * handed to the superclass and are never updated here.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

/**
 * Inherits the view fields and the variable fields it assigns, and adds change tracking plus the
 * binding pass.
 */
public class StockDetailFragmentBindingLandImpl extends StockDetailFragmentBinding {

    /**
     * Null, so mapBindings resolves no included layouts through this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id, and each id maps to its slot
        // in the bindings array (5 to 10). Slots 0 to 4 hold the root and the four bound text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 5);
        sViewsWithIds.put(R.id.toolbarStockDetail, 6);
        sViewsWithIds.put(R.id.tabsStockDetails, 7);
        sViewsWithIds.put(R.id.vpStockPager, 8);
        sViewsWithIds.put(R.id.pagerIndicator, 9);
        sViewsWithIds.put(R.id.layout_ribbon_pro_banner, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // one bit per observed field and variable; 0x400 forces a full rebind
    private long mDirtyFlags = -1L;

    public StockDetailFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array (indices 0 to 10), which the private
        // constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StockDetailFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields, matching ids 0 to 7 in onFieldChange. Each
        // cast must line up with both the superclass parameter order and the slot numbers in
        // sViewsWithIds.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.welmebex.android.ui.customviews.PagerIndicator) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , app.databinding.SectionBinding.bindClose((android.view.View) bindings[10])
            );
        // The root ConstraintLayout in slot 0 has no public field in the superclass, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the bound views carried so mapBindings could locate them; by this point
        // they are already resolved.
        this.mboundView0.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvDynamicPriceSecondRow.setTag(null);
        this.tvStockPrice.setTag(null);
        this.tvTicker.setTag(null);
        // Links this binding to root, so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every text view even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags rather than ORing them. The 0x400 bit is part of every mask
        // tested in executeBindings (0x5c1, 0x500, 0x532, 0x404, 0x608), so all reads and writes
        // run.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x400 from invalidateAll, means executeBindings still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 32, 33 and 36 are the only variables this layout accepts; any other id returns false
        // and leaves state untouched. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (32 == variableId) {
            setShowDymanicPrice((androidx.databinding.ObservableBoolean) variable);
        }
        else if (33 == variableId) {
            setStatsViewModel((com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel) variable);
        }
        else if (36 == variableId) {
            setStockViewModel((com.welmebex.android.ui.stockdetails.StockDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowDymanicPrice(@Nullable androidx.databinding.ObservableBoolean ShowDymanicPrice) {
        // Unlike the view-model setters, this one registers the observable itself under local
        // field 2. A later flip of its value then reaches onChangeShowDymanicPrice and sets 0x4
        // again. The call also drops the listener on any previous instance.
        updateRegistration(2, ShowDymanicPrice);
        this.mShowDymanicPrice = ShowDymanicPrice;
        synchronized(this) {
            // 0x4 is the only bit this variable touches, so on the next pass just the 0x404 block
            // runs and only the two visibility calls repeat.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property callbacks registered on the binding itself, separately from the view
        // update that requestRebind schedules.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setStatsViewModel(@Nullable com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel StatsViewModel) {
        // No observer is registered here. The view model's LiveData fields are looked up and
        // registered in executeBindings once bit 0x100 is seen.
        this.mStatsViewModel = StatsViewModel;
        synchronized(this) {
            // 0x100 is in masks 0x5c1, 0x500 and 0x532, so a new stats view model refreshes the
            // change line, ticker and price together.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setStockViewModel(@Nullable com.welmebex.android.ui.stockdetails.StockDetailViewModel StockViewModel) {
        this.mStockViewModel = StockViewModel;
        synchronized(this) {
            // 0x200 only appears in mask 0x608, so swapping this view model touches nothing but
            // tvCompanyName.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under, in setShowDymanicPrice or
        // executeBindings; unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsViewModelDynamicStockPriceChange((androidx.lifecycle.LiveData<com.welmebex.android.models.DynamicStockChange>) object, fieldId);
            case 1 :
                return onChangeStatsViewModelPastStockPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeShowDymanicPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStockViewModelCompanyName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStatsViewModelKeyStatistics((androidx.lifecycle.LiveData<com.welmebex.android.models.KeyStatisticsModel>) object, fieldId);
            case 5 :
                return onChangeStatsViewModelStockCurrency((androidx.lifecycle.MediatorLiveData<com.welmebex.android.entities.CurrencyType>) object, fieldId);
            case 6 :
                return onChangeStatsViewModelSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeStatsViewModelHistoricPriceChange((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DynamicStockChange.HistoricPriceChange>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatsViewModelDynamicStockPriceChange(androidx.lifecycle.LiveData<com.welmebex.android.models.DynamicStockChange> StatsViewModelDynamicStockPriceChange, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; other field ids return false, so no
        // rebind follows. Every handler below repeats this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelPastStockPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> StatsViewModelPastStockPrice, int fieldId) {
        // 0x2 falls only in mask 0x532, so a new past price re-runs setStockPrice alone. For
        // example, 0x2 & 0x5c1 is 0, so bindStockChangeData is skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowDymanicPrice(androidx.databinding.ObservableBoolean ShowDymanicPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit is shared with setShowDymanicPrice, so replacing the observable and
                    // changing its value trigger the same work.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockViewModelCompanyName(androidx.lifecycle.LiveData<java.lang.String> StockViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies only in mask 0x608, so it refreshes just the company name.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelKeyStatistics(androidx.lifecycle.LiveData<com.welmebex.android.models.KeyStatisticsModel> StatsViewModelKeyStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // keyStatistics, stockCurrency and pastStockPrice (0x10, 0x20 and 0x2) all
                    // feed setStockPrice through mask 0x532.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelStockCurrency(androidx.lifecycle.MediatorLiveData<com.welmebex.android.entities.CurrencyType> StatsViewModelStockCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatsViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // selectedTab, like historicPriceChange at 0x80 and dynamicStockPriceChange at
                    // 0x1, feeds bindStockChangeData through mask 0x5c1.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelHistoricPriceChange(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DynamicStockChange.HistoricPriceChange> StatsViewModelHistoricPriceChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change arriving while this pass
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. Every gathered value starts as null or 0.0 and
        // keeps that default when the owning view model or LiveData is null.
        androidx.databinding.ObservableBoolean showDymanicPrice = mShowDymanicPrice;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DynamicStockChange.HistoricPriceChange> statsViewModelHistoricPriceChange = null;
        java.lang.Integer statsViewModelSelectedTabValue = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.KeyStatisticsModel> statsViewModelKeyStatistics = null;
        com.welmebex.android.entities.CurrencyType statsViewModelStockCurrencyValue = null;
        androidx.lifecycle.MediatorLiveData<com.welmebex.android.entities.CurrencyType> statsViewModelStockCurrency = null;
        java.lang.Double statsViewModelPastStockPriceValue = null;
        java.lang.String statsViewModelTicker = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> statsViewModelPastStockPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> statsViewModelSelectedTab = null;
        com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel statsViewModel = mStatsViewModel;
        boolean isGoneShowDymanicPrice = false;
        java.lang.String stockViewModelCompanyNameGetValue = null;
        com.welmebex.android.models.KeyStatisticsModel statsViewModelKeyStatisticsValue = null;
        com.welmebex.android.models.DynamicStockChange statsViewModelDynamicStockPriceChangeValue = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.DynamicStockChange> statsViewModelDynamicStockPriceChange = null;
        com.welmebex.android.models.DynamicStockChange.HistoricPriceChange statsViewModelHistoricPriceChangeValue = null;
        double statsViewModelKeyStatisticsPrice = 0.0;
        androidx.lifecycle.LiveData<java.lang.String> stockViewModelCompanyName = null;
        com.welmebex.android.ui.stockdetails.StockDetailViewModel stockViewModel = mStockViewModel;

        if ((dirtyFlags & 0x5c1L) != 0) {
            // With statsViewModel null, the three LiveData locals stay null.
            if (statsViewModel != null) {
                // read statsViewModel.dynamicStockPriceChange
                statsViewModelDynamicStockPriceChange = statsViewModel.getDynamicStockPriceChange();
                // read statsViewModel.selectedTab
                statsViewModelSelectedTab = statsViewModel.getSelectedTab();
                // read statsViewModel.historicPriceChange
                statsViewModelHistoricPriceChange = statsViewModel.getHistoricPriceChange();
            }
            // Registers under the same ids that onFieldChange switches on. Passing null drops the
            // observer held on the previous LiveData, and passing a new instance moves the
            // observer there.
            updateLiveDataRegistration(0, statsViewModelDynamicStockPriceChange);
            updateLiveDataRegistration(6, statsViewModelSelectedTab);
            updateLiveDataRegistration(7, statsViewModelHistoricPriceChange);


            if (statsViewModelDynamicStockPriceChange != null) {
                // read statsViewModel.dynamicStockPriceChange.getValue()
                statsViewModelDynamicStockPriceChangeValue = statsViewModelDynamicStockPriceChange.getValue();
            }
            if (statsViewModelSelectedTab != null) {
                // read statsViewModel.selectedTab.getValue()
                statsViewModelSelectedTabValue = statsViewModelSelectedTab.getValue();
            }
            if (statsViewModelHistoricPriceChange != null) {
                // read statsViewModel.historicPriceChange.getValue()
                statsViewModelHistoricPriceChangeValue = statsViewModelHistoricPriceChange.getValue();
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // ticker is a plain value, not LiveData, so it is re-read only when the view model is
            // replaced or on a full rebind (mask 0x500).
            if (statsViewModel != null) {
                // read statsViewModel.ticker
                statsViewModelTicker = statsViewModel.getTicker();
            }
        }
        if ((dirtyFlags & 0x532L) != 0) {
            if (statsViewModel != null) {
                // read statsViewModel.pastStockPrice
                statsViewModelPastStockPrice = statsViewModel.getPastStockPrice();
                // read statsViewModel.keyStatistics
                statsViewModelKeyStatistics = statsViewModel.getKeyStatistics();
                // read statsViewModel.stockCurrency
                statsViewModelStockCurrency = statsViewModel.getStockCurrency();
            }
            updateLiveDataRegistration(1, statsViewModelPastStockPrice);
            updateLiveDataRegistration(4, statsViewModelKeyStatistics);
            updateLiveDataRegistration(5, statsViewModelStockCurrency);


            if (statsViewModelPastStockPrice != null) {
                // read statsViewModel.pastStockPrice.getValue()
                statsViewModelPastStockPriceValue = statsViewModelPastStockPrice.getValue();
            }
            if (statsViewModelKeyStatistics != null) {
                // read statsViewModel.keyStatistics.getValue()
                statsViewModelKeyStatisticsValue = statsViewModelKeyStatistics.getValue();
            }
            if (statsViewModelStockCurrency != null) {
                // read statsViewModel.stockCurrency.getValue()
                statsViewModelStockCurrencyValue = statsViewModelStockCurrency.getValue();
            }


            // When keyStatistics or its value is null, the price handed to setStockPrice stays
            // 0.0.
            if (statsViewModelKeyStatisticsValue != null) {
                // read statsViewModel.keyStatistics.getValue().price
                statsViewModelKeyStatisticsPrice = statsViewModelKeyStatisticsValue.getPrice();
            }
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // read !showDymanicPrice.get()
            isGoneShowDymanicPrice = !((showDymanicPrice != null) ? showDymanicPrice.get() : false);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            if (stockViewModel != null) {
                // read stockViewModel.companyName
                stockViewModelCompanyName = stockViewModel.getCompanyName();
            }
            // Runs even when stockViewModel is null; null is then passed and any earlier observer
            // is released.
            updateLiveDataRegistration(3, stockViewModelCompanyName);


            if (stockViewModelCompanyName != null) {
                // read stockViewModel.companyName.getValue()
                stockViewModelCompanyNameGetValue = stockViewModelCompanyName.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {
            // In this write phase, each view is updated only when its mask is hit, using the
            // values gathered above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, stockViewModelCompanyNameGetValue);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Both text views share one visibility value, so they show or hide together.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvDynamicPriceSecondRow, isGoneShowDymanicPrice);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvStockPrice, isGoneShowDymanicPrice);
        }
        if ((dirtyFlags & 0x5c1L) != 0) {
            // Any of the three values may be null here, when the view model or its LiveData holds
            // none.
            com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewBindingAdaptersKt.bindStockChangeData(this.tvDynamicPriceSecondRow, statsViewModelDynamicStockPriceChangeValue, statsViewModelHistoricPriceChangeValue, statsViewModelSelectedTabValue);
        }
        if ((dirtyFlags & 0x532L) != 0) {
            // For example, if only stockCurrency changed, 0x20 hits mask 0x532. The price is then
            // re-sent with all three current values, while the ticker and company name stay as
            // they are.
            com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewBindingAdaptersKt.setStockPrice(this.tvStockPrice, statsViewModelKeyStatisticsPrice, statsViewModelPastStockPriceValue, statsViewModelStockCurrencyValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, statsViewModelTicker);
        }
    }
}

/*
 * Implements the stock detail binding by tracking which inputs changed in a bit mask, mDirtyFlags,
 * so that the next executeBindings pass rewrites only the affected views. Setters and the
 * onFieldChange handlers set bits while holding the lock on this, and then a rebind is requested.
 * executeBindings copies and clears the mask, reads the view models, re-registers observers on
 * their LiveData, and calls a binding adapter for each view whose mask matches. Observer slots 0
 * to 7 correspond to the eight LiveData or ObservableBoolean sources in the flag table at the end,
 * and bit 10 forces every view to refresh.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class StockDetailFragmentBindingImpl extends StockDetailFragmentBinding {

    /**
     * No included layouts need wiring, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 0 to 4 (the root and the four
        // bound text views) are not listed here, and the constructor clears their tags after
        // lookup.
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
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * Looks up every view once and hands the resulting array to the private constructor.
     */
    public StockDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor expects; 8 is the
     * number of observer slots that onFieldChange handles. Slot 10 is not cast but passed to
     * SectionBinding.bindClose.
     */
    private StockDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the root ConstraintLayout, which has no public field.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the views in slots 0 to 4 once lookup is done; setRootTag then stores
        // this binding on root so a later bind on the same view can find it.
        this.boundView0.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvDynamicPriceSecondRow.setTag(null);
        this.tvStockPrice.setTag(null);
        this.tvTicker.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 10 set; every mask in executeBindings includes
        // that bit, so each view is written once.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of ORing into it, because bit 10 alone already selects every block
     * and any earlier bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work to do; the read is locked because
     * setters and observer callbacks write the mask under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its typed setter, using the same id each setter passes to
     * notifyPropertyChanged. An unknown id sets nothing and returns false, and a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Unlike the other two setters, this one registers the ObservableBoolean itself in observer
     * slot 2. Later set calls on it then reach onChangeShowDymanicPrice and set bit 2 again
     * without going through this setter.
     */
    public void setShowDymanicPrice(@Nullable androidx.databinding.ObservableBoolean ShowDymanicPrice) {
        updateRegistration(2, ShowDymanicPrice);
        this.mShowDymanicPrice = ShowDymanicPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * The view model is not observed as a whole; bit 8 makes the next pass read its LiveData
     * properties and register on them, so replacing it moves observer slots 0, 1, 4, 5, 6 and 7 to
     * the new instance.
     */
    public void setStatsViewModel(@Nullable com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel StatsViewModel) {
        this.mStatsViewModel = StatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 9 drives only the company name block, which registers observer slot 3 on the new view
     * model's company name LiveData.
     */
    public void setStockViewModel(@Nullable com.welmebex.android.ui.stockdetails.StockDetailViewModel StockViewModel) {
        this.mStockViewModel = StockViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Receives the observer slot that fired and uses it to pick the handler; an unknown slot
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Each handler below sets only its own bit and returns true for fieldId 0, the whole-value
     * change; any other field id is ignored. For example, a new dynamicStockPriceChange value sets
     * 0x1, which the next pass matches in mask 0x5c1, so only bindStockChangeData runs again.
     */
    private boolean onChangeStatsViewModelDynamicStockPriceChange(androidx.lifecycle.LiveData<com.welmebex.android.models.DynamicStockChange> StatsViewModelDynamicStockPriceChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 belongs to mask 0x532, so this change re-runs setStockPrice but not the ticker or
     * change-row adapters.
     */
    private boolean onChangeStatsViewModelPastStockPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> StatsViewModelPastStockPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached after showDymanicPrice.set is called; it shares bit 2 with setShowDymanicPrice, so
     * both paths re-run the visibility block.
     */
    private boolean onChangeShowDymanicPrice(androidx.databinding.ObservableBoolean ShowDymanicPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 falls only within mask 0x608, so only the company name text is rewritten.
     */
    private boolean onChangeStockViewModelCompanyName(androidx.lifecycle.LiveData<java.lang.String> StockViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 re-runs setStockPrice, which reads getPrice from the new value.
     */
    private boolean onChangeStatsViewModelKeyStatistics(androidx.lifecycle.LiveData<com.welmebex.android.models.KeyStatisticsModel> StatsViewModelKeyStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
    /**
     * Bit 6 re-runs bindStockChangeData with the newly selected tab.
     */
    private boolean onChangeStatsViewModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatsViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 likewise feeds only bindStockChangeData.
     */
    private boolean onChangeStatsViewModelHistoricPriceChange(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DynamicStockChange.HistoricPriceChange> StatsViewModelHistoricPriceChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so changes that arrive during this pass set fresh
     * bits for the next pass instead of being lost. The variables are read into locals once, so
     * every block sees the same objects.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showDymanicPrice = mShowDymanicPrice;
        com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel statsViewModel = mStatsViewModel;
        com.welmebex.android.ui.stockdetails.StockDetailViewModel stockViewModel = mStockViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Double> statsViewModelPastStockPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DynamicStockChange.HistoricPriceChange> statsViewModelHistoricPriceChangeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stockViewModelCompanyNameGetValue = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.KeyStatisticsModel> statsViewModelKeyStatisticsGetValue = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.DynamicStockChange> statsViewModelDynamicStockPriceChangeGetValue = null;
        double statsViewModelKeyStatisticsGetValueGetPrice = 0.0;
        androidx.lifecycle.MediatorLiveData<com.welmebex.android.entities.CurrencyType> statsViewModelStockCurrencyGetValue = null;
        java.lang.Double statsViewModelPastStockPriceGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> statsViewModelSelectedTabGetValue = null;
        java.lang.Integer statsViewModelSelectedTabGetValue1 = null;
        com.welmebex.android.models.DynamicStockChange statsViewModelDynamicStockPriceChangeGetValue1 = null;
        com.welmebex.android.models.KeyStatisticsModel statsViewModelKeyStatisticsGetValue1 = null;
        com.welmebex.android.models.DynamicStockChange.HistoricPriceChange statsViewModelHistoricPriceChangeGetValue1 = null;
        com.welmebex.android.entities.CurrencyType statsViewModelStockCurrencyGetValue1 = null;
        java.lang.String statsViewModelTicker = null;
        java.lang.String stockViewModelCompanyNameGetValue1 = null;
        boolean showDymanicPriceGet = false;
        boolean showDymanicPriceGetInvShowDymanicPrice = false;

        // 0x404 is bit 2 or bit 10. A null showDymanicPrice leaves the read value false, so the
        // inverse passed to isGone is true.
        if ((dirtyFlags & 0x404L) != 0) {

                if (showDymanicPrice != null) {
                    // read showDymanicPrice.get()
                    showDymanicPriceGet = showDymanicPrice.get();
                }
                // read !showDymanicPrice.get()
                showDymanicPriceGetInvShowDymanicPrice = !showDymanicPriceGet;
        }

        // 0x5f3 is the union of the two stats masks below, so the stats view model is read only
        // when either group needs it; 0x500 also falls within it.
        if ((dirtyFlags & 0x5f3L) != 0) {


                // 0x5c1 covers bits 0, 6, 7, 8 and 10: the three inputs of the change row, a new
                // stats view model, or a full refresh.
                if ((dirtyFlags & 0x5c1L) != 0) {

                        if (statsViewModel != null) {
                            // read statsViewModel.dynamicStockPriceChange
                            statsViewModelDynamicStockPriceChangeGetValue = statsViewModel.getDynamicStockPriceChange();
                            // read statsViewModel.selectedTab
                            statsViewModelSelectedTabGetValue = statsViewModel.getSelectedTab();
                            // read statsViewModel.historicPriceChange
                            statsViewModelHistoricPriceChangeGetValue = statsViewModel.getHistoricPriceChange();
                        }

                        // Re-registers slots 0, 6 and 7 on the LiveData just read, so the
                        // observers follow a replaced view model; a null view model passes null
                        // for all three.
                        updateLiveDataRegistration(0, statsViewModelDynamicStockPriceChangeGetValue);
                        updateLiveDataRegistration(6, statsViewModelSelectedTabGetValue);
                        updateLiveDataRegistration(7, statsViewModelHistoricPriceChangeGetValue);


                        if (statsViewModelDynamicStockPriceChangeGetValue != null) {
                                // read statsViewModel.dynamicStockPriceChange.getValue()
                                statsViewModelDynamicStockPriceChangeGetValue1 = statsViewModelDynamicStockPriceChangeGetValue.getValue();
                        }
                        if (statsViewModelSelectedTabGetValue != null) {
                                // read statsViewModel.selectedTab.getValue()
                                statsViewModelSelectedTabGetValue1 = statsViewModelSelectedTabGetValue.getValue();
                        }
                        if (statsViewModelHistoricPriceChangeGetValue != null) {
                                // read statsViewModel.historicPriceChange.getValue()
                                statsViewModelHistoricPriceChangeGetValue1 = statsViewModelHistoricPriceChangeGetValue.getValue();
                        }
                }
                // 0x532 covers bits 1, 4, 5, 8 and 10: past price, key statistics, currency, a new
                // stats view model, or a full refresh.
                if ((dirtyFlags & 0x532L) != 0) {

                        if (statsViewModel != null) {
                            // read statsViewModel.pastStockPrice
                            statsViewModelPastStockPriceGetValue = statsViewModel.getPastStockPrice();
                            // read statsViewModel.keyStatistics
                            statsViewModelKeyStatisticsGetValue = statsViewModel.getKeyStatistics();
                            // read statsViewModel.stockCurrency
                            statsViewModelStockCurrencyGetValue = statsViewModel.getStockCurrency();
                        }

                        updateLiveDataRegistration(1, statsViewModelPastStockPriceGetValue);
                        updateLiveDataRegistration(4, statsViewModelKeyStatisticsGetValue);
                        updateLiveDataRegistration(5, statsViewModelStockCurrencyGetValue);


                        if (statsViewModelPastStockPriceGetValue != null) {
                                // read statsViewModel.pastStockPrice.getValue()
                                statsViewModelPastStockPriceGetValue1 = statsViewModelPastStockPriceGetValue.getValue();
                        }
                        if (statsViewModelKeyStatisticsGetValue != null) {
                                // read statsViewModel.keyStatistics.getValue()
                                statsViewModelKeyStatisticsGetValue1 = statsViewModelKeyStatisticsGetValue.getValue();
                        }
                        if (statsViewModelStockCurrencyGetValue != null) {
                                // read statsViewModel.stockCurrency.getValue()
                                statsViewModelStockCurrencyGetValue1 = statsViewModelStockCurrencyGetValue.getValue();
                        }

                        // If there are no key statistics or their value is null, the price stays
                        // 0.0 when it is passed to setStockPrice.
                        if (statsViewModelKeyStatisticsGetValue1 != null) {
                            // read statsViewModel.keyStatistics.getValue().getPrice()
                            statsViewModelKeyStatisticsGetValueGetPrice = statsViewModelKeyStatisticsGetValue1.getPrice();
                        }
                }
                // getTicker returns a plain value with no observer, so the ticker text is
                // refreshed only when bit 8 or bit 10 is set.
                if ((dirtyFlags & 0x500L) != 0) {
                        if (statsViewModel != null) {
                            // read statsViewModel.getTicker()
                            statsViewModelTicker = statsViewModel.getTicker();
                        }
                }
        }
        // 0x608 is bits 3, 9 and 10; slot 3 is re-registered on the company name LiveData, and a
        // null view model or null value writes null text.
        if ((dirtyFlags & 0x608L) != 0) {

                if (stockViewModel != null) {
                    // read stockViewModel.getCompanyName()
                    stockViewModelCompanyNameGetValue = stockViewModel.getCompanyName();
                }

                updateLiveDataRegistration(3, stockViewModelCompanyNameGetValue);


                if (stockViewModelCompanyNameGetValue != null) {
                        // read stockViewModel.getCompanyName().getValue()
                        stockViewModelCompanyNameGetValue1 = stockViewModelCompanyNameGetValue.getValue();
                }
        }

        // Both price views receive the same inverse flag, so they are toggled together.
        if ((dirtyFlags & 0x404L) != 0) {

                com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvDynamicPriceSecondRow, showDymanicPriceGetInvShowDymanicPrice);
                com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvStockPrice, showDymanicPriceGetInvShowDymanicPrice);
        }
        // Applies the change row from the three values read in the 0x5c1 block; any of them is
        // null if its LiveData, its value or the view model is missing.
        if ((dirtyFlags & 0x5c1L) != 0) {

                com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewBindingAdaptersKt.bindStockChangeData(this.tvDynamicPriceSecondRow, statsViewModelDynamicStockPriceChangeGetValue1, statsViewModelHistoricPriceChangeGetValue1, statsViewModelSelectedTabGetValue1);
        }
        // Builds the stock price text from the key-statistics price, past price and currency read
        // in the 0x532 block.
        if ((dirtyFlags & 0x532L) != 0) {

                com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewBindingAdaptersKt.setStockPrice(this.tvStockPrice, statsViewModelKeyStatisticsGetValueGetPrice, statsViewModelPastStockPriceGetValue1, statsViewModelStockCurrencyGetValue1);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, statsViewModelTicker);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, stockViewModelCompanyNameGetValue1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statsViewModel.dynamicStockPriceChange
        flag 1 (0x2L): statsViewModel.pastStockPrice
        flag 2 (0x4L): showDymanicPrice
        flag 3 (0x8L): stockViewModel.companyName
        flag 4 (0x10L): statsViewModel.keyStatistics
        flag 5 (0x20L): statsViewModel.stockCurrency
        flag 6 (0x40L): statsViewModel.selectedTab
        flag 7 (0x80L): statsViewModel.historicPriceChange
        flag 8 (0x100L): statsViewModel
        flag 9 (0x200L): stockViewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}

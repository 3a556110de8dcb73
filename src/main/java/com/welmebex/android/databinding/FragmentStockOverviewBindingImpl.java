/*
 * Binds a stock overview screen to a StockOverviewViewModel, a StockTypeCondensed value and an
 * ObservableBoolean that controls whether the company description is expanded. Each setter and
 * each observed LiveData or observable change sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads only the view model sources whose bits
 * are set, and derives extra bits for stock type and expansion. It then pushes the results into
 * charts, stat bars, text views, tab layouts and the included company description binding. The two
 * tab layouts also write back: a tab the user picks passes through an inverse listener into the
 * view model's LiveData, and that change marks this binding dirty again.
 */
package com.welmebex.android.databinding;

import android.content.res.TypedArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.UtilsKt;
import com.welmebex.android.models.CompanyDescription;
import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.models.DynamicStockChange;
import com.welmebex.android.models.KeyStatisticsModel;
import com.welmebex.android.models.graphemodels.FinancialsGraphDataType;
import com.welmebex.android.models.graphemodels.LineGraphDataType;
import com.welmebex.android.entities.StockTypeCondensed;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewBindingAdaptersKt;
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel;

import kotlin.Triple;

/**
 * Dirty bits: 0x1 description include, 0x2 price change, 0x4 line graph, 0x8 EPS data, 0x10
 * description, 0x20 historic change, 0x40 smart score, 0x80 dividend range, 0x100 chart tab, 0x200
 * revenues, 0x400 key statistics, 0x800 past price, 0x1000 currency, 0x2000 financials tab, 0x4000
 * expanded, 0x8000 stock type, 0x10000 view model and 0x20000 full refresh. executeBindings
 * derives 0x40000 and 0x80000 (stock or not) and 0x100000 and 0x200000 (collapsed or expanded)
 * while it runs.
 */
public class FragmentStockOverviewBindingImpl extends FragmentStockOverviewBinding {

    /**
     * Says where the included company_description layout sits in the bindings array, so
     * mapBindings can build its binding in place.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expressions to their slot in the bindings array, slots
     * 33 to 77.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Constraint group at slot 29 that the base class does not expose. It is hidden when the stock
     * type is not STOCK.
     */
    private final androidx.constraintlayout.widget.Group mboundView29;
    // Writes the tab picked by the user back into the view model
    private androidx.databinding.InverseBindingListener tabsChartRangeSelectedTabListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current index from the chart range TabLayout. The value is stored only
            // when both the view model and its selectedTab LiveData exist, so a pick made before
            // setViewModel is not kept anywhere.
            int selectedTabValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedTab(tabsChartRange);
            com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTab = viewModel.getSelectedTab();
                if (viewModelSelectedTab != null) {
                    // Once observed, the new value reaches onChangeViewModelSelectedTab at slot 8
                    // and sets 0x100. The next pass then reapplies the tab and rebinds the price
                    // change row for that range.
                    viewModelSelectedTab.setValue(((int) (selectedTabValue)));
                }
            }
        }
    };
    /**
     * Does the same write-back as the chart range listener, but for the financials TabLayout into
     * financialsSelectedTab. Its observer at slot 13 sets 0x2000 and redraws the financials chart.
     */
    private androidx.databinding.InverseBindingListener tabsFinancialsSelectedTabListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedTabValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedTab(tabsFinancials);
            com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFinancialsSelectedTab = viewModel.getFinancialsSelectedTab();
                if (viewModelFinancialsSelectedTab != null) {
                    viewModelFinancialsSelectedTab.setValue(((int) (selectedTabValue)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll call then narrows this to
     * 0x20000, which the source masks in executeBindings include, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;

    static {
        // 78 is the total slot count, 0 to 77. Slot 1, the container layout, holds the
        // company_description include at slot 32.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        sIncludes.setIncludes(1, new String[]{"company_description"}, new int[]{32}, new int[]{R.layout.company_description});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix where the constructor finds each view in the bindings array.
        // Changing one without changing the matching cast puts the wrong view into a field.
        sViewsWithIds.put(R.id.tab_1d, 33);
        sViewsWithIds.put(R.id.tab_1w, 34);
        sViewsWithIds.put(R.id.tab_1m, 35);
        sViewsWithIds.put(R.id.tab_3m, 36);
        sViewsWithIds.put(R.id.tab_6m, 37);
        sViewsWithIds.put(R.id.tab_1y, 38);
        sViewsWithIds.put(R.id.tab_3y, 39);
        sViewsWithIds.put(R.id.dynamicStatsContainer, 40);
        sViewsWithIds.put(R.id.tvKetStatistics, 41);
        sViewsWithIds.put(R.id.separatorInfoZoneTop, 42);
        sViewsWithIds.put(R.id.separatorInfoZoneMiddle, 43);
        sViewsWithIds.put(R.id.separatorInfoZoneBottom, 44);
        sViewsWithIds.put(R.id.tvPreviouseCloseLabel, 45);
        sViewsWithIds.put(R.id.tvOpenPriceLabel, 46);
        sViewsWithIds.put(R.id.tvBidLabel, 47);
        sViewsWithIds.put(R.id.tvAskLabel, 48);
        sViewsWithIds.put(R.id.tvBetaLabel, 49);
        sViewsWithIds.put(R.id.tvPeRatioLabel, 50);
        sViewsWithIds.put(R.id.tvEspLabel, 51);
        sViewsWithIds.put(R.id.tvMarketCapLabel, 52);
        sViewsWithIds.put(R.id.tvVolumeLabel, 53);
        sViewsWithIds.put(R.id.tvAvgVolumeLabel, 54);
        sViewsWithIds.put(R.id.tvEarningsDateLabel, 55);
        sViewsWithIds.put(R.id.tvDivAndYieldsLabel, 56);
        sViewsWithIds.put(R.id.tvExDivDateLabel, 57);
        sViewsWithIds.put(R.id.tv1YPriceTargetLabel, 58);
        sViewsWithIds.put(R.id.groupSmartScore, 59);
        sViewsWithIds.put(R.id.tvSmartScoreTitle, 60);
        sViewsWithIds.put(R.id.tvSmartScoreDescription, 61);
        sViewsWithIds.put(R.id.btnSeeDetailsSmartScore, 62);
        sViewsWithIds.put(R.id.barrierSmartScore, 63);
        sViewsWithIds.put(R.id.groupFinancials, 64);
        sViewsWithIds.put(R.id.separatorFinancialsTop, 65);
        sViewsWithIds.put(R.id.tvFinancialsTitle, 66);
        sViewsWithIds.put(R.id.tabFinancialsRevenues, 67);
        sViewsWithIds.put(R.id.tabFinancialsESP, 68);
        sViewsWithIds.put(R.id.groupDividends, 69);
        sViewsWithIds.put(R.id.separatorDividendsTop, 70);
        sViewsWithIds.put(R.id.tvDividendYieldRangeTitle, 71);
        sViewsWithIds.put(R.id.tvHistoricDividendSubtitle, 72);
        sViewsWithIds.put(R.id.separatorCompanyDescriptionTop, 73);
        sViewsWithIds.put(R.id.separatorNewsTop, 74);
        sViewsWithIds.put(R.id.tvRelatedNews, 75);
        sViewsWithIds.put(R.id.ivRvShadow, 76);
        sViewsWithIds.put(R.id.rvRelatedNews, 77);
    }

    /**
     * Takes the views that mapBindings already placed into slots and hands them to the base class
     * by slot. 15 is the number of observer slots, matching localFieldId 0 to 14 in onFieldChange.
     */
    private FragmentStockOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
                , (androidx.constraintlayout.widget.Barrier) bindings[63]
                , (android.widget.TextView) bindings[62]
                , (com.welmebex.android.ui.customviews.charts.DividendYieldRangeChart) bindings[28]
                , (com.welmebex.android.ui.customviews.charts.FinancialsColumnChart) bindings[27]
                , (com.welmebex.android.ui.customviews.charts.PriceChangeChart) bindings[5]
                , (com.welmebex.android.databinding.CompanyDescriptionBinding) bindings[32]
                , (android.widget.LinearLayout) bindings[40]
                , (androidx.constraintlayout.widget.Group) bindings[69]
                , (androidx.constraintlayout.widget.Group) bindings[64]
                , (androidx.constraintlayout.widget.Group) bindings[59]
                , (android.widget.ImageView) bindings[76]
                , (androidx.recyclerview.widget.RecyclerView) bindings[77]
                , (com.welmebex.android.ui.customviews.LockableNestedScrollView) bindings[0]
                , (android.view.View) bindings[73]
                , (android.view.View) bindings[70]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[43]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[74]
                , (com.welmebex.android.ui.customviews.SmartScoreOctagon) bindings[22]
                , (com.welmebex.android.ui.customviews.SmartScoreSeekbar) bindings[24]
                , (com.welmebex.android.ui.customviews.StatsSeekbar) bindings[7]
                , (com.welmebex.android.ui.customviews.StatsSeekbar) bindings[6]
                , (com.google.android.material.tabs.TabItem) bindings[33]
                , (com.google.android.material.tabs.TabItem) bindings[35]
                , (com.google.android.material.tabs.TabItem) bindings[34]
                , (com.google.android.material.tabs.TabItem) bindings[38]
                , (com.google.android.material.tabs.TabItem) bindings[36]
                , (com.google.android.material.tabs.TabItem) bindings[39]
                , (com.google.android.material.tabs.TabItem) bindings[37]
                , (com.google.android.material.tabs.TabItem) bindings[68]
                , (com.google.android.material.tabs.TabItem) bindings[67]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[26]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // Clears the layout tags that marked these views as bound, now that they have been found.
        this.chartDividendYieldsNew.setTag(null);
        this.chartFinancialsNew.setTag(null);
        this.chartStockPerformanceNew.setTag(null);
        // Makes this binding the parent of the include, so rebind requests from the description
        // binding are routed through here.
        setContainedBinding(this.companyDescriptionContainer);
        // Kept locally because the base class has no field for this group.
        this.mboundView29 = (androidx.constraintlayout.widget.Group) bindings[29];
        this.mboundView29.setTag(null);
        this.scrollViewRoot.setTag(null);
        this.smartScoreOctagon.setTag(null);
        this.smartScoreSeekbar.setTag(null);
        this.statsBar52WeeksRange.setTag(null);
        this.statsBarDaysRange.setTag(null);
        this.tabsChartRange.setTag(null);
        this.tabsFinancials.setTag(null);
        this.tv1YPriceTargetValue.setTag(null);
        this.tvAskValue.setTag(null);
        this.tvAvgVolumeValue.setTag(null);
        this.tvBetaValue.setTag(null);
        this.tvBidValue.setTag(null);
        this.tvDivAndYieldsValue.setTag(null);
        this.tvEarningsDateValue.setTag(null);
        this.tvEspValue.setTag(null);
        this.tvExDivDateValue.setTag(null);
        this.tvMarketCapValue.setTag(null);
        this.tvNoNewsItems.setTag(null);
        this.tvNoSmartScore.setTag(null);
        this.tvOpenPriceValue.setTag(null);
        this.tvPeRatioValue.setTag(null);
        this.tvPreviousCloseValue.setTag(null);
        this.tvSecondRow.setTag(null);
        this.tvSmartScorePerformance.setTag(null);
        this.tvStockPrice.setTag(null);
        this.tvToggleExpandDescription.setTag(null);
        this.tvVolumeValue.setTag(null);
        this.viewContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. Views show no view model data until executeBindings runs.
        invalidateAll();
    }

    public FragmentStockOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 78-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any pending source bits are dropped, because 0x20000 by
            // itself already makes every bind section run.
            mDirtyFlags = 0x20000L;
        }
        // The include is invalidated too, so its views refresh in the same pass as this binding's.
        companyDescriptionContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, so a caller sees changes made only to the
        // description.
        if (companyDescriptionContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 35, 18 and 42 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (35 == variableId) {
            setStockType((com.welmebex.android.entities.StockTypeCondensed) variable);
        } else if (18 == variableId) {
            setIsExpanded((androidx.databinding.ObservableBoolean) variable);
        } else if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStockType(com.welmebex.android.entities.StockTypeCondensed StockType) {
        // The stock type is a plain field and is not observed. Only calling this setter marks
        // 0x8000, which drives the group at slot 29 and the no-score label.
        this.mStockType = StockType;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setIsExpanded(androidx.databinding.ObservableBoolean IsExpanded) {
        // Slot 14 subscribes to the ObservableBoolean, so later flips of its value set the same
        // 0x4000 bit as this setter. Passing a new instance replaces the old subscription.
        updateRegistration(14, IsExpanded);
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel ViewModel) {
        // Only 0x10000 is set here. The new view model's LiveData objects are registered during
        // executeBindings, since each view model section's mask contains 0x10000.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations are observed only once a lifecycle owner is set. The include
        // receives the same owner so its own bindings track the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        companyDescriptionContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // each case maps one source to one dirty bit. Returning true makes the base class request
        // a rebind, while unknown slots return false and change nothing.
        switch (localFieldId) {
            case 0:
                return onChangeCompanyDescriptionContainer((com.welmebex.android.databinding.CompanyDescriptionBinding) object, fieldId);
            case 1:
                return onChangeViewModelDynamicStockPriceChange((androidx.lifecycle.LiveData<com.welmebex.android.models.DynamicStockChange>) object, fieldId);
            case 2:
                return onChangeViewModelLineGraphData((androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.LineGraphDataType>) object, fieldId);
            case 3:
                return onChangeViewModelFinancialsGraphEPSData((androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.FinancialsGraphDataType>) object, fieldId);
            case 4:
                return onChangeViewModelCompanyDescription((androidx.lifecycle.LiveData<com.welmebex.android.models.CompanyDescription>) object, fieldId);
            case 5:
                return onChangeViewModelHistoricPriceChange((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DynamicStockChange.HistoricPriceChange>) object, fieldId);
            case 6:
                return onChangeViewModelSmartScore((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeViewModelDividendRange((androidx.lifecycle.LiveData<kotlin.Triple<java.lang.Long, java.lang.Double, java.lang.Double>[]>) object, fieldId);
            case 8:
                return onChangeViewModelSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9:
                return onChangeViewModelFinancialsGraphRevenuesData((androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.FinancialsGraphDataType>) object, fieldId);
            case 10:
                return onChangeViewModelKeyStatistics((androidx.lifecycle.LiveData<com.welmebex.android.models.KeyStatisticsModel>) object, fieldId);
            case 11:
                return onChangeViewModelPastStockPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 12:
                return onChangeViewModelStockCurrency((androidx.lifecycle.MediatorLiveData<com.welmebex.android.entities.CurrencyType>) object, fieldId);
            case 13:
                return onChangeViewModelFinancialsSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14:
                return onChangeIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCompanyDescriptionContainer(com.welmebex.android.databinding.CompanyDescriptionBinding CompanyDescriptionContainer, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks 0x1. Property-level changes of
        // the include are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDynamicStockPriceChange(androidx.lifecycle.LiveData<com.welmebex.android.models.DynamicStockChange> ViewModelDynamicStockPriceChange, int fieldId) {
        // LiveData observers report each change with fieldId 0, so every emission from this source
        // sets 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLineGraphData(androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.LineGraphDataType> ViewModelLineGraphData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFinancialsGraphEPSData(androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.FinancialsGraphDataType> ViewModelFinancialsGraphEPSData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCompanyDescription(androidx.lifecycle.LiveData<com.welmebex.android.models.CompanyDescription> ViewModelCompanyDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 appears only in the price change mask 0x30122, so a historic change redraws just the
     * second-row text.
     */
    private boolean onChangeViewModelHistoricPriceChange(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DynamicStockChange.HistoricPriceChange> ViewModelHistoricPriceChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40 is also part of the stock type mask 0x38040. A score change therefore re-derives the
     * stock or non-stock bits and updates the no-score label.
     */
    private boolean onChangeViewModelSmartScore(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSmartScore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividendRange(androidx.lifecycle.LiveData<kotlin.Triple<java.lang.Long, java.lang.Double, java.lang.Double>[]> ViewModelDividendRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x100 feeds two places: the chart range tab selection and the second-row price change text,
     * which takes the tab as input.
     */
    private boolean onChangeViewModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFinancialsGraphRevenuesData(androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.FinancialsGraphDataType> ViewModelFinancialsGraphRevenuesData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x400 alone drives the stat bars and key statistic texts. For example, a lone past-price
     * change (0x800) rereads key statistics only to get the price for tvStockPrice and leaves the
     * bars untouched.
     */
    private boolean onChangeViewModelKeyStatistics(androidx.lifecycle.LiveData<com.welmebex.android.models.KeyStatisticsModel> ViewModelKeyStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPastStockPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelPastStockPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The currency source is a MediatorLiveData. It is observed like the others, and its bit
     * 0x1000 only reaches the stock price text.
     */
    private boolean onChangeViewModelStockCurrency(androidx.lifecycle.MediatorLiveData<com.welmebex.android.entities.CurrencyType> ViewModelStockCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFinancialsSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFinancialsSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same bit as setIsExpanded, so replacing the object and flipping its value lead to
     * the same rebind work.
     */
    private boolean onChangeIsExpanded(androidx.databinding.ObservableBoolean IsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the flags under the lock. Changes that arrive while this
        // pass runs set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals, so a single pass never mixes old and new objects
        // even if a setter runs meanwhile.
        StockTypeCondensed stockType = mStockType;
        ObservableBoolean isExpanded = mIsExpanded;
        StockOverviewViewModel viewModel = mViewModel;

        // 0x80000 / 0x40000 mark whether the stock type is something other than a plain stock
        long stockTypeFlags = dirtyFlags & 0x38040L;
        boolean isNotStock = false;
        if (stockTypeFlags != 0L) {
            // A null stockType also counts as not a stock, because it differs from STOCK.
            isNotStock = stockType != StockTypeCondensed.STOCK;
            if (isNotStock) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        }

        // 0x200000 / 0x100000 mark whether the company description is expanded
        long expandedFlags = dirtyFlags & 0x34000L;
        boolean isExpandedValue = false;
        if (expandedFlags != 0L) {
            // A null ObservableBoolean reads as collapsed, which selects the expand text with the
            // ticker.
            if (isExpanded != null) {
                isExpandedValue = isExpanded.get();
            }
            if (isExpandedValue) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        }

        // These defaults stand for missing data. When a section runs with a null view model or
        // null LiveData value, these nulls and zeros are what reach the views below.
        boolean lineGraphLoading = false;
        String ticker = null;
        double price = 0.0;
        Integer selectedTabValue = null;
        DynamicStockChange dynamicStockChangeValue = null;
        int selectedTab = 0;
        LineGraphDataType lineGraphDataValue = null;
        boolean smartScoreMissing = false;
        FinancialsGraphDataType financialsEpsValue = null;
        Triple<Long, Double, Double>[] dividendRangeValue = null;
        FinancialsGraphDataType financialsRevenuesValue = null;
        DynamicStockChange.HistoricPriceChange historicPriceChangeValue = null;
        String avgVolume = null;
        float dayRangeMax = 0.0F;
        float range52WeekMin = 0.0F;
        String volume = null;
        String oneYearPriceTarget = null;
        String bid = null;
        String earningsDate = null;
        String divAndYield = null;
        String exDivDate = null;
        String peRatio = null;
        String openPrice = null;
        String previousClose = null;
        String eps = null;
        String marketCap = null;
        float dayRangeMin = 0.0F;
        String ask = null;
        String beta = null;
        String dayRangeMaxText = null;
        String range52WeekMinText = null;
        String dayRangeMinText = null;
        String range52WeekMaxText = null;
        LiveData<Integer> smartScoreLiveData = null;
        CompanyDescription companyDescriptionValue = null;
        Double pastStockPriceValue = null;
        int financialsSelectedTab = 0;
        CurrencyType stockCurrencyValue = null;
        String noNewsText = null;
        float range52WeekMax = 0.0F;
        Integer smartScoreValue = null;
        float priceFloat = 0.0F;

        // 0x33ffe covers source bits 0x2 to 0x2000 plus view model and full refresh. A change to
        // only the expanded flag or the stock type skips every view model read.
        if ((dirtyFlags & 0x33ffeL) != 0L) {
            // The price change, historic change and chart tab are read together because
            // bindStockChangeData needs all three at once.
            if ((dirtyFlags & 0x30122L) != 0L) {
                LiveData<DynamicStockChange> dynamicStockPriceChange = null;
                MutableLiveData<DynamicStockChange.HistoricPriceChange> historicPriceChange = null;
                MutableLiveData<Integer> selectedTabLiveData = null;
                if (viewModel != null) {
                    dynamicStockPriceChange = viewModel.getDynamicStockPriceChange();
                    historicPriceChange = viewModel.getHistoricPriceChange();
                    selectedTabLiveData = viewModel.getSelectedTab();
                }
                // Registration runs even for a null LiveData, so a source watched at the same slot
                // under a previous view model is released.
                updateLiveDataRegistration(1, dynamicStockPriceChange);
                updateLiveDataRegistration(5, historicPriceChange);
                updateLiveDataRegistration(8, selectedTabLiveData);
                if (dynamicStockPriceChange != null) {
                    dynamicStockChangeValue = dynamicStockPriceChange.getValue();
                }
                if (historicPriceChange != null) {
                    historicPriceChangeValue = historicPriceChange.getValue();
                }
                if (selectedTabLiveData != null) {
                    selectedTabValue = selectedTabLiveData.getValue();
                }
                // safeUnbox turns a null tab value into 0, so a missing selection selects tab
                // index 0.
                if ((dirtyFlags & 0x30100L) != 0L) {
                    selectedTab = ViewDataBinding.safeUnbox(selectedTabValue);
                }
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                LiveData<LineGraphDataType> lineGraphData = null;
                if (viewModel != null) {
                    lineGraphData = viewModel.getLineGraphData();
                }
                updateLiveDataRegistration(2, lineGraphData);
                if (lineGraphData != null) {
                    lineGraphDataValue = lineGraphData.getValue();
                }
                // The chart counts as loading while the line graph LiveData holds no value, or
                // while no view model is set.
                lineGraphLoading = lineGraphDataValue == null;
            }
            // Both data sets and the tab are reread when any one of them changes, because
            // bindFinancialsDataSet takes all three together.
            if ((dirtyFlags & 0x32208L) != 0L) {
                LiveData<FinancialsGraphDataType> financialsGraphEPSData = null;
                LiveData<FinancialsGraphDataType> financialsGraphRevenuesData = null;
                MutableLiveData<Integer> financialsSelectedTabLiveData = null;
                if (viewModel != null) {
                    financialsGraphEPSData = viewModel.getFinancialsGraphEPSData();
                    financialsGraphRevenuesData = viewModel.getFinancialsGraphRevenuesData();
                    financialsSelectedTabLiveData = viewModel.getFinancialsSelectedTab();
                }
                updateLiveDataRegistration(3, financialsGraphEPSData);
                updateLiveDataRegistration(9, financialsGraphRevenuesData);
                updateLiveDataRegistration(13, financialsSelectedTabLiveData);
                if (financialsGraphEPSData != null) {
                    financialsEpsValue = financialsGraphEPSData.getValue();
                }
                if (financialsGraphRevenuesData != null) {
                    financialsRevenuesValue = financialsGraphRevenuesData.getValue();
                }
                // A missing LiveData or a null value unboxes to 0, the same default as the chart
                // range tab.
                financialsSelectedTab = ViewDataBinding.safeUnbox(financialsSelectedTabLiveData != null
                        ? financialsSelectedTabLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData<CompanyDescription> companyDescription = null;
                if (viewModel != null) {
                    companyDescription = viewModel.getCompanyDescription();
                }
                updateLiveDataRegistration(4, companyDescription);
                if (companyDescription != null) {
                    companyDescriptionValue = companyDescription.getValue();
                }
            }
            // This smart score LiveData reference is kept in an outer local, because the derived
            // stock branch below falls back to it when the view model is null.
            if ((dirtyFlags & 0x30040L) != 0L) {
                if (viewModel != null) {
                    smartScoreLiveData = viewModel.getSmartScore();
                }
                updateLiveDataRegistration(6, smartScoreLiveData);
                if (smartScoreLiveData != null) {
                    smartScoreValue = smartScoreLiveData.getValue();
                }
                // A null score hides the seekbar further down.
                smartScoreMissing = smartScoreValue == null;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                LiveData<Triple<Long, Double, Double>[]> dividendRange = null;
                if (viewModel != null) {
                    dividendRange = viewModel.getDividendRange();
                }
                updateLiveDataRegistration(7, dividendRange);
                if (dividendRange != null) {
                    dividendRangeValue = dividendRange.getValue();
                }
            }
            // The ticker is not LiveData, so it is reread only on a view model change or a full
            // refresh. A null view model formats the message with a null ticker.
            if ((dirtyFlags & 0x30000L) != 0L) {
                if (viewModel != null) {
                    ticker = viewModel.getTicker();
                }
                noNewsText = tvNoNewsItems.getResources().getString(R.string.no_news_for_ticker, ticker);
            }
            // Key statistics, past price and currency share one section because setStockPrice
            // takes the price from key statistics together with the other two.
            if ((dirtyFlags & 0x31c00L) != 0L) {
                LiveData<KeyStatisticsModel> keyStatistics = null;
                MutableLiveData<Double> pastStockPrice = null;
                MediatorLiveData<CurrencyType> stockCurrency = null;
                if (viewModel != null) {
                    keyStatistics = viewModel.getKeyStatistics();
                    pastStockPrice = viewModel.getPastStockPrice();
                    stockCurrency = viewModel.getStockCurrency();
                }
                updateLiveDataRegistration(10, keyStatistics);
                updateLiveDataRegistration(11, pastStockPrice);
                updateLiveDataRegistration(12, stockCurrency);
                KeyStatisticsModel keyStatisticsValue = null;
                if (keyStatistics != null) {
                    keyStatisticsValue = keyStatistics.getValue();
                }
                if (pastStockPrice != null) {
                    pastStockPriceValue = pastStockPrice.getValue();
                }
                if (stockCurrency != null) {
                    stockCurrencyValue = stockCurrency.getValue();
                }
                // Only an actual key statistics change (or view model or full refresh) recomputes
                // the range values. A past price or currency change alone leaves them at their
                // defaults, and their views are then not rebound.
                long keyStatisticsFlags = dirtyFlags & 0x30400L;
                if (keyStatisticsFlags != 0L) {
                    if (keyStatisticsValue != null) {
                        avgVolume = keyStatisticsValue.getAvgVolume();
                        dayRangeMax = keyStatisticsValue.getDayRangeMax();
                        range52WeekMin = keyStatisticsValue.getRange52WeekMin();
                        volume = keyStatisticsValue.getVolume();
                        oneYearPriceTarget = keyStatisticsValue.getOneYearPriceTarget();
                        bid = keyStatisticsValue.getBid();
                        earningsDate = keyStatisticsValue.getEarningsDate();
                        divAndYield = keyStatisticsValue.getDivAndYield();
                        exDivDate = keyStatisticsValue.getExDivDate();
                        peRatio = keyStatisticsValue.getPeRatio();
                        openPrice = keyStatisticsValue.getOpenPrice();
                        previousClose = keyStatisticsValue.getPreviousClose();
                        eps = keyStatisticsValue.getEps();
                        marketCap = keyStatisticsValue.getMarketCap();
                        dayRangeMin = keyStatisticsValue.getDayRangeMin();
                        ask = keyStatisticsValue.getAsk();
                        range52WeekMax = keyStatisticsValue.getRange52WeekMax();
                        beta = keyStatisticsValue.getBeta();
                    }
                    // Texts are formatted even when keyStatisticsValue is null, in which case both
                    // ends show 0.0. For example, a dayRangeMax of 12.5f becomes "12.5".
                    dayRangeMaxText = Float.toString(dayRangeMax);
                    range52WeekMinText = Float.toString(range52WeekMin);
                    dayRangeMinText = Float.toString(dayRangeMin);
                    range52WeekMaxText = Float.toString(range52WeekMax);
                }
                // The price is read whenever this section runs, since setStockPrice below also
                // needs it on a past price or currency change. It is converted to a float only
                // when the stat bars will be rebound.
                if (keyStatisticsValue != null) {
                    price = keyStatisticsValue.getPrice();
                }
                if (keyStatisticsFlags != 0L) {
                    priceFloat = UtilsKt.doubleToFloat(price);
                }
            }
        }

        String toggleExpandText = null;
        boolean hideNoSmartScore = false;
        // Handles the derived bits. 0x40000 (plain stock) decides the no-score label and 0x100000
        // (collapsed) builds the expand text.
        if ((dirtyFlags & 0x140000L) != 0L) {
            if ((dirtyFlags & 0x40000L) != 0L) {
                // The score is reread here so the label reflects the current LiveData value.
                // Registering slot 6 again with the same object keeps the existing observer.
                LiveData<Integer> smartScoreData = viewModel != null ? viewModel.getSmartScore() : smartScoreLiveData;
                updateLiveDataRegistration(6, smartScoreData);
                if (smartScoreData != null) {
                    smartScoreValue = smartScoreData.getValue();
                }
                // For a plain stock, the no-score label is hidden exactly when a score exists.
                hideNoSmartScore = smartScoreValue != null;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                // The ticker is reread from the view model, because the ticker section above runs
                // only on view model or full refresh bits.
                String expandTicker = viewModel != null ? viewModel.getTicker() : ticker;
                toggleExpandText = tvToggleExpandDescription.getResources().getString(R.string.company_description_expand, expandTicker);
            }
        }
        // A non-stock type hides the no-score label whatever the score. Example: STOCK with a null
        // score shows the label and hides the seekbar, while any other type hides both the label
        // and the group at slot 29.
        if (stockTypeFlags != 0L) {
            if (isNotStock) {
                hideNoSmartScore = true;
            }
        } else {
            hideNoSmartScore = false;
        }
        // Expanded overrides the text with the shrink string, which takes no ticker. When neither
        // state was derived the text stays null, but it is then not applied below either.
        if (expandedFlags != 0L) {
            if (isExpandedValue) {
                toggleExpandText = tvToggleExpandDescription.getResources().getString(R.string.company_description_shrink);
            }
        } else {
            toggleExpandText = null;
        }

        if ((dirtyFlags & 0x30080L) != 0L) {
            // Dividend chart receives the raw triple array, or null when no data or no view model
            // is present.
            StockOverviewBindingAdaptersKt.bindDataSet(this.chartDividendYieldsNew, dividendRangeValue);
        }
        if ((dirtyFlags & 0x32208L) != 0L) {
            // The chart picks between EPS and revenues using financialsSelectedTab, which defaults
            // to 0 when unset.
            StockOverviewBindingAdaptersKt.bindFinancialsDataSet(this.chartFinancialsNew, financialsSelectedTab, financialsEpsValue, financialsRevenuesValue);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            // The data set is bound before the loading state, and both run under the same bits, so
            // the spinner and the data change together.
            StockOverviewBindingAdaptersKt.bindDataSet(this.chartStockPerformanceNew, lineGraphDataValue);
            BindingAdaptersUtilsKt.isLoading(this.chartStockPerformanceNew, lineGraphLoading, (Integer) null);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            // Hands the description value to the include. The include draws it when
            // executeBindingsOn runs at the end of this pass.
            companyDescriptionContainer.setDesc(companyDescriptionValue);
        }
        if ((dirtyFlags & 0x24000L) != 0L) {
            // Passes the ObservableBoolean itself rather than its value, so the include can
            // observe the same object.
            companyDescriptionContainer.setIsExpanded(isExpanded);
        }
        if ((dirtyFlags & 0x28000L) != 0L) {
            // Runs only on a stock type change or a full refresh. isNotStock was derived above
            // under the wider mask 0x38040, so it is current here.
            BindingAdaptersUtilsKt.isGone(this.mboundView29, isNotStock);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            // The octagon, the seekbar and the performance text all take the same nullable score.
            // The seekbar is additionally hidden when the score is null.
            StockOverviewBindingAdaptersKt.animateToScore(this.smartScoreOctagon, smartScoreValue);
            StockOverviewBindingAdaptersKt.animateToScore(this.smartScoreSeekbar, smartScoreValue);
            BindingAdaptersUtilsKt.isGone(this.smartScoreSeekbar, smartScoreMissing);
            StockOverviewBindingAdaptersKt.setSmartScoreText(this.tvSmartScorePerformance, smartScoreValue);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            // Both bars receive the same priceFloat as their progress, one against the 52-week
            // range and the other against the day range.
            this.statsBar52WeeksRange.setMaxText(range52WeekMaxText);
            this.statsBar52WeeksRange.setMaxValue(range52WeekMax);
            this.statsBar52WeeksRange.setMinText(range52WeekMinText);
            this.statsBar52WeeksRange.setMinValue(range52WeekMin);
            this.statsBar52WeeksRange.setProgress(priceFloat);
            this.statsBarDaysRange.setMaxText(dayRangeMaxText);
            this.statsBarDaysRange.setMaxValue(dayRangeMax);
            this.statsBarDaysRange.setMinText(dayRangeMinText);
            this.statsBarDaysRange.setMinValue(dayRangeMin);
            this.statsBarDaysRange.setProgress(priceFloat);
            TextViewBindingAdapter.setText(this.tv1YPriceTargetValue, oneYearPriceTarget);
            TextViewBindingAdapter.setText(this.tvAskValue, ask);
            // Average volume goes through abbreviateLongNumber with no currency, unlike the other
            // key statistic texts, which are set as given.
            BindingAdaptersUtilsKt.abbreviateLongNumber(this.tvAvgVolumeValue, avgVolume, (CurrencyType) null);
            TextViewBindingAdapter.setText(this.tvBetaValue, beta);
            TextViewBindingAdapter.setText(this.tvBidValue, bid);
            TextViewBindingAdapter.setText(this.tvDivAndYieldsValue, divAndYield);
            TextViewBindingAdapter.setText(this.tvEarningsDateValue, earningsDate);
            TextViewBindingAdapter.setText(this.tvEspValue, eps);
            TextViewBindingAdapter.setText(this.tvExDivDateValue, exDivDate);
            TextViewBindingAdapter.setText(this.tvMarketCapValue, marketCap);
            TextViewBindingAdapter.setText(this.tvOpenPriceValue, openPrice);
            TextViewBindingAdapter.setText(this.tvPeRatioValue, peRatio);
            TextViewBindingAdapter.setText(this.tvPreviousCloseValue, previousClose);
            TextViewBindingAdapter.setText(this.tvVolumeValue, volume);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            // Pushes the view model's tab into the chart range layout. This also runs after the
            // inverse listener has stored the user's own pick.
            BindingAdaptersUtilsKt.setSelectedTab(this.tabsChartRange, selectedTab);
        }
        // Tab change listeners are attached only on a full refresh: once from the constructor and
        // again after each invalidateAll.
        if ((dirtyFlags & 0x20000L) != 0L) {
            TypedArray noAttributes = (TypedArray) null;
            BindingAdaptersUtilsKt.setTabChangeListener(this.tabsChartRange, tabsChartRangeSelectedTabListener, noAttributes);
            BindingAdaptersUtilsKt.setTabChangeListener(this.tabsFinancials, tabsFinancialsSelectedTabListener, noAttributes);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            // 0x32000 limits this to the financials tab bit plus view model and full refresh, so a
            // change to chart data alone does not reset the tab.
            BindingAdaptersUtilsKt.setSelectedTab(this.tabsFinancials, financialsSelectedTab);
        }
        if ((dirtyFlags & 0x30000L) != 0L) {
            // Uses the string formatted with the ticker above. It is applied under the same bits
            // that computed it.
            TextViewBindingAdapter.setText(this.tvNoNewsItems, noNewsText);
        }
        if (stockTypeFlags != 0L) {
            // Shown or hidden only when stockTypeFlags matched, which is also when
            // hideNoSmartScore was fully derived.
            BindingAdaptersUtilsKt.isGone(this.tvNoSmartScore, hideNoSmartScore);
        }
        if ((dirtyFlags & 0x30122L) != 0L) {
            // The second row combines the live change, the historic change and the selected range
            // tab, so any of their bits rebinds it.
            StockOverviewBindingAdaptersKt.bindStockChangeData(this.tvSecondRow, dynamicStockChangeValue, historicPriceChangeValue, selectedTabValue);
        }
        if ((dirtyFlags & 0x31c00L) != 0L) {
            // The price defaults to 0.0 when there are no key statistics, while the past price and
            // currency pass through as null when absent.
            StockOverviewBindingAdaptersKt.setStockPrice(this.tvStockPrice, price, pastStockPriceValue, stockCurrencyValue);
        }
        if (expandedFlags != 0L) {
            // Applied only when the expansion state was derived in this pass, so the text always
            // matches the current flag.
            TextViewBindingAdapter.setText(this.tvToggleExpandDescription, toggleExpandText);
        }
        // The include is executed last, after setDesc and setIsExpanded, so it draws the values
        // handed to it in this same pass.
        executeBindingsOn(companyDescriptionContainer);
    }
}

/*
 * Binds a landscape stock overview layout to a StockOverviewViewModel. It pushes the view model's
 * LiveData values into a price chart, a tab strip and two text views, and writes tab picks back
 * into the view model's selectedTab. All state sits in one dirty-flag bitmask guarded by the
 * binding's monitor: setters and change callbacks set bits, and executeBindings snapshots and
 * clears the mask, then re-reads and re-applies only the groups whose bits are set. Bit 0x800
 * means a full rebind and is in every mask. Bit 0x400 marks a new view model and reaches every
 * view-model group.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

/**
 * Only the chart, tab strip, tab items and two text views are filled here; the base constructor
 * gets null for every other view slot.
 */
public class FragmentStockOverviewBindingLandImpl extends FragmentStockOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tab items carry only an id, so mapBindings finds them through this table and puts them
        // at array slots 5 to 11; slots 0 to 4 hold the tagged views cast in the constructor
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_1d, 5);
        sViewsWithIds.put(R.id.tab_1w, 6);
        sViewsWithIds.put(R.id.tab_1m, 7);
        sViewsWithIds.put(R.id.tab_3m, 8);
        sViewsWithIds.put(R.id.tab_6m, 9);
        sViewsWithIds.put(R.id.tab_1y, 10);
        sViewsWithIds.put(R.id.tab_3y, 11);
    }
    /**
     * Root view taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    /**
     * Handed to setTabChangeListener on a full rebind. When it fires, it reads the tab index back
     * and stores it in viewModel.selectedTab. That store reaches onChangeViewModelSelectedTab
     * through the LiveData observer, so a rebind follows that passes the same index back to
     * setSelectedTab.
     */
    private InverseBindingListener tabsChartRangeselectedTabAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedTab.getValue()
            //         is viewModel.selectedTab.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = BindingAdaptersUtilsKt.getSelectedTab(tabsChartRange);
            // localize variables for thread safety
            // viewModel
            com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedTab != null
            boolean viewModelSelectedTabJavaLangObjectNull = false;
            // viewModel.selectedTab
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTab = null;

            // Both null checks let a tab change that comes before a view model is set, or while
            // selectedTab is null, be dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedTab = viewModel.getSelectedTab();

                viewModelSelectedTabJavaLangObjectNull = (viewModelSelectedTab) != (null);
                if (viewModelSelectedTabJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread, so this callback has
                    // to be delivered there.
                    viewModelSelectedTab.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces the mask. Bits 0x1 to 0x100 follow local field ids 0 to 8 as 1 << id; 0x400 is the
     * view model and 0x800 a full rebind.
     */
    private long mDirtyFlags = -1L;
    public FragmentStockOverviewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array: tagged views by their tag
        // index, and the tab items through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStockOverviewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable slots and matches field ids 0 to 8 in onFieldChange;
        // array indices must match the slots mapBindings filled.
        super(bindingComponent, root, 9, null, null, null, null, (com.welmebex.android.ui.customviews.charts.PriceChangeChart) bindings[4], null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                (com.google.android.material.tabs.TabItem) bindings[5], (com.google.android.material.tabs.TabItem) bindings[7], (com.google.android.material.tabs.TabItem) bindings[6], (com.google.android.material.tabs.TabItem) bindings[10],
                (com.google.android.material.tabs.TabItem) bindings[8], (com.google.android.material.tabs.TabItem) bindings[11], (com.google.android.material.tabs.TabItem) bindings[9], null, null,
                (com.google.android.material.tabs.TabLayout) bindings[1], null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, (android.widget.TextView) bindings[3], null, null, null, (android.widget.TextView) bindings[2], null, null,
                null, null);
        // Clears the binding tags on the mapped views; setRootTag then stores this binding on the
        // root view.
        this.chartStockPerformanceNew.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tabsChartRange.setTag(null);
        this.tvSecondRow.setTag(null);
        this.tvStockPrice.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, which is also the only pass that
        // installs the tab change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone satisfies every mask in executeBindings.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 and 0x100, which a change callback can
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (35 == variableId) {
            setStockType((com.welmebex.android.entities.StockTypeCondensed) variable);
        }
        else if (18 == variableId) {
            setIsExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockType(@Nullable com.welmebex.android.entities.StockTypeCondensed StockType) {
        this.mStockType = StockType;
    }

    @Override
    public void setIsExpanded(@Nullable androidx.databinding.ObservableBoolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel ViewModel) {
        // Bit 0x400 makes every view-model group in executeBindings re-read and re-register its
        // LiveData, so observers move off the old view model. A null view model registers null in
        // each slot and binds defaults: tab 0, price 0.0, null values. 42 is the id setVariable
        // routes here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n maps to dirty bit 1 << n, for example slot 4 to 0x10. Returning true
        // tells the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCompanyDescriptionContainer((CompanyDescriptionBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDynamicStockPriceChange((androidx.lifecycle.LiveData<com.welmebex.android.models.DynamicStockChange>) object, fieldId);
            case 2 :
                return onChangeViewModelLineGraphData((androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.LineGraphDataType>) object, fieldId);
            case 3 :
                return onChangeViewModelHistoricPriceChange((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DynamicStockChange.HistoricPriceChange>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelKeyStatistics((androidx.lifecycle.LiveData<com.welmebex.android.models.KeyStatisticsModel>) object, fieldId);
            case 6 :
                return onChangeViewModelPastStockPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelStockCurrency((androidx.lifecycle.MediatorLiveData<com.welmebex.android.entities.CurrencyType>) object, fieldId);
            case 8 :
                return onChangeIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompanyDescriptionContainer(CompanyDescriptionBinding CompanyDescriptionContainer, int fieldId) {
        // Only field id 0, the all-properties id that whole-object change notifications report,
        // marks the slot dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDynamicStockPriceChange(androidx.lifecycle.LiveData<com.welmebex.android.models.DynamicStockChange> ViewModelDynamicStockPriceChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineGraphData(androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.LineGraphDataType> ViewModelLineGraphData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoricPriceChange(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DynamicStockChange.HistoricPriceChange> ViewModelHistoricPriceChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: selectedTab.setValue(3) reaches here through slot 4 and sets 0x10. executeBindings
     * then matches 0xcfe, 0xc1a and 0xc10, unboxes 3, and calls setSelectedTab and
     * bindStockChangeData. The chart group (0xc04) and the price group (0xce0) are skipped.
     */
    private boolean onChangeViewModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyStatistics(androidx.lifecycle.LiveData<com.welmebex.android.models.KeyStatisticsModel> ViewModelKeyStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPastStockPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelPastStockPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStockCurrency(androidx.lifecycle.MediatorLiveData<com.welmebex.android.entities.CurrencyType> ViewModelStockCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsExpanded(androidx.databinding.ObservableBoolean IsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask for 0 under the lock means a change arriving while views are updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap the object between the
        // null checks and its use.
        com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel viewModel = mViewModel;
        // viewModel.lineGraphData.getValue() == null
        boolean viewModelLineGraphDataValueNull = false;
        com.welmebex.android.models.DynamicStockChange viewModelDynamicStockPriceChangeGetValue = null;
        com.welmebex.android.models.DynamicStockChange.HistoricPriceChange viewModelHistoricPriceChangeGetValue = null;
        java.lang.Integer viewModelSelectedTabValue = null;
        // 0 is what the tab strip gets when there is no view model or selectedTab holds null.
        int viewModelSelectedTabValueUnboxed = 0;
        androidx.lifecycle.LiveData<com.welmebex.android.models.graphemodels.LineGraphDataType> viewModelLineGraphData = null;
        com.welmebex.android.models.graphemodels.LineGraphDataType viewModelLineGraphDataGetValue = null;
        java.lang.Double viewModelPastStockPriceGetValue = null;
        com.welmebex.android.entities.CurrencyType viewModelStockCurrencyGetValue = null;
        // Stays 0.0 when key statistics or its value is absent.
        double viewModelKeyStatisticsPrice = 0.0;
        // 0xcfe is the union of the three read groups below (0xc1a | 0xc04 | 0xce0), so a mask
        // holding only 0x1 or 0x100 skips all view-model reads.
        if ((dirtyFlags & 0xcfeL) != 0) {

                // The price-change text needs the dynamic change (0x2), the historic change (0x8)
                // and the selected tab (0x10), so any of them, a new view model or a full rebind
                // re-reads all three.
                if ((dirtyFlags & 0xc1aL) != 0) {

                        // read viewModel.selectedTab
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTab = null;
                        // read viewModel.dynamicStockPriceChange
                        androidx.lifecycle.LiveData<com.welmebex.android.models.DynamicStockChange> viewModelDynamicStockPriceChange = null;
                        // read viewModel.historicPriceChange
                        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DynamicStockChange.HistoricPriceChange> viewModelHistoricPriceChange = null;

                        if (viewModel != null) {
                            // read viewModel.dynamicStockPriceChange
                            viewModelDynamicStockPriceChange = viewModel.getDynamicStockPriceChange();
                            // read viewModel.historicPriceChange
                            viewModelHistoricPriceChange = viewModel.getHistoricPriceChange();
                            // read viewModel.selectedTab
                            viewModelSelectedTab = viewModel.getSelectedTab();
                        }


                        // Registering on every pass, even with null, moves the observer from the
                        // previous LiveData to the current one or removes it; slot numbers must
                        // match the onFieldChange cases.
                        updateLiveDataRegistration(1, viewModelDynamicStockPriceChange);


                        updateLiveDataRegistration(3, viewModelHistoricPriceChange);
                        updateLiveDataRegistration(4, viewModelSelectedTab);


                        if (viewModelDynamicStockPriceChange != null) {
                            // read viewModel.dynamicStockPriceChange.getValue()
                            viewModelDynamicStockPriceChangeGetValue = viewModelDynamicStockPriceChange.getValue();
                        }
                        if (viewModelHistoricPriceChange != null) {
                            // read viewModel.historicPriceChange.getValue()
                            viewModelHistoricPriceChangeGetValue = viewModelHistoricPriceChange.getValue();
                        }
                        if (viewModelSelectedTab != null) {
                            // read viewModel.selectedTab.getValue()
                            viewModelSelectedTabValue = viewModelSelectedTab.getValue();
                        }


                        // Only the tab strip needs the int, so unboxing runs just for 0xc10;
                        // safeUnbox turns a null Integer into 0.
                        if ((dirtyFlags & 0xc10L) != 0) {

                                // read viewModel.selectedTab.getValue() as int
                                viewModelSelectedTabValueUnboxed = ViewDataBinding.safeUnbox(viewModelSelectedTabValue);
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lineGraphData
                            viewModelLineGraphData = viewModel.getLineGraphData();
                        }


                        // Slot 2 ties chart data changes to bit 0x4.
                        updateLiveDataRegistration(2, viewModelLineGraphData);


                        if (viewModelLineGraphData != null) {
                            // read viewModel.lineGraphData.getValue()
                            viewModelLineGraphDataGetValue = viewModelLineGraphData.getValue();
                        }
                        // read viewModel.lineGraphData.getValue() == null
                        viewModelLineGraphDataValueNull = (viewModelLineGraphDataGetValue) == (null);
                }
                if ((dirtyFlags & 0xce0L) != 0) {

                        // read viewModel.keyStatistics
                        androidx.lifecycle.LiveData<com.welmebex.android.models.KeyStatisticsModel> viewModelKeyStatistics = null;
                        // read viewModel.pastStockPrice
                        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelPastStockPrice = null;
                        // read viewModel.stockCurrency
                        androidx.lifecycle.MediatorLiveData<com.welmebex.android.entities.CurrencyType> viewModelStockCurrency = null;
                        // read viewModel.keyStatistics.getValue()
                        com.welmebex.android.models.KeyStatisticsModel viewModelKeyStatisticsGetValue = null;

                        if (viewModel != null) {
                            viewModelKeyStatistics = viewModel.getKeyStatistics();
                            viewModelPastStockPrice = viewModel.getPastStockPrice();
                            viewModelStockCurrency = viewModel.getStockCurrency();
                        }


                        // Slots 5 to 7 tie key statistics, past price and currency to bits 0x20,
                        // 0x40 and 0x80.
                        updateLiveDataRegistration(5, viewModelKeyStatistics);
                        updateLiveDataRegistration(6, viewModelPastStockPrice);
                        updateLiveDataRegistration(7, viewModelStockCurrency);


                        if (viewModelKeyStatistics != null) {
                            viewModelKeyStatisticsGetValue = viewModelKeyStatistics.getValue();
                        }
                        if (viewModelPastStockPrice != null) {
                            viewModelPastStockPriceGetValue = viewModelPastStockPrice.getValue();
                        }
                        if (viewModelStockCurrency != null) {
                            viewModelStockCurrencyGetValue = viewModelStockCurrency.getValue();
                        }
                        // Without a key statistics value, setStockPrice still runs with the 0.0
                        // default.
                        if (viewModelKeyStatisticsGetValue != null) {
                            // read viewModel.keyStatistics.getValue().price
                            viewModelKeyStatisticsPrice = viewModelKeyStatisticsGetValue.getPrice();
                        }
                }
        }
        // The dataset and the null flag are refreshed together whenever 0x4, 0x400 or 0x800 is
        // set.
        if ((dirtyFlags & 0xc04L) != 0) {

            com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewBindingAdaptersKt.bindDataSet(this.chartStockPerformanceNew, viewModelLineGraphDataGetValue);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isLoading(this.chartStockPerformanceNew, viewModelLineGraphDataValueNull, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedTab(this.tabsChartRange, viewModelSelectedTabValueUnboxed);
        }
        // Needs only the full-rebind bit, so the listener is installed on the first pass and after
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x800L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTabChangeListener(this.tabsChartRange, (androidx.databinding.InverseBindingListener)tabsChartRangeselectedTabAttrChanged, (android.content.res.TypedArray)null);
        }
        if ((dirtyFlags & 0xc1aL) != 0) {

            // Gets the boxed Integer, which may be null, unlike setSelectedTab, which gets the
            // unboxed value.
            com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewBindingAdaptersKt.bindStockChangeData(this.tvSecondRow, viewModelDynamicStockPriceChangeGetValue, viewModelHistoricPriceChangeGetValue, viewModelSelectedTabValue);
        }
        if ((dirtyFlags & 0xce0L) != 0) {

            // Runs on 0x20, 0x40, 0x80, 0x400 or 0x800 with the price, a possibly null past price
            // and a possibly null currency.
            com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewBindingAdaptersKt.setStockPrice(this.tvStockPrice, viewModelKeyStatisticsPrice, viewModelPastStockPriceGetValue, viewModelStockCurrencyGetValue);
        }
    }
}

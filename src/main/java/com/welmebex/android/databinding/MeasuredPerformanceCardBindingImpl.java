/*
 * Keeps the measured performance card in step with a MyPerformanceViewModel: the selected tab is
 * bound both ways, the tab value picks the subtitle string, the selected data pair feeds the
 * column chart, both legends and the no-data view, and the portfolio name feeds the this-portfolio
 * legend. Setters and LiveData change callbacks only set bits in mDirtyFlags under the instance
 * lock and ask for a rebind. executeBindings later takes and clears those bits and touches only
 * the views whose bits are set. The constructor ends with invalidateAll, so the first pass
 * registers the three LiveData observers and attaches the tab listener.
 */
package com.welmebex.android.databinding;

import android.content.res.TypedArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.MeasuredPerformanceModel;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;
import com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

import kotlin.Pair;

public class MeasuredPerformanceCardBindingImpl extends MeasuredPerformanceCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 of the bindings array are found by these view ids, and the casts in the
        // private constructor read the same slot numbers, so both must change together.
        sViewsWithIds.put(R.id.tvMeasuredPerformanceTitle, 7);
        sViewsWithIds.put(R.id.tabSnp500, 8);
        sViewsWithIds.put(R.id.tabAveragePortfolio, 9);
        sViewsWithIds.put(R.id.taBestPerformingPorts, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tabsCompareMarketsselectedTabAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the selected tab back to viewModel.measuredPerformanceTab
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMeasuredPerformanceTab = null;
            com.welmebex.android.ui.myperformance.MyPerformanceViewModel viewModel = mViewModel;
            int viewModelMeasuredPerformanceTabInt = 0;

            viewModelMeasuredPerformanceTabInt = BindingAdaptersUtilsKt.getSelectedTab(tabsCompareMarkets);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMeasuredPerformanceTab = viewModel.getMeasuredPerformanceTab();

                viewModelJavaLangObjectNull = (viewModelMeasuredPerformanceTab) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelMeasuredPerformanceTab.setValue(((int) (viewModelMeasuredPerformanceTabInt)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public MeasuredPerformanceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MeasuredPerformanceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.welmebex.android.ui.customviews.charts.MeasuredPerformanceColumnChart) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings located these views by their tags; each tag is reset to null once the view
        // is captured.
        this.barChartComparedPerformance.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tabsCompareMarkets.setTag(null);
        this.tvLegendOther.setTag(null);
        this.tvLegendThisPortfolio.setTag(null);
        this.tvMeasuredPerformanceSubtitle.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full invalidation
                // redoes every view update, and it is the only bit that attaches the tab change
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted and routed to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.myperformance.MyPerformanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x8. That bit is in the tab, data and legend masks
     * but is not 0x10, so swapping view models refreshes values and re-registers observers without
     * re-attaching the tab listener.
     */
    public void setViewModel(@Nullable com.welmebex.android.ui.myperformance.MyPerformanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first arguments to updateLiveDataRegistration in
        // executeBindings: 0 for the tab, 1 for the selected data, 2 for the portfolio name.
        // Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeasuredPerformanceTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMeasuredPerformanceSelectedData((androidx.lifecycle.LiveData<kotlin.Pair<com.welmebex.android.models.MeasuredPerformanceModel.GroupDataSet, com.welmebex.android.models.MeasuredPerformanceModel.GroupDataSet>>) object, fieldId);
            case 2 :
                return onChangeViewModelPortfolioName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMeasuredPerformanceTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMeasuredPerformanceTab, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData reports, marks the bit; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasuredPerformanceSelectedData(androidx.lifecycle.LiveData<kotlin.Pair<com.welmebex.android.models.MeasuredPerformanceModel.GroupDataSet, com.welmebex.android.models.MeasuredPerformanceModel.GroupDataSet>> ViewModelMeasuredPerformanceSelectedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortfolioName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPortfolioName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMeasuredPerformanceTabInt = 0;
        java.lang.String viewModelMeasuredPerformanceSubtitle = null;
        Pair<MeasuredPerformanceModel.GroupDataSet, MeasuredPerformanceModel.GroupDataSet> viewModelMeasuredPerformanceSelectedDataGetValue = null;
        MeasuredPerformanceModel.GroupDataSet viewModelMeasuredPerformanceSelectedDataThisPortfolio = null;
        MeasuredPerformanceModel.GroupDataSet viewModelMeasuredPerformanceSelectedDataOtherPortfolios = null;
        java.lang.String viewModelPortfolioNameGetValue = null;
        boolean thisPortfolioTotalGainNotZero = false;
        boolean thisPortfolioTotalGainZero = false;
        MyPerformanceViewModel viewModel = mViewModel;

        // 0x1f is any of the five input bits; with none of them set, nothing is read and no view
        // is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 covers a full rebind, a new view model or a tab change.
                if ((dirtyFlags & 0x19L) != 0) {
                        MutableLiveData<Integer> viewModelMeasuredPerformanceTab = null;
                        if (viewModel != null) {
                            // read viewModel.measuredPerformanceTab
                            viewModelMeasuredPerformanceTab = viewModel.getMeasuredPerformanceTab();
                        }
                        // Registering on every pass keeps the observer attached to the current
                        // view model's LiveData; passing null when there is no view model removes
                        // the earlier registration.
                        updateLiveDataRegistration(0, viewModelMeasuredPerformanceTab);
                        // read safeUnbox(viewModel.measuredPerformanceTab.getValue())
                        viewModelMeasuredPerformanceTabInt = ViewDataBinding.safeUnbox(viewModelMeasuredPerformanceTab != null ? viewModelMeasuredPerformanceTab.getValue() : null);
                        // read (safeUnbox(viewModel.measuredPerformanceTab.getValue()) == (0))
                        boolean viewModelMeasuredPerformanceTab0 = ((viewModelMeasuredPerformanceTabInt) == (0));
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelMeasuredPerformanceTab0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // Tab 0 selects compared_to_markets, and any other value, for example 1 or 2,
                    // selects compared_to_investors; with no view model the value is 0, so the
                    // markets text is shown.
                    viewModelMeasuredPerformanceSubtitle = tvMeasuredPerformanceSubtitle.getResources().getString(viewModelMeasuredPerformanceTab0 ? R.string.compared_to_markets : R.string.compared_to_investors);
                }

                // 0x1e covers a full rebind, a new view model, a data change or a portfolio name
                // change. Both LiveData are registered here because the this-portfolio legend uses
                // both.
                if ((dirtyFlags & 0x1eL) != 0) {
                        LiveData<Pair<MeasuredPerformanceModel.GroupDataSet, MeasuredPerformanceModel.GroupDataSet>> viewModelMeasuredPerformanceSelectedData = null;
                        LiveData<String> viewModelPortfolioName = null;
                        if (viewModel != null) {
                            // read viewModel.measuredPerformanceSelectedData
                            viewModelMeasuredPerformanceSelectedData = viewModel.getMeasuredPerformanceSelectedData();
                            // read viewModel.portfolioName
                            viewModelPortfolioName = viewModel.getPortfolioName();
                        }
                        updateLiveDataRegistration(1, viewModelMeasuredPerformanceSelectedData);
                        updateLiveDataRegistration(2, viewModelPortfolioName);

                        if (viewModelMeasuredPerformanceSelectedData != null) {
                            // read viewModel.measuredPerformanceSelectedData.getValue()
                            viewModelMeasuredPerformanceSelectedDataGetValue = viewModelMeasuredPerformanceSelectedData.getValue();
                        }
                        if (viewModelPortfolioName != null) {
                            // read viewModel.portfolioName.getValue()
                            viewModelPortfolioNameGetValue = viewModelPortfolioName.getValue();
                        }

                        // The other-portfolios set is needed only when the data itself may have
                        // changed (0x1a), not for a name-only change.
                        if ((dirtyFlags & 0x1aL) != 0 && viewModelMeasuredPerformanceSelectedDataGetValue != null) {
                            // read viewModel.measuredPerformanceSelectedData.getValue().getSecond()
                            viewModelMeasuredPerformanceSelectedDataOtherPortfolios = viewModelMeasuredPerformanceSelectedDataGetValue.getSecond();
                        }
                        // read viewModel.measuredPerformanceSelectedData.getValue().getFirst()
                        viewModelMeasuredPerformanceSelectedDataThisPortfolio = ((viewModelMeasuredPerformanceSelectedDataGetValue) != null) ? (viewModelMeasuredPerformanceSelectedDataGetValue.getFirst()) : null;

                    if((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.measuredPerformanceSelectedData.getValue().getFirst().totalGain
                        double thisPortfolioTotalGain = (viewModelMeasuredPerformanceSelectedDataThisPortfolio != null) ? viewModelMeasuredPerformanceSelectedDataThisPortfolio.getTotalGain() : 0.0;
                        thisPortfolioTotalGainNotZero = thisPortfolioTotalGain != 0.0;
                        thisPortfolioTotalGainZero = thisPortfolioTotalGain == 0.0;
                    }
                }
    }

        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // Chart data, the other legend and the two opposite visibility flags are applied only
            // for 0x1a, so a portfolio name change alone leaves the chart and the no-data view as
            // they were.
            MyPerformanceBindingAdapetrsKt.setMeasuredPerformanceData(this.barChartComparedPerformance, viewModelMeasuredPerformanceSelectedDataGetValue);
            BindingAdaptersUtilsKt.isInvisible(this.barChartComparedPerformance, thisPortfolioTotalGainZero);
            // The other-portfolios legend is given a null name; only the this-portfolio legend
            // below receives the portfolio name.
            MyPerformanceBindingAdapetrsKt.setMeasuredPerformanceLegend(this.tvLegendOther, viewModelMeasuredPerformanceSelectedDataOtherPortfolios, (java.lang.String) null);
            BindingAdaptersUtilsKt.isInvisible(this.tvNoData, thisPortfolioTotalGainNotZero);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Pushing the stored tab back to the view completes the two-way binding after the
            // listener writes a new value.
            BindingAdaptersUtilsKt.setSelectedTab(this.tabsCompareMarkets, viewModelMeasuredPerformanceTabInt);
            TextViewBindingAdapter.setText(this.tvMeasuredPerformanceSubtitle, viewModelMeasuredPerformanceSubtitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full invalidation (0x10), which the constructor
            // triggers, so it is set once per invalidateAll rather than on every value change.
            BindingAdaptersUtilsKt.setTabChangeListener(this.tabsCompareMarkets, tabsCompareMarketsselectedTabAttrChanged, (TypedArray) null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Runs for a name-only change too, pairing this portfolio's set with the current name,
            // which may be null.
            MyPerformanceBindingAdapetrsKt.setMeasuredPerformanceLegend(this.tvLegendThisPortfolio, viewModelMeasuredPerformanceSelectedDataThisPortfolio, viewModelPortfolioNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.measuredPerformanceTab
        flag 1 (0x2L): viewModel.measuredPerformanceSelectedData
        flag 2 (0x4L): viewModel.portfolioName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.measuredPerformanceTab.getValue()) != 0
        flag 6 (0x40L): safeUnbox(viewModel.measuredPerformanceTab.getValue()) == 0
    flag mapping end*/
}

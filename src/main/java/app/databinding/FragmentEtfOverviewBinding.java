/*
 * Binds the ETF overview screen from one view model's four LiveData, plus an analysis model and
 * two click handlers. Setters and LiveData changes set dirty bits and schedule a rebind.
 * executeBindings then takes and clears those bits, re-registers and reads each LiveData whose bit
 * or the full-rebind bit is set, and writes only the views that depend on it. Thirteen included
 * bindings, three sections and ten holding rows, are invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one. Adding or removing an include therefore
 * means changing every one of those places. The ten rows are reached through holdings(), which
 * builds a new array on each call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.R;
import com.welmebex.android.models.TopEtfHolding;
import com.welmebex.android.network.responses.etf.EtfAnalysisOverviewResponse;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.compose.NumSign;
import com.welmebex.android.ui.customviews.LockableNestedScrollView;
import com.welmebex.android.ui.customviews.StatsSeekbar;
import com.welmebex.android.ui.customviews.charts.DividendYieldRangeChart;
import com.welmebex.android.ui.etf.overview.EtfOverviewViewModel;
import com.welmebex.android.ui.stockdetails.StockDetailViewModel;
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The fragment_etf_overview binding the mapper builds (base StockDetailBinding). Dirty flags:
 * 0x1 limitStatus, 0x2 etfAnalysis, 0x4 keyMetrics, 0x8 topHoldings (the ETF overview model's
 * LiveData in slots 0 to 3), 0x10 etfOverviewModel, 0x20 stockDetailModel, 0x40 stockAnalysisModel,
 * 0x80 onChartRangeChange, 0x100 onYieldChange, 0x200 full rebind.
 */
@SuppressWarnings("unchecked")
public final class FragmentEtfOverviewBinding extends StockDetailBinding {

    /**
     * For each parent slot, lists the include tags, the slot indexes they fill and their layout
     * ids; mapBindings uses it to bind included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 47 matches the count passed to mapBindings: slot 0 is the root, slots 1 and 2 are
        // containers, slots 3 to 15 are the thirteen includes and slots 16 to 46 are views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // The root holds the lock overlay, slot 1 (the scroll content) the price chart and the
        // smart-score card, slot 2 (the holdings card's column) the ten holding rows.
        sIncludes.setIncludes(0,
                new String[]{"analyst_forecasts_blurred_lock"},
                new int[]{15},
                new int[]{R.layout.analyst_forecasts_blurred_lock});
        sIncludes.setIncludes(1,
                new String[]{"ticker_overview_price_chart", "smart_score_with_analysis_card"},
                new int[]{3, 4},
                new int[]{R.layout.ticker_overview_price_chart, R.layout.smart_score_with_analysis_card});
        // All ten rows use the same layout, so each is told apart only by its slot, 5 to 14, which
        // the constructor passes to the base in that order.
        sIncludes.setIncludes(2,
                new String[]{"top_etf_holding", "top_etf_holding", "top_etf_holding", "top_etf_holding",
                        "top_etf_holding", "top_etf_holding", "top_etf_holding", "top_etf_holding",
                        "top_etf_holding", "top_etf_holding"},
                new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.top_etf_holding, R.layout.top_etf_holding, R.layout.top_etf_holding,
                        R.layout.top_etf_holding, R.layout.top_etf_holding, R.layout.top_etf_holding,
                        R.layout.top_etf_holding, R.layout.top_etf_holding, R.layout.top_etf_holding,
                        R.layout.top_etf_holding});
        // Views that have an id but no binding expression. The number is the slot each view lands
        // in, and the constructor reads it back by that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.analystSection, 17);
        sViewsWithIds.put(R.id.chartCard, 18);
        sViewsWithIds.put(R.id.analysisCard, 19);
        sViewsWithIds.put(R.id.portfolioCard, 20);
        sViewsWithIds.put(R.id.etfSection, 21);
        sViewsWithIds.put(R.id.dividendYieldChart, 22);
        sViewsWithIds.put(R.id.contentGroup, 23);
        sViewsWithIds.put(R.id.leftSeekbar, 24);
        sViewsWithIds.put(R.id.rightSeekbar, 25);
        sViewsWithIds.put(R.id.priceView, 26);
        sViewsWithIds.put(R.id.changeView, 27);
        sViewsWithIds.put(R.id.volumeView, 28);
        sViewsWithIds.put(R.id.marketCapView, 29);
        sViewsWithIds.put(R.id.peRatioView, 30);
        sViewsWithIds.put(R.id.epsView, 31);
        sViewsWithIds.put(R.id.dividendView, 32);
        sViewsWithIds.put(R.id.yieldView, 33);
        sViewsWithIds.put(R.id.betaView, 34);
        sViewsWithIds.put(R.id.high52View, 35);
        sViewsWithIds.put(R.id.low52View, 36);
        sViewsWithIds.put(R.id.sentimentView, 37);
        sViewsWithIds.put(R.id.consensusView, 38);
        sViewsWithIds.put(R.id.targetView, 39);
        sViewsWithIds.put(R.id.upsideView, 40);
        sViewsWithIds.put(R.id.analystView, 41);
        sViewsWithIds.put(R.id.bloggerView, 42);
        sViewsWithIds.put(R.id.newsView, 43);
        sViewsWithIds.put(R.id.insidersView, 44);
        sViewsWithIds.put(R.id.hedgeView, 45);
        sViewsWithIds.put(R.id.sectorView, 46);
    }

    /**
     * The root ConstraintLayout, kept only so its tag can be cleared.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with the
     * full-rebind bit. It is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills the 47 slots; the private constructor then
     * casts each slot to its field type.
     */
    public FragmentEtfOverviewBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private FragmentEtfOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order. Slots 17 and 21
        // are plain views wrapped by their binding's bind method, and they stay null when the
        // layout lacks them.
        super(bindingComponent, root
                , (MaterialCardView) bindings[20]
                , (MaterialCardView) bindings[19]
                , (MaterialCardView) bindings[18]
                , (DividendYieldRangeChart) bindings[22]
                , (TickerOverviewPriceChartBinding) bindings[3]
                , (Group) bindings[23]
                , bindings[21] != null ? ConsensusNewsBinding.bindNews((View) bindings[21]) : null
                , bindings[17] != null ? CoveringCellBinding.bind((View) bindings[17]) : null
                , (SmartScoreBinding) bindings[4]
                , (AbstractLockedFeatureBinding) bindings[15]
                , (LockableNestedScrollView) bindings[16]
                , (StatsSeekbar) bindings[24]
                , (StatsSeekbar) bindings[25]
                , (TopEtfHoldingItemBinding) bindings[5]
                , (TopEtfHoldingItemBinding) bindings[6]
                , (TopEtfHoldingItemBinding) bindings[7]
                , (TopEtfHoldingItemBinding) bindings[8]
                , (TopEtfHoldingItemBinding) bindings[9]
                , (TopEtfHoldingItemBinding) bindings[10]
                , (TopEtfHoldingItemBinding) bindings[11]
                , (TopEtfHoldingItemBinding) bindings[12]
                , (TopEtfHoldingItemBinding) bindings[13]
                , (TopEtfHoldingItemBinding) bindings[14]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[38]
                , (TextView) bindings[39]
                , (TextView) bindings[40]
                , (TextView) bindings[41]
                , (TextView) bindings[42]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (TextView) bindings[46]
        );
        // The root and the two containers carry binding tags that mapBindings reads; they are
        // cleared once mapping is done.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // The included bindings are executed, invalidated and given the lifecycle owner with this one.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.consensusSection);
        setContainedBinding(this.priceSection);
        setContainedBinding(this.holdingOne);
        setContainedBinding(this.holdingTwo);
        setContainedBinding(this.holdingThree);
        setContainedBinding(this.holdingFour);
        setContainedBinding(this.holdingFive);
        setContainedBinding(this.holdingSix);
        setContainedBinding(this.holdingSeven);
        setContainedBinding(this.holdingEight);
        setContainedBinding(this.holdingNine);
        setContainedBinding(this.holdingTen);
        // Stores this binding as the root's tag, so a later lookup on the root returns this same
        // instance.
        setRootTag(root);
        // A full rebind makes the first pass read every LiveData and write every view.
        invalidateAll();
    }

    /**
     * Assigns the bit rather than OR-ing it, because 0x200 is part of every mask that
     * executeBindings tests. The includes are invalidated as well, since their dirty state is kept
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        headerLayout.invalidateAll();
        consensusSection.invalidateAll();
        priceSection.invalidateAll();
        for (TopEtfHoldingItemBinding holding : holdings()) {
            holding.invalidateAll();
        }
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the thirteen includes has work
     * pending. The includes are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings() || consensusSection.hasPendingBindings()
                || priceSection.hasPendingBindings()) {
            return true;
        }
        for (TopEtfHoldingItemBinding holding : holdings()) {
            if (holding.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the rows in slot order, one to ten. executeBindings gives index i of the holdings
     * list to element i.
     */
    private TopEtfHoldingItemBinding[] holdings() {
        return new TopEtfHoldingItemBinding[]{holdingOne, holdingTwo, holdingThree, holdingFour, holdingFive,
                holdingSix, holdingSeven, holdingEight, holdingNine, holdingTen};
    }

    /**
     * Maps variable ids 1 to 5 to their setters. An unknown id returns false, which tells the
     * caller the variable is not part of this layout. A value of the wrong type fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setEtfOverviewModel((EtfOverviewViewModel) variable);
        } else if (2 == variableId) {
            setStockDetailModel((StockDetailViewModel) variable);
        } else if (3 == variableId) {
            setStockAnalysisModel((StockAnalysisViewModel) variable);
        } else if (4 == variableId) {
            setOnChartRangeChange((Function1) variable);
        } else if (5 == variableId) {
            setOnYieldChange((Function1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets its bit under the lock, notifies the same id that setVariable uses,
     * then schedules a rebind. Bit 0x10 appears in all four LiveData masks, so the new model's
     * LiveData are registered on the next pass.
     */
    @Override
    public void setEtfOverviewModel(EtfOverviewViewModel etfOverviewModel) {
        this.etfOverviewModel = etfOverviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStockDetailModel(StockDetailViewModel stockDetailModel) {
        this.stockDetailModel = stockDetailModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x40 only hands the model on to the consensus include.
     */
    @Override
    public void setStockAnalysisModel(StockAnalysisViewModel stockAnalysisModel) {
        this.stockAnalysisModel = stockAnalysisModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x80 only reaches the consensus include's see-top handler.
     */
    @Override
    public void setOnChartRangeChange(Function1 onChartRangeChange) {
        this.onChartRangeChange = onChartRangeChange;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x100 only reaches the click listener of every holding row.
     */
    @Override
    public void setOnYieldChange(Function1 onYieldChange) {
        this.onYieldChange = onYieldChange;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The owner has to reach every include as well, otherwise their LiveData would not be observed
     * against it. super handles this binding's own four LiveData slots.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        consensusSection.setLifecycleOwner(lifecycleOwner);
        priceSection.setLifecycleOwner(lifecycleOwner);
        for (TopEtfHoldingItemBinding holding : holdings()) {
            holding.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the overview model's LiveData; a change marks its own bit.
        if (localFieldId >= 0 && localFieldId <= 3) {
            synchronized (this) {
                // For example, a change to topHoldings in slot 3 sets 1 << 3, which is 0x8.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class this change needs a rebind.
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock first. A change that arrives in the middle of a
     * pass then sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EtfOverviewViewModel model = this.etfOverviewModel;
        StockAnalysisViewModel analysisModel = this.stockAnalysisModel;
        Function1 tabListener = this.onChartRangeChange;
        Function1 holdingListener = this.onYieldChange;
        // Without a model, numbers get a grouping format with at most two decimals, using the
        // default locale's separators. For example, 1234567.891 becomes 1,234,567.89.
        DecimalFormat numbers = model != null ? model.getNumberFormat() : new DecimalFormat("###,###.##");
        // These locals keep their defaults when their bit is clean. Each one is read only in a
        // later block guarded by the same mask, so a default never reaches a view.
        boolean locked = false;
        EtfAnalysisOverviewResponse analysis = null;
        List<Pair<Integer, String>> metrics = null;
        List<TopEtfHolding> holdingList = null;

        // Re-registering on every pass drops the observer on a previous model's LiveData and
        // observes the new one. A null LiveData just unregisters slot 0.
        if ((dirtyFlags & 0x211L) != 0) {
            LiveData<?> limitStatus = model != null ? model.getLimitStatus() : null;
            updateLiveDataRegistration(0, limitStatus);
            // A null, missing or false value leaves the overview unlocked.
            locked = limitStatus != null && Boolean.TRUE.equals(limitStatus.getValue());
        }
        if ((dirtyFlags & 0x212L) != 0) {
            LiveData<?> etfAnalysis = model != null ? model.getEtfAnalysis() : null;
            updateLiveDataRegistration(1, etfAnalysis);
            analysis = etfAnalysis != null ? (EtfAnalysisOverviewResponse) etfAnalysis.getValue() : null;
        }
        if ((dirtyFlags & 0x214L) != 0) {
            LiveData<?> keyMetrics = model != null ? model.getKeyMetrics() : null;
            updateLiveDataRegistration(2, keyMetrics);
            metrics = keyMetrics != null ? (List<Pair<Integer, String>>) keyMetrics.getValue() : null;
        }
        if ((dirtyFlags & 0x218L) != 0) {
            LiveData<?> topHoldings = model != null ? model.getTopHoldings() : null;
            updateLiveDataRegistration(3, topHoldings);
            holdingList = topHoldings != null ? (List<TopEtfHolding>) topHoldings.getValue() : null;
        }

        // The lock overlay shows only while the plan's limit locks the overview.
        if ((dirtyFlags & 0x211L) != 0) {
            BindingAdapters.setGoneIf(this.priceSection.getRoot(), !locked);
        }
        // The ETF's analysis: its last close, twelve-month momentum, price target and upside,
        // smart score and the crowd, analyst, blogger, news, insider and hedge-fund scores.
        if ((dirtyFlags & 0x212L) != 0) {
            // Any missing analysis or field shows "-" throughout this block, through the number
            // and percent helpers.
            TextViewBindingAdapter.setText(this.priceView, number(numbers, analysis != null ? analysis.getEtfLastClosePrice() : null));
            TextViewBindingAdapter.setText(this.changeView, percent(analysis != null ? analysis.getMomentum12Months() : null));
            TextViewBindingAdapter.setText(this.targetView, number(numbers, analysis != null ? analysis.getEtfPriceTarget() : null));
            TextViewBindingAdapter.setText(this.upsideView, percent(analysis != null ? analysis.getEtfUpside() : null));
            TextViewBindingAdapter.setText(this.consensusView, number(numbers, analysis != null ? analysis.getEtfSmartScore() : null));
            TextViewBindingAdapter.setText(this.sentimentView, number(numbers, analysis != null ? analysis.getCrowdWisdomScore() : null));
            TextViewBindingAdapter.setText(this.analystView, number(numbers, analysis != null ? analysis.getEtfAnalystScore() : null));
            TextViewBindingAdapter.setText(this.bloggerView, number(numbers, analysis != null ? analysis.getEtfBloggerScore() : null));
            TextViewBindingAdapter.setText(this.newsView, number(numbers, analysis != null ? analysis.getEtfNewsScore() : null));
            TextViewBindingAdapter.setText(this.insidersView, number(numbers, analysis != null ? analysis.getEtfInsiderScore() : null));
            TextViewBindingAdapter.setText(this.hedgeView, number(numbers, analysis != null ? analysis.getEtfCyraToTrendValue() : null));
        }
        // The key metrics by their labels: assets under management, beta, dividend yield, volume.
        if ((dirtyFlags & 0x214L) != 0) {
            // Each view looks up its value by string resource id. A label absent from the list
            // shows "-".
            TextViewBindingAdapter.setText(this.marketCapView, metric(metrics, R.string.etf_key_metric_aum));
            TextViewBindingAdapter.setText(this.betaView, metric(metrics, R.string.column_beta));
            TextViewBindingAdapter.setText(this.yieldView, metric(metrics, R.string.etf_key_metric_dividend_yield));
            TextViewBindingAdapter.setText(this.volumeView, metric(metrics, R.string.column_volume));
        }
        // The ten rows show the largest holdings in order; a row without one is hidden.
        if ((dirtyFlags & 0x218L) != 0) {
            // For example, seven holdings fill rows 0 to 6 and rows 7 to 9 get null. An eleventh
            // holding is never shown.
            TopEtfHoldingItemBinding[] rows = holdings();
            for (int i = 0; i < rows.length; i++) {
                rows[i].setHolding(holdingList != null && i < holdingList.size() ? holdingList.get(i) : null);
            }
        }
        // The smart-score card gets the analysis model; its tab buttons and each holding row's
        // ticker go to the page's handlers.
        if ((dirtyFlags & 0x240L) != 0) {
            this.consensusSection.setViewModel(analysisModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.consensusSection.setOnSeeTopClick(tabListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            for (TopEtfHoldingItemBinding holding : holdings()) {
                // The same listener goes to all ten rows, so a click handler has to tell the rows
                // apart by the value it receives.
                holding.setClickListener(holdingListener);
            }
        }
        // The includes run after this binding's own writes, so the holdings, model and listeners
        // handed to them above are bound in this same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(consensusSection);
        executeBindingsOn(priceSection);
        for (TopEtfHoldingItemBinding holding : holdings()) {
            executeBindingsOn(holding);
        }
    }

    /**
     * Any value that is not a Number, null included, gives "-". A Number is formatted with the
     * given pattern; for example, 52.456 becomes 52.46.
     */
    private static String number(DecimalFormat format, Object value) {
        return value instanceof Number ? format.format(value) : "-";
    }

    private static String percent(Double value) {
        return UiUtilsKt.formatPercentChange(value, false, "-", NumSign.NONE, true);
    }

    /**
     * A linear search that returns the value of the first pair whose label equals the resource id,
     * so a later duplicate label is ignored. A null list or a missing label gives "-". Comparing
     * with == unboxes the pair's Integer, so a pair with a null label throws NullPointerException.
     */
    private static String metric(List<Pair<Integer, String>> metrics, int label) {
        if (metrics != null) {
            for (Pair<Integer, String> pair : metrics) {
                if (pair.getFirst() == label) {
                    return pair.getSecond();
                }
            }
        }
        return "-";
    }
}

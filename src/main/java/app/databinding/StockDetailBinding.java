/*
 * Abstract binding for the fragment_etf_overview layout that gathers the screen's views for a
 * subclass to fill. It holds three cards, a dividend yield range chart, two StatsSeekbar views, a
 * lockable scroll view, a content Group, ten TopEtfHoldingItemBinding rows, many single-value
 * TextViews and several nested section bindings. All of these are passed in once through the
 * constructor and kept final. Five bound variables (three view models and two Function1 callbacks)
 * are set through abstract setters that subclasses implement, and bind attaches an already
 * inflated view using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.ui.customviews.LockableNestedScrollView;
import com.welmebex.android.ui.customviews.StatsSeekbar;
import com.welmebex.android.ui.customviews.charts.DividendYieldRangeChart;
import com.welmebex.android.ui.etf.overview.EtfOverviewViewModel;
import com.welmebex.android.ui.stockdetails.StockDetailViewModel;
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The content of the stock financial details screen
 */
@SuppressWarnings("unchecked")
public abstract class StockDetailBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    /**
     * Three view models back the screen (ETF overview, stock detail and stock analysis), each with
     * its own abstract setter below.
     */
    public EtfOverviewViewModel etfOverviewModel;
    public StockDetailViewModel stockDetailModel;
    /**
     * Raw Function1 callbacks for chart range and yield changes; no argument or result types are
     * declared for them here.
     */
    public Function1 onChartRangeChange;
    public Function1 onYieldChange;
    public StockAnalysisViewModel stockAnalysisModel;
    @NonNull
    public final MaterialCardView portfolioCard;
    @NonNull
    public final MaterialCardView analysisCard;
    @NonNull
    public final MaterialCardView chartCard;
    @NonNull
    public final DividendYieldRangeChart dividendYieldChart;
    /**
     * Nested bindings for included layouts; each is a full binding of its own, so their inner
     * views are reached through them rather than through fields of this class.
     */
    @NonNull
    public final TickerOverviewPriceChartBinding headerLayout;
    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ConsensusNewsBinding etfSection;
    @NonNull
    public final CoveringCellBinding analystSection;
    @NonNull
    public final SmartScoreBinding consensusSection;
    @NonNull
    public final AbstractLockedFeatureBinding priceSection;
    @NonNull
    public final LockableNestedScrollView scrollView;
    @NonNull
    public final StatsSeekbar leftSeekbar;
    @NonNull
    public final StatsSeekbar rightSeekbar;
    /**
     * Ten top holding rows, each an included TopEtfHoldingItemBinding, kept as fixed fields rather
     * than a list, so code that fills them addresses each one by name.
     */
    @NonNull
    public final TopEtfHoldingItemBinding holdingOne;
    @NonNull
    public final TopEtfHoldingItemBinding holdingTwo;
    @NonNull
    public final TopEtfHoldingItemBinding holdingThree;
    @NonNull
    public final TopEtfHoldingItemBinding holdingFour;
    @NonNull
    public final TopEtfHoldingItemBinding holdingFive;
    @NonNull
    public final TopEtfHoldingItemBinding holdingSix;
    @NonNull
    public final TopEtfHoldingItemBinding holdingSeven;
    @NonNull
    public final TopEtfHoldingItemBinding holdingEight;
    @NonNull
    public final TopEtfHoldingItemBinding holdingNine;
    @NonNull
    public final TopEtfHoldingItemBinding holdingTen;
    /**
     * Single-value text views, one per statistic, from price and change down to sector.
     */
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView changeView;
    @NonNull
    public final TextView volumeView;
    @NonNull
    public final TextView marketCapView;
    @NonNull
    public final TextView peRatioView;
    @NonNull
    public final TextView epsView;
    @NonNull
    public final TextView dividendView;
    @NonNull
    public final TextView yieldView;
    @NonNull
    public final TextView betaView;
    @NonNull
    public final TextView high52View;
    @NonNull
    public final TextView low52View;
    @NonNull
    public final TextView sentimentView;
    @NonNull
    public final TextView consensusView;
    @NonNull
    public final TextView targetView;
    @NonNull
    public final TextView upsideView;
    @NonNull
    public final TextView analystView;
    @NonNull
    public final TextView bloggerView;
    @NonNull
    public final TextView newsView;
    @NonNull
    public final TextView insidersView;
    @NonNull
    public final TextView hedgeView;
    @NonNull
    public final TextView sectorView;

    public StockDetailBinding(final Object bindingComponent, final View root, final MaterialCardView portfolioCard, final MaterialCardView analysisCard, final MaterialCardView chartCard, final DividendYieldRangeChart dividendYieldChart, final TickerOverviewPriceChartBinding headerLayout, final Group contentGroup, final ConsensusNewsBinding etfSection, final CoveringCellBinding analystSection, final SmartScoreBinding consensusSection, final AbstractLockedFeatureBinding priceSection, final LockableNestedScrollView scrollView, final StatsSeekbar leftSeekbar, final StatsSeekbar rightSeekbar, final TopEtfHoldingItemBinding holdingOne, final TopEtfHoldingItemBinding holdingTwo, final TopEtfHoldingItemBinding holdingThree, final TopEtfHoldingItemBinding holdingFour, final TopEtfHoldingItemBinding holdingFive, final TopEtfHoldingItemBinding holdingSix, final TopEtfHoldingItemBinding holdingSeven, final TopEtfHoldingItemBinding holdingEight, final TopEtfHoldingItemBinding holdingNine, final TopEtfHoldingItemBinding holdingTen, final TextView priceView, final TextView changeView, final TextView volumeView, final TextView marketCapView, final TextView peRatioView, final TextView epsView, final TextView dividendView, final TextView yieldView, final TextView betaView, final TextView high52View, final TextView low52View, final TextView sentimentView, final TextView consensusView, final TextView targetView, final TextView upsideView, final TextView analystView, final TextView bloggerView, final TextView newsView, final TextView insidersView, final TextView hedgeView, final TextView sectorView) {
        // Reserves 23 slots for observed fields that the subclass registers; the base class sizes
        // its field listeners from this count.
        super(bindingComponent, root, 23);
        // Every argument is stored as given, so the parameter order must match the order in which
        // a subclass passes the views; swapping two views of the same type would compile and bind
        // the wrong one.
        this.portfolioCard = portfolioCard;
        this.analysisCard = analysisCard;
        this.chartCard = chartCard;
        this.dividendYieldChart = dividendYieldChart;
        this.headerLayout = headerLayout;
        this.contentGroup = contentGroup;
        this.etfSection = etfSection;
        this.analystSection = analystSection;
        this.consensusSection = consensusSection;
        this.priceSection = priceSection;
        this.scrollView = scrollView;
        this.leftSeekbar = leftSeekbar;
        this.rightSeekbar = rightSeekbar;
        this.holdingOne = holdingOne;
        this.holdingTwo = holdingTwo;
        this.holdingThree = holdingThree;
        this.holdingFour = holdingFour;
        this.holdingFive = holdingFive;
        this.holdingSix = holdingSix;
        this.holdingSeven = holdingSeven;
        this.holdingEight = holdingEight;
        this.holdingNine = holdingNine;
        this.holdingTen = holdingTen;
        this.priceView = priceView;
        this.changeView = changeView;
        this.volumeView = volumeView;
        this.marketCapView = marketCapView;
        this.peRatioView = peRatioView;
        this.epsView = epsView;
        this.dividendView = dividendView;
        this.yieldView = yieldView;
        this.betaView = betaView;
        this.high52View = high52View;
        this.low52View = low52View;
        this.sentimentView = sentimentView;
        this.consensusView = consensusView;
        this.targetView = targetView;
        this.upsideView = upsideView;
        this.analystView = analystView;
        this.bloggerView = bloggerView;
        this.newsView = newsView;
        this.insidersView = insidersView;
        this.hedgeView = hedgeView;
        this.sectorView = sectorView;
    }

    /**
     * Setters for the five bound variables; each subclass decides how a new value is stored and
     * when the views rebind.
     */
    public abstract void setStockAnalysisModel(StockAnalysisViewModel stockAnalysisModel);

    public abstract void setOnChartRangeChange(Function1 onChartRangeChange);

    public abstract void setOnYieldChange(Function1 onYieldChange);

    public abstract void setStockDetailModel(StockDetailViewModel stockDetailModel);

    public abstract void setEtfOverviewModel(EtfOverviewViewModel etfOverviewModel);

    public static StockDetailBinding bind(View view) {
        // Uses the globally set default binding component and fragment_etf_overview as the layout
        // id, then casts the result to this type.
        return (StockDetailBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.welmebex.android.R.layout.fragment_etf_overview);
    }
}

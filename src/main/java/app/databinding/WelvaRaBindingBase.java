/*
 * Holds the views of one row of the top smart score table, and a subclass fills every field
 * through the protected constructor. The views are a horizontal scroll container, the ticker cell
 * and the sentiment and signal sections as SectionBinding, and the price cell as
 * LockedOctagonBinding. The smart score octagon and plain TextViews make up the other columns.
 * inflate builds the row through ViewDataBinding for the top_smart_score_row layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;

/**
 * Base of WelvaRaBinding3, the binding the mapper builds for top_smart_score_row (a top smart
 * score row). The fields are in the order WelvaRaBinding3 passes them; their names are the ones
 * the row's adapter and view holder read.
 */
public abstract class WelvaRaBindingBase extends ViewDataBinding {
    /**
     * The four SectionBinding fields and lockedOctagon are bindings of their own, so their inner
     * views are reached through them rather than as fields here.
     */
    public final CoordinatedHorizontalScrollView coordinatedScrollView;
    /** tssColumnBloggerConsensus (SectionBinding.bindSentiments). */
    public final SectionBinding bloggerSentiment;
    /** tssColumnDivYield. */
    public final TextView dividendYieldView;
    /** SectionBinding.bindSignal. */
    public final SectionBinding tssColumnIxnoZa;
    /** tssColumnMarketCap. */
    public final TextView marketCapView;
    /** SectionBinding.bindSignal. */
    public final SectionBinding tssColumnNewsSentimentSignal;
    /** tssColumnPERatio. */
    public final TextView peRatioView;
    /** tssColumnPrice (LockedOctagonBinding.bindTwoRows: the price and its change). */
    public final LockedOctagonBinding lockedOctagon;
    /** tssColumnSector. */
    public final TextView sectorView;
    public final TextView tssColumnSince;
    /** tssColumnSmartScore. */
    public final SmartScoreOctagon rankView;
    public final TextView tssColumnYearlyGain;
    /** tssTickerCell (SectionBinding.bindSymbol). */
    public final SectionBinding tickerSection;

    protected WelvaRaBindingBase(Object bindingComponent, View root,
            CoordinatedHorizontalScrollView coordinatedScrollView, SectionBinding bloggerSentiment,
            TextView dividendYieldView, SectionBinding tssColumnIxnoZa, TextView marketCapView,
            SectionBinding tssColumnNewsSentimentSignal, TextView peRatioView,
            LockedOctagonBinding lockedOctagon, TextView sectorView, TextView tssColumnSince,
            SmartScoreOctagon rankView, TextView tssColumnYearlyGain, SectionBinding tickerSection) {
        // A local field count of 0: the row observes nothing, and the nested bindings arrive
        // already built.
        super(bindingComponent, root, 0);
        this.coordinatedScrollView = coordinatedScrollView;
        this.bloggerSentiment = bloggerSentiment;
        this.dividendYieldView = dividendYieldView;
        this.tssColumnIxnoZa = tssColumnIxnoZa;
        this.marketCapView = marketCapView;
        this.tssColumnNewsSentimentSignal = tssColumnNewsSentimentSignal;
        this.peRatioView = peRatioView;
        this.lockedOctagon = lockedOctagon;
        this.sectorView = sectorView;
        this.tssColumnSince = tssColumnSince;
        this.rankView = rankView;
        this.tssColumnYearlyGain = tssColumnYearlyGain;
        this.tickerSection = tickerSection;
    }

    public static WelvaRaBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unlike the other inflate and bind methods shown, this passes null as the binding
        // component rather than DataBindingUtil.getDefaultComponent(), so no default component
        // reaches the row's binding.
        return ViewDataBinding.<WelvaRaBindingBase>inflateInternal(inflater, R.layout.top_smart_score_row, root, attachToRoot, null);
    }
}

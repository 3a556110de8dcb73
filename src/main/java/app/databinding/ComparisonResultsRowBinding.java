/*
 * Holds one compared stock's row views and switches its premium lock overlays. The row is inflated
 * or bound through the default data-binding component for comparison_results_row. Its cell fields
 * are typed sub-bindings, and bindVisibility and bindUltimateVisibility show or hide their
 * containerLocked overlays. The two methods are independent: the first touches five cells and the
 * second only the insider signal, so uncovering every lock takes a call to each.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;

/**
 * Binding of comparison_results_row (one compared stock's row: its ticker cell and the scrolling
 * value cells, premium cells under pro locks). ComparisonTableBinding is the class the mapper
 * builds.
 */
public abstract class ComparisonResultsRowBinding extends ViewDataBinding {

    public final ComparisonConsensusCellBinding analystConsensus;
    public final ComparisonScoreCellBinding includeSmartScoreOctagon;
    public final ComparisonCellBinding comparisonColumnCyraTo;
    public final ComparisonCellBinding comparisonColumnInsiderSignal;
    public final TextView txtMarketCap;
    public final ComparisonCellBinding comparisonColumnNewsSentimentSignal;
    public final TextView txtPe;
    public final TextView comparisonColumnPrice;
    public final TextView comparisonColumnPriceChange;
    /** All analysts' price target over its upside. */
    public final ComparisonScoreCellBinding ptRow;
    /** The top analysts' price target over its upside. */
    public final ComparisonCellBinding topPtRow;
    public final TextView comparisonColumnYearlyGain;
    public final ComparisonCellBinding includeTickerRow;
    public final CoordinatedHorizontalScrollView columnsScrollView;

    protected ComparisonResultsRowBinding(Object _bindingComponent, View _root,
            ComparisonConsensusCellBinding analystConsensus, ComparisonScoreCellBinding includeSmartScoreOctagon,
            ComparisonCellBinding comparisonColumnCyraTo, ComparisonCellBinding comparisonColumnInsiderSignal,
            TextView txtMarketCap, ComparisonCellBinding comparisonColumnNewsSentimentSignal, TextView txtPe,
            TextView comparisonColumnPrice, TextView comparisonColumnPriceChange, ComparisonScoreCellBinding ptRow,
            ComparisonCellBinding topPtRow, TextView comparisonColumnYearlyGain, ComparisonCellBinding includeTickerRow,
            CoordinatedHorizontalScrollView columnsScrollView) {
        // The last argument is the number of observable local fields the base class tracks for
        // this layout, here one.
        super(_bindingComponent, _root, 1);
        this.analystConsensus = analystConsensus;
        this.includeSmartScoreOctagon = includeSmartScoreOctagon;
        this.comparisonColumnCyraTo = comparisonColumnCyraTo;
        this.comparisonColumnInsiderSignal = comparisonColumnInsiderSignal;
        this.txtMarketCap = txtMarketCap;
        this.comparisonColumnNewsSentimentSignal = comparisonColumnNewsSentimentSignal;
        this.txtPe = txtPe;
        this.comparisonColumnPrice = comparisonColumnPrice;
        this.comparisonColumnPriceChange = comparisonColumnPriceChange;
        this.ptRow = ptRow;
        this.topPtRow = topPtRow;
        this.comparisonColumnYearlyGain = comparisonColumnYearlyGain;
        this.includeTickerRow = includeTickerRow;
        this.columnsScrollView = columnsScrollView;
    }

    /**
     * A premium plan shows the premium cells' data (smart score, consensus, top analysts' target,
     * news sentiment, hedge funds); otherwise their pro locks cover them.
     */
    public void bindVisibility(@Nullable Boolean isVisible) {
        // Only Boolean.TRUE hides the locks. Null, as from a LiveData with no value yet, is
        // treated like false, so bindVisibility(null) leaves all five locks VISIBLE. Calling
        // equals on Boolean.TRUE avoids unboxing a null.
        int lock = Boolean.TRUE.equals(isVisible) ? View.GONE : View.VISIBLE;
        // Requires includeSmartScoreOctagon to have been built with bindSmartScore, because
        // bindUpside leaves containerLocked null.
        includeSmartScoreOctagon.containerLocked.getRoot().setVisibility(lock);
        analystConsensus.containerLocked.getRoot().setVisibility(lock);
        topPtRow.containerLocked.getRoot().setVisibility(lock);
        comparisonColumnNewsSentimentSignal.containerLocked.getRoot().setVisibility(lock);
        comparisonColumnCyraTo.containerLocked.getRoot().setVisibility(lock);
    }

    /** The ultimate plan shows the insiders' signal; otherwise its pro lock covers it. */
    public void bindUltimateVisibility(@Nullable Boolean isVisible) {
        // This lock follows its own flag, apart from bindVisibility, and handles null the same
        // way: only TRUE removes the lock.
        comparisonColumnInsiderSignal.containerLocked.getRoot()
                .setVisibility(Boolean.TRUE.equals(isVisible) ? View.GONE : View.VISIBLE);
    }

    /**
     * Inflates comparison_results_row through the default binding component. The concrete subclass
     * returned is the one registered for that layout id.
     */
    public static ComparisonResultsRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ComparisonResultsRowBinding>inflateInternal(inflater, R.layout.comparison_results_row,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated. The cast assumes the view came from
     * comparison_results_row, because the base bind looks the binding up by that layout id.
     */
    public static ComparisonResultsRowBinding bind(View view) {
        return (ComparisonResultsRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.comparison_results_row);
    }
}

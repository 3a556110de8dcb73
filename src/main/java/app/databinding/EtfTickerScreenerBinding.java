package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.databinding.AnalystConsensusCellBinding;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;

/**
 * Binding of etf_holdings_row (an ETF holding's row of the holdings table): the ticker cell, the
 * scrolling value cells, and whether the premium cells show their data or their lock.
 * EtfTickerScreenerRowBinding is the class the mapper builds.
 */
public abstract class EtfTickerScreenerBinding extends ViewDataBinding {

    /** The row's horizontally scrolling cells, kept in step with the table's other rows. */
    public final CoordinatedHorizontalScrollView animator;

    public final AnalystConsensusCellBinding consensusNews;

    /** The analysts' price target over its upside. */
    public final LockedOctagonBinding priceTargetBinding;

    public final TextView marketCapView;

    public final TextView marketValueView;

    /** The price over its change. */
    public final LockedOctagonBinding priceBinding;

    /** The smart score's lock over its octagon. */
    public final LockedOctagonBinding smartScoreBinding;

    /** The holding's weight in the ETF. */
    public final TextView percentView;

    public final TextView yearlyGainView;

    /** Logo, ticker and company name. */
    public final SectionBinding tickerSection;

    @Nullable
    protected Boolean mShowCellData;

    protected EtfTickerScreenerBinding(Object _bindingComponent, View _root,
            CoordinatedHorizontalScrollView animator, AnalystConsensusCellBinding consensusNews,
            LockedOctagonBinding priceTargetBinding, TextView marketCapView, TextView marketValueView,
            LockedOctagonBinding priceBinding, LockedOctagonBinding smartScoreBinding, TextView percentView,
            TextView yearlyGainView, SectionBinding tickerSection) {
        super(_bindingComponent, _root, 0);
        this.animator = animator;
        this.consensusNews = consensusNews;
        this.priceTargetBinding = priceTargetBinding;
        this.marketCapView = marketCapView;
        this.marketValueView = marketValueView;
        this.priceBinding = priceBinding;
        this.smartScoreBinding = smartScoreBinding;
        this.percentView = percentView;
        this.yearlyGainView = yearlyGainView;
        this.tickerSection = tickerSection;
    }

    @Nullable
    public Boolean getShowCellData() {
        return mShowCellData;
    }

    /**
     * Whether the user's plan shows the premium cells: the smart score's octagon shows, else its
     * lock (which opens the plans).
     */
    public void setShowCellData(@Nullable Boolean showCellData) {
        mShowCellData = showCellData;
        boolean show = Boolean.TRUE.equals(showCellData);
        if (smartScoreBinding != null) {
            ((ProLockBinding) smartScoreBinding.firstChild).getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
            smartScoreBinding.secondChild.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public static EtfTickerScreenerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EtfTickerScreenerBinding>inflateInternal(inflater, R.layout.etf_holdings_row,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EtfTickerScreenerBinding bind(View view) {
        return (EtfTickerScreenerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.etf_holdings_row);
    }
}

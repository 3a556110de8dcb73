/*
 * Holds the fields and label handling shared by bindings of the stock analysis tab layout:
 * included rating and score-card bindings, score widgets, a button and text views, and the view
 * model and score state that subclasses set. The ticker, sector text and ETF flag are not
 * dirty-flag variables here. Each of their setters stores its value and rewrites the title and
 * description at once through bindStockLabels. The latest value of each field is therefore shown
 * whatever order the setters run in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;
import com.welmebex.android.ui.customviews.SmartScoreSeekbar;
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel;

import stockanalysis.SmartScoreUiState;

public abstract class StockAnalysisBinding extends ViewDataBinding {

    public final AnalystRatingBinding bear;
    public final AnalystRatingBinding bull;
    public final MaterialButton btnAnalyst;
    public final LayoutSmartScoreCardBinding cardDetails;
    public final AnalystRatingBinding cardSmartScore;
    public final AnalystRatingBinding consensusBinding;
    public final AnalystRatingBinding layoutConstraint;
    public final FrameLayout priceTargetChartFrame;
    public final SmartScoreOctagon smartScoreOctagon;
    public final SmartScoreSeekbar smartScoreSeekBar;
    public final LayoutSmartScoreCardBinding smartScoreSeekbarLayout;
    public final AnalystRatingBinding summary;
    public final TextView tvAttribution;
    public final TextView tvSmartScoreTitle;
    public final TextView tvTitle;
    public StockAnalysisViewModel viewModel;
    public SmartScoreUiState scoreModel;
    /** The layout's ticker, market sector text and ETF flag (an ETF shows no sector). */
    protected String mTicker;
    protected String mMss;
    protected Boolean mIsEtf;
    public static final int NONE_INDEX = 0;

    public abstract void setViewModel(StockAnalysisViewModel viewModel);
    public abstract void setScore(SmartScoreUiState scoreModel);

    /**
     * Each of the three setters redraws both labels from all three stored fields. For example,
     * setting only the ticker still shows the sector text stored earlier.
     */
    public void setTicker(String ticker) {
        mTicker = ticker;
        bindStockLabels();
    }

    public void setMss(String mss) {
        mMss = mss;
        bindStockLabels();
    }

    public void setIsEtf(Boolean isEtf) {
        mIsEtf = isEtf;
        bindStockLabels();
    }

    /**
     * The overview title names the ticker; the description line under it shows its market sector,
     * which an ETF has none of (the score texts are the bindings' own).
     */
    private void bindStockLabels() {
        // tvTitle must be non-null before any of the three setters runs. A null ticker gives an
        // empty title.
        tvTitle.setText(mTicker);
        // The view is looked up by id rather than held as a field, so a layout without this view
        // just skips the sector line.
        TextView description = getRoot().findViewById(com.welmebex.android.R.id.tvStockAnalysisDescription);
        if (description != null) {
            description.setText(mMss);
            // Only an explicit TRUE hides the line; null or false shows it. For example,
            // setIsEtf(null) keeps the sector visible.
            description.setVisibility(Boolean.TRUE.equals(mIsEtf) ? View.GONE : View.VISIBLE);
        }
    }

    public SmartScoreUiState getScore() {
        return scoreModel;
    }

    public String getTicker() {
        return mTicker;
    }

    public String getMss() {
        return mMss;
    }

    public Boolean getIsEtf() {
        return mIsEtf;
    }

    public StockAnalysisBinding(Object bindingComponent, View root,
                                AnalystRatingBinding bear, AnalystRatingBinding bull,
                                MaterialButton btnAnalyst, LayoutSmartScoreCardBinding cardDetails,
                                AnalystRatingBinding cardSmartScore, AnalystRatingBinding consensusBinding,
                                AnalystRatingBinding layoutConstraint, FrameLayout priceTargetChartFrame,
                                SmartScoreOctagon smartScoreOctagon, SmartScoreSeekbar smartScoreSeekBar,
                                LayoutSmartScoreCardBinding smartScoreSeekbarLayout, AnalystRatingBinding summary,
                                TextView tvAttribution, TextView tvSmartScoreTitle, TextView tvTitle) {
        // 17 is the number of observable slots this binding can register.
        super(bindingComponent, root, 17);
        this.bear = bear;
        this.bull = bull;
        this.btnAnalyst = btnAnalyst;
        this.cardDetails = cardDetails;
        this.cardSmartScore = cardSmartScore;
        this.consensusBinding = consensusBinding;
        this.layoutConstraint = layoutConstraint;
        this.priceTargetChartFrame = priceTargetChartFrame;
        this.smartScoreOctagon = smartScoreOctagon;
        this.smartScoreSeekBar = smartScoreSeekBar;
        this.smartScoreSeekbarLayout = smartScoreSeekbarLayout;
        this.summary = summary;
        this.tvAttribution = tvAttribution;
        this.tvSmartScoreTitle = tvSmartScoreTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds an already inflated view with no binding component. The cast holds only for a view
     * inflated from stock_analysis_tab_fragment.
     */
    public static StockAnalysisBinding bind(View view) {
        return (StockAnalysisBinding) ViewDataBinding.bind(null, view, com.welmebex.android.R.layout.stock_analysis_tab_fragment);
    }
}

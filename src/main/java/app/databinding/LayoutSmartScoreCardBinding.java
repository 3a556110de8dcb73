package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.stockanalysis.StockAnalysisDoubleColumnUIModel;
import stockanalysis.SmartScoreUiState;

/**
 * Base of the stock analysis tab's two-column smart score card (stock_analysis_2column_dataset_card):
 * the card's icon, title, two metric columns (caption, metric, verdict each) and its lock label.
 */
public abstract class LayoutSmartScoreCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView metricA;
    @NonNull
    public final TextView metricB;
    @NonNull
    public final TextView verdictA;
    @NonNull
    public final TextView captionB;
    @NonNull
    public final TextView captionA;
    @NonNull
    public final TextView verdictB;
    @NonNull
    public final TextView lockView;
    @NonNull
    public final TextView title;

    /** The screen's see-more handler (variable "actions") and the card's two-column model (variable "stockItem"). */
    protected SmartScoreUiState mActions;
    protected StockAnalysisDoubleColumnUIModel mStockItem;

    public LayoutSmartScoreCardBinding(Object bindingComponent, View root,
                                       ImageView icon, TextView metricA, TextView metricB, TextView verdictA,
                                       TextView captionB, TextView captionA, TextView verdictB,
                                       TextView lockView, TextView title) {
        // The card observes no LiveData of its own: no local observable fields.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.metricA = metricA;
        this.metricB = metricB;
        this.verdictA = verdictA;
        this.captionB = captionB;
        this.captionA = captionA;
        this.verdictB = verdictB;
        this.lockView = lockView;
        this.title = title;
    }

    public abstract void setActions(SmartScoreUiState actions);

    public abstract void setStockItem(StockAnalysisDoubleColumnUIModel stockItem);

    public static LayoutSmartScoreCardBinding bind(@NonNull View view) {
        return (LayoutSmartScoreCardBinding) ViewDataBinding.bind(null, view, com.welmebex.android.R.layout.stock_analysis_2column_dataset_card);
    }
}

/*
 * Holds the success-rate dialog's views as final fields that a concrete binding fills through the
 * protected constructor. These are a doughnut chart, a guideline, an outline image, the toolbar,
 * and six TextViews for the success rate, the average return and the ratio line. It extends
 * ViewDataBinding but declares no variables and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.ui.customviews.DoughnutChart;

/**
 * Base of the stock_picking_explanation_dialog binding: the success-rate doughnut, the toolbar and
 * the dialog's texts (tvNoData is the profitable-transactions ratio line).
 */
public abstract class SuccessRateBindingBase extends ViewDataBinding {
    /**
     * Every field is public and final and is set once in the constructor, so callers read the
     * views directly and never reassign them.
     */
    public final DoughnutChart doughnutSuccessRate;
    public final Guideline guideline;
    public final ImageView outline;
    public final MaterialToolbar toolbar;
    public final TextView tvAverageReturn;
    public final TextView tvAverageReturnExplanation;
    public final TextView tvAverageReturnPercent;
    public final TextView tvNoData;
    public final TextView tvSuccessRate;
    public final TextView tvSuccessRatePercent;

    protected SuccessRateBindingBase(Object bindingComponent, View root, DoughnutChart doughnutSuccessRate,
            Guideline guideline, ImageView outline, MaterialToolbar toolbar, TextView tvAverageReturn,
            TextView tvAverageReturnExplanation, TextView tvAverageReturnPercent, TextView tvNoData,
            TextView tvSuccessRate, TextView tvSuccessRatePercent) {
        // 0 is the local field count, the number of observable fields ViewDataBinding tracks for
        // this layout; none are observed, so no listener slots are made.
        super(bindingComponent, root, 0);
        this.doughnutSuccessRate = doughnutSuccessRate;
        this.guideline = guideline;
        this.outline = outline;
        this.toolbar = toolbar;
        this.tvAverageReturn = tvAverageReturn;
        this.tvAverageReturnExplanation = tvAverageReturnExplanation;
        this.tvAverageReturnPercent = tvAverageReturnPercent;
        this.tvNoData = tvNoData;
        this.tvSuccessRate = tvSuccessRate;
        this.tvSuccessRatePercent = tvSuccessRatePercent;
    }
}

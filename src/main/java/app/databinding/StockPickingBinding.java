/*
 * Declares the views of a stock-picking layout, among them an action button, a doughnut chart and
 * three text views, plus two variables that concrete subclasses must accept through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.PerformanceModel;
import com.welmebex.android.ui.customviews.DoughnutChart;

public abstract class StockPickingBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final DoughnutChart doughnutChart;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Nothing here assigns this field or mStockPickingModel; filling them is left to subclasses
     * through setIsPositive and setStockPickingModel.
     */
    public Boolean mIsPositive;

    public PerformanceModel.StockPickingModel mStockPickingModel;

    public StockPickingBinding(Object _bindingComponent, View _root
            , ImageButton actionButton, DoughnutChart doughnutChart, View divider, TextView percentText
            , TextView labelText, TextView subtitleText) {
        // The 0 tells the base class that this layout observes no fields, so no local field ids
        // exist.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.doughnutChart = doughnutChart;
        this.divider = divider;
        this.percentText = percentText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
    }

    public abstract void setIsPositive(@Nullable Boolean isPositive);

    public abstract void setStockPickingModel(@Nullable PerformanceModel.StockPickingModel stockPickingModel);
}

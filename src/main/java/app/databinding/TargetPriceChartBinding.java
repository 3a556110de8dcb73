package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.ui.customviews.charts.TargetPriceLineChart;

import garmeno.AnalystViewModelBase;

/**
 * Abstract base of the analyst price target card (analyst_price_target_item) as the analyst screens
 * of AnalystViewModelBase include it (GarmeNoBinding2's price target part): the open button, the
 * target chart, its description and the price and price change texts, and the view model the
 * card reads. PriceTargetBinding is the implementation the mapper builds.
 */
public abstract class TargetPriceChartBinding extends ViewDataBinding {

    public final MaterialButton btnOpenTalneVo;

    public final TargetPriceLineChart chart;

    public final TextView targetDescriptionText;

    public final TextView priceText;

    public final TextView priceChangeText;

    public AnalystViewModelBase viewModel;

    public TargetPriceChartBinding(Object bindingComponent, View root, MaterialButton btnOpenTalneVo,
            TargetPriceLineChart chart, TextView targetDescriptionText, TextView priceText, TextView priceChangeText) {
        // Four observed LiveData: combinedPrice (0), priceQuotes (1), analystGroupFilter (2) and
        // priceLiveData (3).
        super(bindingComponent, root, 4);
        this.btnOpenTalneVo = btnOpenTalneVo;
        this.chart = chart;
        this.targetDescriptionText = targetDescriptionText;
        this.priceText = priceText;
        this.priceChangeText = priceChangeText;
    }

    public abstract void setViewModel(AnalystViewModelBase viewModel);
}

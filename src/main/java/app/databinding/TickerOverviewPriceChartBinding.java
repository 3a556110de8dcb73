/*
 * Holds the price chart's views as final fields set by a subclass through the constructor: the
 * tooltip arrow and change text, the chart, its container and the range RadioGroup. bind and
 * inflate both go through ViewDataBinding with the default binding component and the
 * ticker_overview_price_chart layout. Each returns the binding the data binding mapper produces
 * for that layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.charts.pricechart.TickerPriceChart;

/**
 * Binding of the ticker_overview_price_chart include (the overview pages' price chart): the
 * tooltip with its arrow, the chart in its container and the range buttons. It binds no
 * variables; OverviewPriceChartBinding is the class the mapper builds.
 */
public abstract class TickerOverviewPriceChartBinding extends ViewDataBinding {

    public final ImageView arrow;

    public final TickerPriceChart chart;

    public final FrameLayout chartContainer;

    public final RadioGroup radioGroup;

    public final TextView tooltipChange;

    public TickerOverviewPriceChartBinding(Object _bindingComponent, View _root, ImageView arrow,
            TickerPriceChart chart, FrameLayout chartContainer, RadioGroup radioGroup, TextView tooltipChange) {
        // A local field count of 0, since the layout observes no LiveData or observables.
        super(_bindingComponent, _root, 0);
        this.arrow = arrow;
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.radioGroup = radioGroup;
        this.tooltipChange = tooltipChange;
    }

    public static TickerOverviewPriceChartBinding bind(View view) {
        // The mapper picks the binding by the layout id given, so the view passed in must be the
        // root of ticker_overview_price_chart.
        return (TickerOverviewPriceChartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.ticker_overview_price_chart);
    }

    public static TickerOverviewPriceChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: with false, root only supplies layout params and
        // the new view is not added to it.
        return ViewDataBinding.<TickerOverviewPriceChartBinding>inflateInternal(inflater,
                R.layout.ticker_overview_price_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

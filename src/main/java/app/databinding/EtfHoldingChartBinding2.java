/*
 * Declares the views of a chart card: a doughnut chart, ten included item row bindings, and a
 * title and subtitle. The constructor only stores the views it receives. A concrete subclass must
 * supply setChartModel and the binding logic, with the model held in chartModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.EtfHoldingChartModel;
import com.welmebex.android.ui.customviews.DoughnutChart;

public abstract class EtfHoldingChartBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;
    /**
     * Public and mutable, so outside code can read or replace the model directly without
     * requesting a rebind.
     */
    public EtfHoldingChartModel chartModel;

    public final DoughnutChart chart;

    public final ItemBinding item1;

    public final ItemBinding item2;

    public final ItemBinding item3;

    public final ItemBinding item4;

    public final ItemBinding item5;

    public final ItemBinding item6;

    public final ItemBinding item7;

    public final ItemBinding item8;

    public final ItemBinding item9;

    public final ItemBinding item10;

    public final TextView subtitle;

    public final TextView title;

    public EtfHoldingChartBinding2(Object _bindingComponent, View _root, DoughnutChart chart,
                           ItemBinding item1, ItemBinding item2, ItemBinding item3,
                           ItemBinding item4, ItemBinding item5, ItemBinding item6,
                           ItemBinding item7, ItemBinding item8, ItemBinding item9,
                           ItemBinding item10, TextView subtitle, TextView title) {
        // The 10 is the local field count passed to ViewDataBinding, meaning the number of
        // observable-field slots a subclass can register.
        super(_bindingComponent, _root, 10);
        this.chart = chart;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
        this.item10 = item10;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setChartModel(EtfHoldingChartModel chartModel);

}

/*
 * Declares the views and variable shared by bindings of the ETF holdings chart layout: a doughnut
 * chart, a holdings list, a total text and the chart model that subclasses set through
 * setChartModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.models.EtfHoldingChartModel;
import com.welmebex.android.ui.customviews.DoughnutChart;

public abstract class EtfHoldingChartBindingBase extends ViewDataBinding {

  /**
   * Zero observed local fields, matching the 0 passed to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  public EtfHoldingChartModel mChartModel;

  public final DoughnutChart doughnutChart;

  public final RecyclerView holdingsList;

  public final TextView totalText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public EtfHoldingChartBindingBase(Object _bindingComponent, View _root,
      DoughnutChart doughnutChart, RecyclerView holdingsList,
      TextView totalText) {
    super(_bindingComponent, _root, 0);
    // The views come already resolved from the subclass, which maps them from the inflated layout.
    this.doughnutChart = doughnutChart;
    this.holdingsList = holdingsList;
    this.totalText = totalText;
  }

  public abstract void setChartModel(EtfHoldingChartModel chartModel);
}

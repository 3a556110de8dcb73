package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.customviews.DoughnutChart;

import java.util.List;

public abstract class DoughnutChartBinding extends ViewDataBinding {
  /**
   * Raw List; entries are not type-checked in this class.
   */
  public List chartData;

  @NonNull
  public final DoughnutChart doughnutChart;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final TextView chartTitle;

  public DoughnutChartBinding(Object _bindingComponent, View _root,
      DoughnutChart doughnutChart, ConstraintLayout chartContainer, TextView chartTitle) {
    // Zero observable-field slots, so changes inside chartData are not observed by this binding.
    super(_bindingComponent, _root, 0);
    this.doughnutChart = doughnutChart;
    this.chartContainer = chartContainer;
    this.chartTitle = chartTitle;
  }

  public abstract void setChartData(@Nullable List chartData);
}

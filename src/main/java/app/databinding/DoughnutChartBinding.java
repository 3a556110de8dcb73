/*
 * Exposes a doughnut chart, a ConstraintLayout and a footer TextView, and leaves setChartData to
 * the implementing subclass, which pushes a list of ArticleDistribution entries into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.customviews.DoughnutChart;

import java.util.List;

import com.welmebex.android.models.ArticleDistribution;

public abstract class DoughnutChartBinding extends ViewDataBinding {
  /**
   * The blogger sentiment's article distribution (site name and percent per entry).
   */
  public List<ArticleDistribution> chartData;

  @NonNull
  public final DoughnutChart doughnutChart;

  @NonNull
  public final ConstraintLayout barrier;

  @NonNull
  public final TextView tvFooter;

  public DoughnutChartBinding(Object _bindingComponent, View _root,
      DoughnutChart doughnutChart, ConstraintLayout barrier, TextView tvFooter) {
    // Zero observable slots: chartData is a plain List, so the binding is refreshed only through
    // setChartData, not by changes inside the list.
    super(_bindingComponent, _root, 0);
    this.doughnutChart = doughnutChart;
    this.barrier = barrier;
    this.tvFooter = tvFooter;
  }

  public abstract void setChartData(@Nullable List<ArticleDistribution> chartData);
}

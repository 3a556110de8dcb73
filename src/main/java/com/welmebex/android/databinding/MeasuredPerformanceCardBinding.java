/*
 * Declares the abstract data binding for the measured_performance_card layout. It exposes a custom
 * column chart, a tab layout with three tab items and five text views, and holds one bindable
 * variable, a MyPerformanceViewModel. The setter is abstract, so the generated subclass decides
 * how setting the model schedules a rebind; the getter only returns the field. Inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and every inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout id. bind reaches ViewDataBinding.bind
 * and casts the result to this type.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.charts.MeasuredPerformanceColumnChart;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

public abstract class MeasuredPerformanceCardBinding extends ViewDataBinding {
  @NonNull
  public final MeasuredPerformanceColumnChart barChartComparedPerformance;

  /**
   * A TabItem only declares a tab in XML; TabLayout builds its own Tab objects from it, so live
   * tabs are read from tabsCompareMarkets, not from these fields.
   */
  @NonNull
  public final TabItem taBestPerformingPorts;

  @NonNull
  public final TabItem tabAveragePortfolio;

  @NonNull
  public final TabItem tabSnp500;

  @NonNull
  public final TabLayout tabsCompareMarkets;

  @NonNull
  public final TextView tvLegendOther;

  @NonNull
  public final TextView tvLegendThisPortfolio;

  @NonNull
  public final TextView tvMeasuredPerformanceSubtitle;

  @NonNull
  public final TextView tvMeasuredPerformanceTitle;

  @NonNull
  public final TextView tvNoData;

  /**
   * The only bindable variable here; views read it through binding expressions once the subclass
   * rebinds.
   */
  @Bindable
  protected MyPerformanceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the generated subclass registers; the view
   * fields are stored exactly as the subclass resolved them.
   */
  protected MeasuredPerformanceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MeasuredPerformanceColumnChart barChartComparedPerformance,
      TabItem taBestPerformingPorts, TabItem tabAveragePortfolio, TabItem tabSnp500,
      TabLayout tabsCompareMarkets, TextView tvLegendOther, TextView tvLegendThisPortfolio,
      TextView tvMeasuredPerformanceSubtitle, TextView tvMeasuredPerformanceTitle,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartComparedPerformance = barChartComparedPerformance;
    this.taBestPerformingPorts = taBestPerformingPorts;
    this.tabAveragePortfolio = tabAveragePortfolio;
    this.tabSnp500 = tabSnp500;
    this.tabsCompareMarkets = tabsCompareMarkets;
    this.tvLegendOther = tvLegendOther;
    this.tvLegendThisPortfolio = tvLegendThisPortfolio;
    this.tvMeasuredPerformanceSubtitle = tvMeasuredPerformanceSubtitle;
    this.tvMeasuredPerformanceTitle = tvMeasuredPerformanceTitle;
    this.tvNoData = tvNoData;
  }

  /**
   * Abstract because the subclass must mark the model dirty and request a rebind when it changes.
   */
  public abstract void setViewModel(@Nullable MyPerformanceViewModel viewModel);

  @Nullable
  public MyPerformanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeasuredPerformanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves like the four-argument one with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeasuredPerformanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeasuredPerformanceCardBinding>inflateInternal(inflater, R.layout.measured_performance_card, root, attachToRoot, component);
  }

  @NonNull
  public static MeasuredPerformanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeasuredPerformanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root has no layout params from a parent
    // until the caller adds it.
    return ViewDataBinding.<MeasuredPerformanceCardBinding>inflateInternal(inflater, R.layout.measured_performance_card, null, false, component);
  }

  public static MeasuredPerformanceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeasuredPerformanceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from measured_performance_card.
    return (MeasuredPerformanceCardBinding)bind(component, view, R.layout.measured_performance_card);
  }
}

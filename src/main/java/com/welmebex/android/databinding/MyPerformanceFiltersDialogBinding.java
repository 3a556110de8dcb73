/*
 * Holds typed references to the views of the my_performance_filters_dialog layout: two radio
 * groups for the benchmark and time period choices, their six buttons, a toolbar and five text
 * views, plus the MyPerformanceViewModel that the layout's expressions read. Callers get instances
 * through the static inflate and bind factories, which hand the layout id to ViewDataBinding so
 * the library builds the concrete subclass. The view model is passed in through the abstract
 * setViewModel, which that subclass implements, and read back through getViewModel.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

public abstract class MyPerformanceFiltersDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioNoBenchmark;

  @NonNull
  public final RadioButton radioOneMonth;

  @NonNull
  public final RadioButton radioOneYear;

  @NonNull
  public final RadioButton radioSNP500Benchmark;

  @NonNull
  public final RadioButton radioSectorBenchmark;

  @NonNull
  public final RadioButton radioThreeMonths;

  @NonNull
  public final RadioGroup rgBenchmark;

  @NonNull
  public final RadioGroup rgTimePeriod;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBenchmarkDescription;

  @NonNull
  public final TextView tvBenchmarkTitle;

  @NonNull
  public final TextView tvMainDescription;

  @NonNull
  public final TextView tvTimePeriodDescription;

  @NonNull
  public final TextView tvTimePeriodTitle;

  /**
   * Written only by the subclass's setViewModel, so it stays null until that is called and
   * getViewModel can return null.
   */
  @Bindable
  protected MyPerformanceViewModel mViewModel;

  /**
   * Takes views the library has already found in the inflated layout and keeps each in a final
   * field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected MyPerformanceFiltersDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioNoBenchmark, RadioButton radioOneMonth,
      RadioButton radioOneYear, RadioButton radioSNP500Benchmark, RadioButton radioSectorBenchmark,
      RadioButton radioThreeMonths, RadioGroup rgBenchmark, RadioGroup rgTimePeriod,
      MaterialToolbar toolbar, TextView tvBenchmarkDescription, TextView tvBenchmarkTitle,
      TextView tvMainDescription, TextView tvTimePeriodDescription, TextView tvTimePeriodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioNoBenchmark = radioNoBenchmark;
    this.radioOneMonth = radioOneMonth;
    this.radioOneYear = radioOneYear;
    this.radioSNP500Benchmark = radioSNP500Benchmark;
    this.radioSectorBenchmark = radioSectorBenchmark;
    this.radioThreeMonths = radioThreeMonths;
    this.rgBenchmark = rgBenchmark;
    this.rgTimePeriod = rgTimePeriod;
    this.toolbar = toolbar;
    this.tvBenchmarkDescription = tvBenchmarkDescription;
    this.tvBenchmarkTitle = tvBenchmarkTitle;
    this.tvMainDescription = tvMainDescription;
    this.tvTimePeriodDescription = tvTimePeriodDescription;
    this.tvTimePeriodTitle = tvTimePeriodTitle;
  }

  /**
   * Accepts null, which matches the nullable getter.
   */
  public abstract void setViewModel(@Nullable MyPerformanceViewModel viewModel);

  @Nullable
  public MyPerformanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component so most callers need not pass one; when attachToRoot is
   * false the root only gives the new view its layout params.
   */
  @NonNull
  public static MyPerformanceFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPerformanceFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding made through these factories describes the
    // same dialog layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_performance_filters_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MyPerformanceFiltersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPerformanceFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_performance_filters_dialog, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static MyPerformanceFiltersDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPerformanceFiltersDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this dialog layout, since the layout id decides
    // which binding the library builds.
    return (MyPerformanceFiltersDialogBinding)bind(component, view, R.layout.my_performance_filters_dialog);
  }
}

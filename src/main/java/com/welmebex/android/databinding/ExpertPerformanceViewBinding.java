/*
 * Holds the views of the expert performance layout and its two bound inputs, the performance
 * figures and the expert. A caller gets an instance either by inflating
 * R.layout.expert_performance_view through one of the four inflate overloads or by attaching to an
 * already inflated view with bind. Overloads without a component argument pass DataBindingUtil's
 * default component. setData and setExpert are abstract, so the concrete subclass decides how a
 * new value reaches the eleven view fields.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.ExpertModel;
import com.welmebex.android.models.ExpertPerformance;
import com.welmebex.android.ui.customviews.DoughnutChart;

public abstract class ExpertPerformanceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnExpertPerformanceExplanation;

  @NonNull
  public final DoughnutChart doughnutSuccessRate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView outline;

  @NonNull
  public final TextView tvAverageReturn;

  @NonNull
  public final TextView tvAverageReturnExplanation;

  @NonNull
  public final TextView tvAverageReturnPercent;

  @NonNull
  public final TextView tvExpertPerformanceTitle;

  @NonNull
  public final TextView tvProfitableTransactionsRatio;

  @NonNull
  public final TextView tvSuccessRate;

  @NonNull
  public final TextView tvSuccessRatePercent;

  /**
   * Last value given to setData, returned as is by getData; it is null until a value is set.
   */
  @Bindable
  protected ExpertPerformance mData;

  @Bindable
  protected ExpertModel mExpert;

  /**
   * Stores the views already located in the inflated layout, in order, and passes the first three
   * arguments unchanged to ViewDataBinding. Several arguments are TextViews, so a swapped argument
   * would still compile and silently bind the wrong view.
   */
  protected ExpertPerformanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnExpertPerformanceExplanation, DoughnutChart doughnutSuccessRate,
      Guideline guideline, ImageView outline, TextView tvAverageReturn,
      TextView tvAverageReturnExplanation, TextView tvAverageReturnPercent,
      TextView tvExpertPerformanceTitle, TextView tvProfitableTransactionsRatio,
      TextView tvSuccessRate, TextView tvSuccessRatePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpertPerformanceExplanation = btnExpertPerformanceExplanation;
    this.doughnutSuccessRate = doughnutSuccessRate;
    this.guideline = guideline;
    this.outline = outline;
    this.tvAverageReturn = tvAverageReturn;
    this.tvAverageReturnExplanation = tvAverageReturnExplanation;
    this.tvAverageReturnPercent = tvAverageReturnPercent;
    this.tvExpertPerformanceTitle = tvExpertPerformanceTitle;
    this.tvProfitableTransactionsRatio = tvProfitableTransactionsRatio;
    this.tvSuccessRate = tvSuccessRate;
    this.tvSuccessRatePercent = tvSuccessRatePercent;
  }

  /**
   * Abstract so the subclass can mark the value changed and schedule a rebind as well as store it;
   * null is accepted.
   */
  public abstract void setData(@Nullable ExpertPerformance data);

  @Nullable
  public ExpertPerformance getData() {
    return mData;
  }

  public abstract void setExpert(@Nullable ExpertModel expert);

  @Nullable
  public ExpertModel getExpert() {
    return mExpert;
  }

  @NonNull
  public static ExpertPerformanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpertPerformanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed expert_performance_view layout and returns its binding as
    // this type, so the view fields describe that layout.
    return ViewDataBinding.<ExpertPerformanceViewBinding>inflateInternal(inflater, R.layout.expert_performance_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExpertPerformanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpertPerformanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is left unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ExpertPerformanceViewBinding>inflateInternal(inflater, R.layout.expert_performance_view, null, false, component);
  }

  public static ExpertPerformanceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpertPerformanceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from expert_performance_view; the cast depends on the
    // layout id passed here.
    return (ExpertPerformanceViewBinding)bind(component, view, R.layout.expert_performance_view);
  }
}

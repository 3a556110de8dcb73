/*
 * Declares the binding for the analyst price target item layout. It holds final references to the
 * chart and six text views from that layout, plus the bindable view model, and offers static
 * inflate and bind factories. The three-argument inflate and the one-argument bind pass the
 * default component on to their deprecated overloads. Those overloads load
 * R.layout.analyst_price_target_item through ViewDataBinding. setViewModel is left to a subclass,
 * which writes mViewModel and schedules the rebind.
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

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.charts.TargetPriceLineChart;
import com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel;

public abstract class AnalystPriceTargetItemBinding extends ViewDataBinding {
  @NonNull
  public final TargetPriceLineChart newGraphPriceTarget;

  @NonNull
  public final TextView tvAnalystPriceTargetSubtitle;

  @NonNull
  public final TextView tvAnalystPriceTargetTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPriceTargetCaption;

  @NonNull
  public final TextView tvTargetPrice;

  @NonNull
  public final TextView tvTargetPriceChange;

  /**
   * Written only through the subclass's setViewModel, and getViewModel returns it unchanged, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected AnalystActivityViewModel mViewModel;

  protected AnalystPriceTargetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TargetPriceLineChart newGraphPriceTarget, TextView tvAnalystPriceTargetSubtitle,
      TextView tvAnalystPriceTargetTitle, TextView tvNoData, TextView tvPriceTargetCaption,
      TextView tvTargetPrice, TextView tvTargetPriceChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newGraphPriceTarget = newGraphPriceTarget;
    this.tvAnalystPriceTargetSubtitle = tvAnalystPriceTargetSubtitle;
    this.tvAnalystPriceTargetTitle = tvAnalystPriceTargetTitle;
    this.tvNoData = tvNoData;
    this.tvPriceTargetCaption = tvPriceTargetCaption;
    this.tvTargetPrice = tvTargetPrice;
    this.tvTargetPriceChange = tvTargetPriceChange;
  }

  /**
   * Abstract so the concrete binding can mark its dirty state and schedule a rebind as well as
   * store the value; null is accepted.
   */
  public abstract void setViewModel(@Nullable AnalystActivityViewModel viewModel);

  @Nullable
  public AnalystActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnalystPriceTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystPriceTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AnalystPriceTargetItemBinding>inflateInternal(inflater, R.layout.analyst_price_target_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnalystPriceTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystPriceTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<AnalystPriceTargetItemBinding>inflateInternal(inflater, R.layout.analyst_price_target_item, null, false, component);
  }

  public static AnalystPriceTargetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalystPriceTargetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated analyst_price_target_item layout; the cast relies
    // on the lookup by that layout id yielding this binding type.
    return (AnalystPriceTargetItemBinding)bind(component, view, R.layout.analyst_price_target_item);
  }
}

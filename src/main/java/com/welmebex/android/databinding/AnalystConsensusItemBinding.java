/*
 * Declares the typed handle for the analyst consensus item layout. Its public final fields expose
 * the chart, barrier and text views, and an abstract setter lets a concrete subclass store the
 * view model and schedule a rebind. Static inflate and bind helpers create or attach an instance
 * for the analyst_consensus_item layout. Each helper goes through the data binding library, using
 * either a component the caller passes or the default one.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.DoughnutChart;
import com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel;

public abstract class AnalystConsensusItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLegend;

  @NonNull
  public final DoughnutChart chartConsensus;

  @NonNull
  public final TextView tvAnalystRatingCount;

  @NonNull
  public final TextView tvConsensusCaption;

  @NonNull
  public final TextView tvConsensusRecommendation;

  @NonNull
  public final TextView tvConsensusSubtitle;

  @NonNull
  public final TextView tvConsensusTitle;

  @NonNull
  public final TextView tvLegendBuy;

  @NonNull
  public final TextView tvLegendHold;

  @NonNull
  public final TextView tvLegendSell;

  @NonNull
  public final TextView tvNoConsensuses;

  @Bindable
  protected AnalystActivityViewModel mViewModel;

  /**
   * The generated subclass calls this with views it has already looked up from the layout;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected AnalystConsensusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLegend, DoughnutChart chartConsensus, TextView tvAnalystRatingCount,
      TextView tvConsensusCaption, TextView tvConsensusRecommendation, TextView tvConsensusSubtitle,
      TextView tvConsensusTitle, TextView tvLegendBuy, TextView tvLegendHold, TextView tvLegendSell,
      TextView tvNoConsensuses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLegend = barrierLegend;
    this.chartConsensus = chartConsensus;
    this.tvAnalystRatingCount = tvAnalystRatingCount;
    this.tvConsensusCaption = tvConsensusCaption;
    this.tvConsensusRecommendation = tvConsensusRecommendation;
    this.tvConsensusSubtitle = tvConsensusSubtitle;
    this.tvConsensusTitle = tvConsensusTitle;
    this.tvLegendBuy = tvLegendBuy;
    this.tvLegendHold = tvLegendHold;
    this.tvLegendSell = tvLegendSell;
    this.tvNoConsensuses = tvNoConsensuses;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable AnalystActivityViewModel viewModel);

  @Nullable
  public AnalystActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnalystConsensusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystConsensusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root, typed here
    // as this class.
    return ViewDataBinding.<AnalystConsensusItemBinding>inflateInternal(inflater, R.layout.analyst_consensus_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnalystConsensusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystConsensusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnalystConsensusItemBinding>inflateInternal(inflater, R.layout.analyst_consensus_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AnalystConsensusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalystConsensusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from analyst_consensus_item, the layout id passed
    // here.
    return (AnalystConsensusItemBinding)bind(component, view, R.layout.analyst_consensus_item);
  }
}

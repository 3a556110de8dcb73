/*
 * Declares the typed view handles and the bindable sector for the chart tooltip layout, plus
 * static factories that produce a binding for it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the top_stocks_chart_tooltip layout resource, so
 * callers receive an instance built by the data binding library, such as
 * TalneVoChartTooltipBindingImpl. Callers hand over a TalneVoSector through setSector. The
 * subclass override stores it in mSector and schedules the views to be rebound, while getSector
 * only reads that field back.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.TalneVoSector;
import com.welmebex.android.ui.customviews.DoughnutChart;

public abstract class TalneVoChartTooltipBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLegend;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final DoughnutChart chartTalneVo;

  /**
   * Root ConstraintLayout of the layout, which the subclass fills from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout talneVoMarkerContainer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvHoldLegend;

  @NonNull
  public final TextView tvModerateBuy;

  @NonNull
  public final TextView tvModerateBuyLegend;

  @NonNull
  public final TextView tvModerateSell;

  @NonNull
  public final TextView tvModerateSellLegend;

  @NonNull
  public final TextView tvSectorHeader;

  @NonNull
  public final TextView tvStrongBuy;

  @NonNull
  public final TextView tvStrongBuyLegend;

  @NonNull
  public final TextView tvStrongSell;

  @NonNull
  public final TextView tvStrongSellLegend;

  @NonNull
  public final TextView tvTotalStocks;

  @NonNull
  public final TextView tvTotalStocksValue;

  /**
   * Last sector passed to setSector. It stays null until one is set, and in that case the subclass
   * writes zeros into the count views.
   */
  @Bindable
  protected TalneVoSector mSector;

  protected TalneVoChartTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLegend, ImageButton btnClose, DoughnutChart chartTalneVo,
      ConstraintLayout talneVoMarkerContainer, TextView tvHeader, TextView tvHold,
      TextView tvHoldLegend, TextView tvModerateBuy, TextView tvModerateBuyLegend,
      TextView tvModerateSell, TextView tvModerateSellLegend, TextView tvSectorHeader,
      TextView tvStrongBuy, TextView tvStrongBuyLegend, TextView tvStrongSell,
      TextView tvStrongSellLegend, TextView tvTotalStocks, TextView tvTotalStocksValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLegend = barrierLegend;
    this.btnClose = btnClose;
    this.chartTalneVo = chartTalneVo;
    this.talneVoMarkerContainer = talneVoMarkerContainer;
    this.tvHeader = tvHeader;
    this.tvHold = tvHold;
    this.tvHoldLegend = tvHoldLegend;
    this.tvModerateBuy = tvModerateBuy;
    this.tvModerateBuyLegend = tvModerateBuyLegend;
    this.tvModerateSell = tvModerateSell;
    this.tvModerateSellLegend = tvModerateSellLegend;
    this.tvSectorHeader = tvSectorHeader;
    this.tvStrongBuy = tvStrongBuy;
    this.tvStrongBuyLegend = tvStrongBuyLegend;
    this.tvStrongSell = tvStrongSell;
    this.tvStrongSellLegend = tvStrongSellLegend;
    this.tvTotalStocks = tvTotalStocks;
    this.tvTotalStocksValue = tvTotalStocksValue;
  }

  /**
   * Abstract so the concrete binding can record the sector, raise its dirty bit and request a
   * rebind. Null is accepted.
   */
  public abstract void setSector(@Nullable TalneVoSector sector);

  @Nullable
  public TalneVoSector getSector() {
    return mSector;
  }

  @NonNull
  public static TalneVoChartTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalneVoChartTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalneVoChartTooltipBinding>inflateInternal(inflater, R.layout.top_stocks_chart_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static TalneVoChartTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply until the root is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalneVoChartTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalneVoChartTooltipBinding>inflateInternal(inflater, R.layout.top_stocks_chart_tooltip, null, false, component);
  }

  /**
   * Binds a view that already holds the tooltip layout instead of inflating a new one.
   */
  public static TalneVoChartTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalneVoChartTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from top_stocks_chart_tooltip, since the lookup goes
    // by that layout id.
    return (TalneVoChartTooltipBinding)bind(component, view, R.layout.top_stocks_chart_tooltip);
  }
}

/*
 * Declares the view references and two bindable inputs, a current time and a stock entry, for one
 * row of the trending stocks list. It also provides static factories that inflate or bind the
 * trending_stocks_list_item layout. The setters are abstract: the concrete binding stores the
 * value, marks it dirty and schedules a rebind. The getters here just return the stored fields.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.welmebex.android.R;

/**
 * Subclass constructors pass every view found by mapBindings in this parameter order; the fields
 * are final, so each view stays fixed for the life of the binding.
 */
public abstract class WelvoRoListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.welmebex.android.ui.customviews.DoughnutChart chartWelvoRo;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;
  @NonNull
  public final android.view.View separator;
  @NonNull
  public final android.widget.TextView totalStocks;
  @NonNull
  public final android.widget.TextView tvBuy;
  @NonNull
  public final android.widget.TextView tvCompanyName;
  @NonNull
  public final android.widget.TextView tvHold;
  @NonNull
  public final android.widget.TextView tvSell;
  @NonNull
  public final android.widget.TextView tvTargetPrice;
  @NonNull
  public final android.widget.TextView tvTargetPriceChange;
  @NonNull
  public final android.widget.TextView tvTicker;
  @NonNull
  public final android.widget.TextView tvTime;
  /**
   * Written only by the subclass setters, and read back by executeBindings to fill the time and
   * stock views.
   */
  @Bindable
  protected java.time.LocalDateTime mNowTime;
  @Bindable
  protected com.welmebex.android.models.TrendingStock mStock;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected WelvoRoListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.welmebex.android.ui.customviews.DoughnutChart chartWelvoRo,
      androidx.constraintlayout.widget.Guideline guideline, android.view.View separator,
      android.widget.TextView totalStocks, android.widget.TextView tvBuy,
      android.widget.TextView tvCompanyName, android.widget.TextView tvHold,
      android.widget.TextView tvSell, android.widget.TextView tvTargetPrice,
      android.widget.TextView tvTargetPriceChange, android.widget.TextView tvTicker,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartWelvoRo = chartWelvoRo;
    this.guideline = guideline;
    this.separator = separator;
    this.totalStocks = totalStocks;
    this.tvBuy = tvBuy;
    this.tvCompanyName = tvCompanyName;
    this.tvHold = tvHold;
    this.tvSell = tvSell;
    this.tvTargetPrice = tvTargetPrice;
    this.tvTargetPriceChange = tvTargetPriceChange;
    this.tvTicker = tvTicker;
    this.tvTime = tvTime;
  }

  /**
   * An implementation must mark the value dirty and request a rebind; assigning mNowTime alone
   * would not refresh the views.
   */
  public abstract void setNowTime(@Nullable java.time.LocalDateTime nowTime);
  @Nullable
  public java.time.LocalDateTime getNowTime() {
    return mNowTime;
  }

  public abstract void setStock(@Nullable com.welmebex.android.models.TrendingStock stock);
  @Nullable
  public com.welmebex.android.models.TrendingStock getStock() {
    return mStock;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null unless one has been set
   * there.
   */
  @NonNull
  public static WelvoRoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @java.lang.Deprecated
  @NonNull
  public static WelvoRoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast works because the trending_stocks_list_item layout maps to this binding class;
    // inflating a layout that maps to another class here would throw ClassCastException.
    return (WelvoRoListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.trending_stocks_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WelvoRoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @java.lang.Deprecated
  @NonNull
  public static WelvoRoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, no parent layout params are applied, and the caller must add
    // the returned root view itself.
    return (WelvoRoListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.trending_stocks_list_item, null, false, bindingComponent);
  }
  @NonNull
  public static WelvoRoListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @java.lang.Deprecated
  @NonNull
  public static WelvoRoListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return (WelvoRoListItemBinding)bind(bindingComponent, view, R.layout.trending_stocks_list_item);
  }
}

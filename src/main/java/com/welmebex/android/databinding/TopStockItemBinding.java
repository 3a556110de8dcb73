/*
 * Holds typed references to the views of the top_stock_item layout and two bindable inputs, a
 * TopStock and a BindingClickHandler, and offers static factories that return a concrete binding
 * for that layout. Subclasses implement the two abstract setters, and the getters here only return
 * what those setters stored. Every inflate and bind overload ends in a call that passes
 * R.layout.top_stock_item. The shorter overloads supply DataBindingUtil's default component.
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
import com.welmebex.android.models.TopStock;
import com.welmebex.android.ui.customviews.StatsSeekbar;
import com.welmebex.android.ui.markets.BindingClickHandler;

public abstract class TopStockItemBinding extends ViewDataBinding {
  @NonNull
  public final StatsSeekbar sentimentsBar;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvRatingReason;

  @NonNull
  public final TextView tvSentimentText;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvTicker;

  /**
   * These protected fields back the public getters and are written only by a subclass's setter
   * implementations.
   */
  @Bindable
  protected BindingClickHandler mClickHandler;

  @Bindable
  protected TopStock mTopStock;

  /**
   * Each view argument is stored once and never reassigned. Callers must pass views from the
   * matching layout because the fields are declared non-null.
   */
  protected TopStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatsSeekbar sentimentsBar, View separator1, View separator2, TextView tvChangePercent,
      TextView tvCompanyName, TextView tvRatingReason, TextView tvSentimentText,
      TextView tvStockPrice, TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sentimentsBar = sentimentsBar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvChangePercent = tvChangePercent;
    this.tvCompanyName = tvCompanyName;
    this.tvRatingReason = tvRatingReason;
    this.tvSentimentText = tvSentimentText;
    this.tvStockPrice = tvStockPrice;
    this.tvTicker = tvTicker;
  }

  public abstract void setClickHandler(@Nullable BindingClickHandler clickHandler);

  @Nullable
  public BindingClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setTopStock(@Nullable TopStock topStock);

  @Nullable
  public TopStock getTopStock() {
    return mTopStock;
  }

  /**
   * root supplies layout params for the inflated view, and attachToRoot decides whether the view
   * is also added to root.
   */
  public static TopStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopStockItemBinding>inflateInternal(inflater, R.layout.top_stock_item, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root is not attached and gets no layout params from a
   * container.
   */
  public static TopStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopStockItemBinding>inflateInternal(inflater, R.layout.top_stock_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the component overload throws
   * ClassCastException if bind returns a binding for a different layout.
   */
  public static TopStockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopStockItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopStockItemBinding)bind(component, view, R.layout.top_stock_item);
  }
}

/*
 * Holds typed view references for the top_stock_list_item layout, which adds a timeAgo text view
 * to the stock row. It also holds two bindable inputs, a TopStock and a LocalDateTime. The
 * abstract setters are implemented by a subclass, and the getters return the stored fields. Every
 * static inflate and bind overload resolves to R.layout.top_stock_list_item and uses
 * DataBindingUtil's default component when none is given.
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

import java.time.LocalDateTime;

public abstract class TopStockListItemBinding extends ViewDataBinding {
  @NonNull
  public final StatsSeekbar sentimentsBar;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView timeAgo;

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
   * Backs getTopStock, and only a subclass's setTopStock writes it.
   */
  @Bindable
  protected TopStock mTopStock;

  /**
   * This is java.time.LocalDateTime, not java.time, so callers must pass that type.
   */
  @Bindable
  protected LocalDateTime mNowTime;

  /**
   * Ten views are stored in parameter order. Several of them share the TextView or View type, so
   * if a subclass passes two of them in swapped order the code still compiles but binds them to
   * the wrong fields.
   */
  protected TopStockListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatsSeekbar sentimentsBar, View separator1, View separator2, TextView timeAgo,
      TextView tvChangePercent, TextView tvCompanyName, TextView tvRatingReason,
      TextView tvSentimentText, TextView tvStockPrice, TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sentimentsBar = sentimentsBar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.timeAgo = timeAgo;
    this.tvChangePercent = tvChangePercent;
    this.tvCompanyName = tvCompanyName;
    this.tvRatingReason = tvRatingReason;
    this.tvSentimentText = tvSentimentText;
    this.tvStockPrice = tvStockPrice;
    this.tvTicker = tvTicker;
  }

  public abstract void setTopStock(@Nullable TopStock topStock);

  @Nullable
  public TopStock getTopStock() {
    return mTopStock;
  }

  public abstract void setNowTime(@Nullable LocalDateTime nowTime);

  @Nullable
  public LocalDateTime getNowTime() {
    return mNowTime;
  }

  /**
   * With attachToRoot false and a non-null root, the row gets layout params from the parent but is
   * not added to it.
   */
  public static TopStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopStockListItemBinding>inflateInternal(inflater, R.layout.top_stock_list_item, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root has no layout params from a container.
   */
  public static TopStockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopStockListItemBinding>inflateInternal(inflater, R.layout.top_stock_list_item, null, false, component);
  }

  public static TopStockListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if bind returns a binding for a layout other than
   * top_stock_list_item.
   */
  @Deprecated
  public static TopStockListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopStockListItemBinding)bind(component, view, R.layout.top_stock_list_item);
  }
}

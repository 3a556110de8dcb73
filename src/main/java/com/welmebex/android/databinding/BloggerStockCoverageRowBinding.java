/*
 * Declares the data-binding holder for the blogger stock coverage row. It has five view references
 * and two bindable variables: a StockCoverageItem and a LocalDateTime for the current time. The
 * setters are abstract, and BloggerStockCoverageRowBindingImpl implements them to store the value
 * and schedule a rebind. The getters here just return the stored fields. Instances come from
 * inflate or bind, which call ViewDataBinding with the row layout and a binding component that
 * defaults to DataBindingUtil's default component.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.StockCoverageItem;

import java.time.LocalDateTime;

public abstract class BloggerStockCoverageRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTicker;

  /**
   * Written only through setItem. Null is allowed, and the implementation then passes null or
   * false values to every item-driven adapter on the next pass.
   */
  @Bindable
  protected StockCoverageItem mItem;

  /**
   * Supplied by the caller instead of read from the clock inside the binding. It only affects the
   * date text.
   */
  @Bindable
  protected LocalDateTime mNowTime;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementation
   * passes 0.
   */
  protected BloggerStockCoverageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, TextView tvCompanyName, TextView tvDate, TextView tvRating,
      TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvRating = tvRating;
    this.tvTicker = tvTicker;
  }

  public abstract void setItem(@Nullable StockCoverageItem item);

  @Nullable
  public StockCoverageItem getItem() {
    return mItem;
  }

  public abstract void setNowTime(@Nullable LocalDateTime nowTime);

  @Nullable
  public LocalDateTime getNowTime() {
    return mNowTime;
  }

  @NonNull
  public static BloggerStockCoverageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The @Deprecated overloads let a caller pass a
    // different component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloggerStockCoverageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BloggerStockCoverageRowBinding>inflateInternal(inflater, R.layout.blogger_stock_coverage_row, root, attachToRoot, component);
  }

  @NonNull
  public static BloggerStockCoverageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloggerStockCoverageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BloggerStockCoverageRowBinding>inflateInternal(inflater, R.layout.blogger_stock_coverage_row, null, false, component);
  }

  public static BloggerStockCoverageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BloggerStockCoverageRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the blogger stock coverage row layout, and casts the result
    // to this type.
    return (BloggerStockCoverageRowBinding)bind(component, view, R.layout.blogger_stock_coverage_row);
  }
}

/*
 * Declares the id-bearing views of the stock-coverage row and its two bindable variables, and
 * offers static factories that either inflate the row layout or attach to a view already inflated
 * from it. The setters are abstract and supplied by a subclass; this class keeps the last values
 * in mItem and mNowTime for the getters to return.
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

/**
 * Base binding for R.layout.analyst_stock_coverage_row. It exposes the views that have ids and
 * holds the two bound variables, item and nowTime.
 */
public abstract class AnalystStockCoverageRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPriceTarget;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTargetPriceChange;

  @NonNull
  public final TextView tvTicker;

  /**
   * Protected so the subclass setter can assign it before flagging a rebind; getNowTime returns
   * this stored value, not anything read back from the views.
   */
  @Bindable
  protected LocalDateTime mNowTime;

  @Bindable
  protected StockCoverageItem mItem;

  /**
   * The views arrive already located and cast by the subclass and are kept as final fields;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected AnalystStockCoverageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, TextView tvCompanyName, TextView tvDate,
      TextView tvPriceTarget, TextView tvRating, TextView tvTargetPriceChange, TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvPriceTarget = tvPriceTarget;
    this.tvRating = tvRating;
    this.tvTargetPriceChange = tvTargetPriceChange;
    this.tvTicker = tvTicker;
  }

  public abstract void setNowTime(@Nullable LocalDateTime nowTime);

  @Nullable
  public LocalDateTime getNowTime() {
    return mNowTime;
  }

  public abstract void setItem(@Nullable StockCoverageItem item);

  @Nullable
  public StockCoverageItem getItem() {
    return mItem;
  }

  @NonNull
  public static AnalystStockCoverageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil and delegates to the deprecated
    // overload that does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystStockCoverageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalystStockCoverageRowBinding>inflateInternal(inflater, R.layout.analyst_stock_coverage_row, root, attachToRoot, component);
  }

  @NonNull
  public static AnalystStockCoverageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystStockCoverageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root and
    // must add it to a hierarchy itself.
    return ViewDataBinding.<AnalystStockCoverageRowBinding>inflateInternal(inflater, R.layout.analyst_stock_coverage_row, null, false, component);
  }

  public static AnalystStockCoverageRowBinding bind(@NonNull View view) {
    // Expects a view already inflated from analyst_stock_coverage_row; the cast assumes that
    // layout resolves to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalystStockCoverageRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnalystStockCoverageRowBinding)bind(component, view, R.layout.analyst_stock_coverage_row);
  }
}

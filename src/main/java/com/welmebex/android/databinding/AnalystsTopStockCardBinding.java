/*
 * Declares the top-stocks card: header and column text views, a MaterialButton and three nested
 * TopStockItemBinding rows, all exposed as final fields, together with the bindable viewModel and
 * clickHandler variables. Static factories either inflate analysts_top_stock_card or bind a view
 * that already holds it. A subclass supplies the abstract setters, which store into mViewModel and
 * mClickHandler so the getters can return those values.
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

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.markets.BindingClickHandler;
import com.welmebex.android.ui.markets.MarketsViewModel;

/**
 * Base binding for R.layout.analysts_top_stock_card. It holds a fixed three top-stock rows plus
 * a button and headers, and is bound to viewModel and clickHandler.
 */
public abstract class AnalystsTopStockCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOpenTalneVo;

  @NonNull
  public final TextView columnPrice;

  @NonNull
  public final TextView companyColumn;

  @NonNull
  public final TextView consensusColumn;

  /**
   * topStock1 to topStock3 are bindings for included rows, not plain views, so each has its own
   * root view and its own variables to set.
   */
  @NonNull
  public final TopStockItemBinding topStock1;

  @NonNull
  public final TopStockItemBinding topStock2;

  @NonNull
  public final TopStockItemBinding topStock3;

  @NonNull
  public final TextView tvPromoText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTopStockTitle;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns this stored reference.
   */
  @Bindable
  protected MarketsViewModel mViewModel;

  @Bindable
  protected BindingClickHandler mClickHandler;

  /**
   * The rows and views are supplied already resolved by the subclass, and this constructor only
   * stores them; _localFieldCount goes straight to ViewDataBinding.
   */
  protected AnalystsTopStockCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOpenTalneVo, TextView columnPrice, TextView companyColumn,
      TextView consensusColumn, TopStockItemBinding topStock1, TopStockItemBinding topStock2,
      TopStockItemBinding topStock3, TextView tvPromoText, TextView tvSubtitle,
      TextView tvTopStockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenTalneVo = btnOpenTalneVo;
    this.columnPrice = columnPrice;
    this.companyColumn = companyColumn;
    this.consensusColumn = consensusColumn;
    this.topStock1 = topStock1;
    this.topStock2 = topStock2;
    this.topStock3 = topStock3;
    this.tvPromoText = tvPromoText;
    this.tvSubtitle = tvSubtitle;
    this.tvTopStockTitle = tvTopStockTitle;
  }

  public abstract void setViewModel(@Nullable MarketsViewModel viewModel);

  @Nullable
  public MarketsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable BindingClickHandler clickHandler);

  @Nullable
  public BindingClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static AnalystsTopStockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the deprecated overload
    // below, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystsTopStockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalystsTopStockCardBinding>inflateInternal(inflater, R.layout.analysts_top_stock_card, root, attachToRoot, component);
  }

  @NonNull
  public static AnalystsTopStockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystsTopStockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached, and the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<AnalystsTopStockCardBinding>inflateInternal(inflater, R.layout.analysts_top_stock_card, null, false, component);
  }

  public static AnalystsTopStockCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalystsTopStockCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from analysts_top_stock_card; the result is cast to this
    // type.
    return (AnalystsTopStockCardBinding)bind(component, view, R.layout.analysts_top_stock_card);
  }
}

/*
 * Declares the abstract data-binding type for the global_stocks_strategy_filter layout: four
 * strategy radio buttons in one radio group, plus a title. It holds one bindable
 * StocksStrategyFilter, which is written through the abstract setFilter and read back with
 * getFilter. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds the concrete subclass and supplies the views to the protected constructor. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;

public abstract class GlobalStocksStrategyFilterBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton rbCLevelStrategy;

  @NonNull
  public final RadioButton rbMajorEventStrategy;

  @NonNull
  public final RadioButton rbTopRankedStrategy;

  @NonNull
  public final RadioButton rbTransactionStrategy;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setFilter runs; subclasses write it, and getFilter returns it as stored.
   */
  @Bindable
  protected GlobalSingleChoiceFilter.StocksStrategyFilter mFilter;

  /**
   * The subclass passes in _localFieldCount the number of observed fields it tracks; here the
   * views are only stored.
   */
  protected GlobalStocksStrategyFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbCLevelStrategy, RadioButton rbMajorEventStrategy,
      RadioButton rbTopRankedStrategy, RadioButton rbTransactionStrategy, RadioGroup rgFilter,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCLevelStrategy = rbCLevelStrategy;
    this.rbMajorEventStrategy = rbMajorEventStrategy;
    this.rbTopRankedStrategy = rbTopRankedStrategy;
    this.rbTransactionStrategy = rbTransactionStrategy;
    this.rgFilter = rgFilter;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null; how the filter reaches the radio group is decided by the concrete subclass.
   */
  public abstract void setFilter(@Nullable GlobalSingleChoiceFilter.StocksStrategyFilter filter);

  @Nullable
  public GlobalSingleChoiceFilter.StocksStrategyFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalStocksStrategyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, keeping root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalStocksStrategyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates global_stocks_strategy_filter under root, attaching it when
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<GlobalStocksStrategyFilterBinding>inflateInternal(inflater, R.layout.global_stocks_strategy_filter, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalStocksStrategyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalStocksStrategyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return ViewDataBinding.<GlobalStocksStrategyFilterBinding>inflateInternal(inflater, R.layout.global_stocks_strategy_filter, null, false, component);
  }

  @NonNull
  public static GlobalStocksStrategyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalStocksStrategyFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a global_stocks_strategy_filter layout, because binding is
    // keyed by that layout id.
    return (GlobalStocksStrategyFilterBinding)bind(component, view, R.layout.global_stocks_strategy_filter);
  }
}

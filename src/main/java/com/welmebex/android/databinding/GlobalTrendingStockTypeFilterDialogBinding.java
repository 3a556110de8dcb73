/*
 * Declares the abstract data-binding type for the global_trending_stock_type_filter_dialog layout:
 * three radio buttons in one radio group, plus a title. It holds one bindable
 * TrendingStockTypeFilter, which is written through the abstract setFilter and returned by
 * getFilter. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * creates the concrete subclass and passes the views to the protected constructor. Overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class GlobalTrendingStockTypeFilterDialogBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton rbBest;

  @NonNull
  public final RadioButton rbMost;

  @NonNull
  public final RadioButton rbWorst;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setFilter runs; getFilter returns exactly what was last stored.
   */
  @Bindable
  protected GlobalSingleChoiceFilter.TrendingStockTypeFilter mFilter;

  /**
   * _localFieldCount comes from the subclass and sizes ViewDataBinding's observed-field slots; the
   * views are only stored.
   */
  protected GlobalTrendingStockTypeFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbBest, RadioButton rbMost, RadioButton rbWorst,
      RadioGroup rgFilter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBest = rbBest;
    this.rbMost = rbMost;
    this.rbWorst = rbWorst;
    this.rgFilter = rgFilter;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null; the concrete subclass decides how the filter reaches the views.
   */
  public abstract void setFilter(
      @Nullable GlobalSingleChoiceFilter.TrendingStockTypeFilter filter);

  @Nullable
  public GlobalSingleChoiceFilter.TrendingStockTypeFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalTrendingStockTypeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalTrendingStockTypeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout under root, attaching it only when attachToRoot
    // is true, and returns the typed binding.
    return ViewDataBinding.<GlobalTrendingStockTypeFilterDialogBinding>inflateInternal(inflater, R.layout.global_trending_stock_type_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalTrendingStockTypeFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalTrendingStockTypeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view.
    return ViewDataBinding.<GlobalTrendingStockTypeFilterDialogBinding>inflateInternal(inflater, R.layout.global_trending_stock_type_filter_dialog, null, false, component);
  }

  @NonNull
  public static GlobalTrendingStockTypeFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalTrendingStockTypeFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a global_trending_stock_type_filter_dialog layout, since
    // binding is looked up by that layout id.
    return (GlobalTrendingStockTypeFilterDialogBinding)bind(component, view, R.layout.global_trending_stock_type_filter_dialog);
  }
}

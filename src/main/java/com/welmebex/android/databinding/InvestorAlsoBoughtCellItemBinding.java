/*
 * Declares the binding contract for the investor_also_bought_cell_item layout. Four text views are
 * exposed as final fields, assigned once in the constructor. Two bindable variables, an
 * AlsoBoughtCellModel item and a last-change filter, sit in protected fields that a subclass sets
 * through the abstract setters. The static inflate methods create an instance by inflating that
 * layout, and the bind methods attach one to an existing view. Both paths go through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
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
import com.welmebex.android.models.AlsoBoughtCellModel;
import com.welmebex.android.models.GlobalSingleChoiceFilter;

public abstract class InvestorAlsoBoughtCellItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAvgHoldingPercent;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPercentChange;

  @NonNull
  public final TextView tvTicker;

  /**
   * Held here so getItem can read it; the subclass's setItem also marks the binding dirty and
   * schedules a rebind, which a direct field write would skip.
   */
  @Bindable
  protected AlsoBoughtCellModel mItem;

  @Bindable
  protected GlobalSingleChoiceFilter.IxnoZaLastChange mLastChange;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the four views arrive already resolved from the inflated layout.
   */
  protected InvestorAlsoBoughtCellItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAvgHoldingPercent, TextView tvCompanyName,
      TextView tvPercentChange, TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvgHoldingPercent = tvAvgHoldingPercent;
    this.tvCompanyName = tvCompanyName;
    this.tvPercentChange = tvPercentChange;
    this.tvTicker = tvTicker;
  }

  public abstract void setItem(@Nullable AlsoBoughtCellModel item);

  @Nullable
  public AlsoBoughtCellModel getItem() {
    return mItem;
  }

  public abstract void setLastChange(@Nullable GlobalSingleChoiceFilter.IxnoZaLastChange lastChange);

  @Nullable
  public GlobalSingleChoiceFilter.IxnoZaLastChange getLastChange() {
    return mLastChange;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static InvestorAlsoBoughtCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvestorAlsoBoughtCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvestorAlsoBoughtCellItemBinding>inflateInternal(inflater, R.layout.investor_also_bought_cell_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters that depend on a parent
   * are not applied to the root view.
   */
  @NonNull
  public static InvestorAlsoBoughtCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvestorAlsoBoughtCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvestorAlsoBoughtCellItemBinding>inflateInternal(inflater, R.layout.investor_also_bought_cell_item, null, false, component);
  }

  /**
   * Expects a view that is the root of investor_also_bought_cell_item; the result is cast to this
   * type.
   */
  public static InvestorAlsoBoughtCellItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvestorAlsoBoughtCellItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InvestorAlsoBoughtCellItemBinding)bind(component, view, R.layout.investor_also_bought_cell_item);
  }
}

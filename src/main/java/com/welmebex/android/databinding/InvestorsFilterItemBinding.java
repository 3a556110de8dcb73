/*
 * Declares the typed handle for the individual-investor filter row, with one FilterChip field and
 * a bindable filter object. Every inflate overload ends in inflateInternal with the
 * investors_filter_item layout. The bind overloads attach to a view of that layout that is already
 * inflated. The overloads without a component pass the default component from DataBindingUtil.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.ui.customviews.FilterChip;

public abstract class InvestorsFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final FilterChip chipIndividualInvestor;

  @Bindable
  protected GlobalSingleChoiceFilter.IxnoZaIndividualInvestors mFilter;

  /**
   * _localFieldCount is the number of observer slots the concrete binding needs. The chip is
   * captured once here and never reassigned.
   */
  protected InvestorsFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterChip chipIndividualInvestor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipIndividualInvestor = chipIndividualInvestor;
  }

  /**
   * Left abstract so the concrete class can mark the view dirty and schedule a refresh; getFilter
   * only returns the stored field, which is null until set.
   */
  public abstract void setFilter(
      @Nullable GlobalSingleChoiceFilter.IxnoZaIndividualInvestors filter);

  @Nullable
  public GlobalSingleChoiceFilter.IxnoZaIndividualInvestors getFilter() {
    return mFilter;
  }

  @NonNull
  public static InvestorsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvestorsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<InvestorsFilterItemBinding>inflateInternal(inflater, R.layout.investors_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvestorsFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvestorsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvestorsFilterItemBinding>inflateInternal(inflater, R.layout.investors_filter_item, null, false, component);
  }

  @NonNull
  public static InvestorsFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvestorsFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from the investors_filter_item layout.
    return (InvestorsFilterItemBinding)bind(component, view, R.layout.investors_filter_item);
  }
}

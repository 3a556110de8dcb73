/*
 * Declares the typed handle for the analyst filter header layout. It exposes the layout's filter
 * chip and an abstract setter through which a subclass stores the view model and schedules a
 * rebind. Static inflate and bind helpers create or attach an instance for
 * analyst_filter_header_item through the data binding library. They use the default component
 * unless the caller passes one.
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
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel;

public abstract class AnalystFilterHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final FilterChip filterAnalystGroup;

  @Bindable
  protected AnalystActivityViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the base class tracks for this binding.
   */
  protected AnalystFilterHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterChip filterAnalystGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterAnalystGroup = filterAnalystGroup;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable AnalystActivityViewModel viewModel);

  @Nullable
  public AnalystActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnalystFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns the binding built for its root.
    return ViewDataBinding.<AnalystFilterHeaderItemBinding>inflateInternal(inflater, R.layout.analyst_filter_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnalystFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnalystFilterHeaderItemBinding>inflateInternal(inflater, R.layout.analyst_filter_header_item, null, false, component);
  }

  public static AnalystFilterHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalystFilterHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from analyst_filter_header_item.
    return (AnalystFilterHeaderItemBinding)bind(component, view, R.layout.analyst_filter_header_item);
  }
}

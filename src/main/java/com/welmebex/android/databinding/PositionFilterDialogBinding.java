/*
 * Declares the typed binding for the position_filter_dialog layout: it exposes tvTitle and holds
 * the PositionFilter variable in mFilter, while a subclass implements setFilter and keeps the
 * views in sync. Every inflate and bind factory resolves to ViewDataBinding.inflateInternal or
 * bind with that layout id, the shorter overloads filling in DataBindingUtil's default component.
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
import com.welmebex.android.models.ExpertsFilter;

public abstract class PositionFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getFilter; written by the subclass's setFilter, which also schedules the rebind.
   */
  @Bindable
  protected ExpertsFilter.PositionFilter mFilter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected PositionFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable ExpertsFilter.PositionFilter filter);

  @Nullable
  public ExpertsFilter.PositionFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static PositionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PositionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; the inflated view is not
    // added to it.
    return ViewDataBinding.<PositionFilterDialogBinding>inflateInternal(inflater, R.layout.position_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PositionFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PositionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<PositionFilterDialogBinding>inflateInternal(inflater, R.layout.position_filter_dialog, null, false, component);
  }

  public static PositionFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PositionFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from position_filter_dialog, whose layout id bind is
    // given.
    return (PositionFilterDialogBinding)bind(component, view, R.layout.position_filter_dialog);
  }
}

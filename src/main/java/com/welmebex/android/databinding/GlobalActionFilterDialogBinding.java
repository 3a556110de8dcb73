/*
 * Typed holder for the expert-action filter dialog layout. It exposes the title text view as a
 * field and keeps the bindable ExpertActionFilter that a subclass must accept through setFilter.
 * Every static inflate and bind helper targets the global_action_filter_dialog layout. Overloads
 * without a component argument fall back to the library's default component.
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
import com.welmebex.android.models.GlobalFilter;

public abstract class GlobalActionFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Changed only via setFilter, so the subclass can mark it dirty. The getter returns it
   * unchanged, and null until set.
   */
  @Bindable
  protected GlobalFilter.ExpertActionFilter mFilter;

  protected GlobalActionFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable GlobalFilter.ExpertActionFilter filter);

  @Nullable
  public GlobalFilter.ExpertActionFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalActionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalActionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Either way, root may supply
    // layout parameters.
    return ViewDataBinding.<GlobalActionFilterDialogBinding>inflateInternal(inflater, R.layout.global_action_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalActionFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalActionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place the root view.
    return ViewDataBinding.<GlobalActionFilterDialogBinding>inflateInternal(inflater, R.layout.global_action_filter_dialog, null, false, component);
  }

  public static GlobalActionFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalActionFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of this same layout.
    return (GlobalActionFilterDialogBinding)bind(component, view, R.layout.global_action_filter_dialog);
  }
}

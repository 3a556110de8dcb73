/*
 * Base class for the data binding of the action_filter_dialog layout. It holds the title view and
 * the bound filter. Its static methods inflate or bind that layout through the data binding
 * library, and use the default component when none is passed. A concrete subclass must implement
 * setFilter, which stores the value that getFilter later returns.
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

public abstract class ActionFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ExpertsFilter.ExpertActionFilter mFilter;

  protected ActionFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable ExpertsFilter.ExpertActionFilter filter);

  @Nullable
  public ExpertsFilter.ExpertActionFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static ActionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; that form is where the
    // layout is chosen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths resolve to R.layout.action_filter_dialog, so the returned binding
    // always matches that layout.
    return ViewDataBinding.<ActionFilterDialogBinding>inflateInternal(inflater, R.layout.action_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActionFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root is inflated detached, so the caller must place it
    // in a hierarchy.
    return ViewDataBinding.<ActionFilterDialogBinding>inflateInternal(inflater, R.layout.action_filter_dialog, null, false, component);
  }

  @NonNull
  public static ActionFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding that is cast here, so the view is expected to be the
    // root of action_filter_dialog.
    return (ActionFilterDialogBinding)bind(component, view, R.layout.action_filter_dialog);
  }
}

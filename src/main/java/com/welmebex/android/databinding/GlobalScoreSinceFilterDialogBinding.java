/*
 * Declares the binding API for the score-since filter dialog layout: the title view, the bindable
 * TopScoreSinceFilter, and static inflate and bind factories that all resolve to
 * R.layout.global_score_since_filter_dialog. setFilter is left abstract for the implementing class
 * to supply.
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

public abstract class GlobalScoreSinceFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GlobalFilter.TopScoreSinceFilter mFilter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected GlobalScoreSinceFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable GlobalFilter.TopScoreSinceFilter filter);

  @Nullable
  public GlobalFilter.TopScoreSinceFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalScoreSinceFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and delegate to
    // the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalScoreSinceFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root can
    // still supply layout parameters.
    return ViewDataBinding.<GlobalScoreSinceFilterDialogBinding>inflateInternal(inflater, R.layout.global_score_since_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalScoreSinceFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalScoreSinceFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<GlobalScoreSinceFilterDialogBinding>inflateInternal(inflater, R.layout.global_score_since_filter_dialog, null, false, component);
  }

  public static GlobalScoreSinceFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalScoreSinceFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
    return (GlobalScoreSinceFilterDialogBinding)bind(component, view, R.layout.global_score_since_filter_dialog);
  }
}

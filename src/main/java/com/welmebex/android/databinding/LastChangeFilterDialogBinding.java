/*
 * Declares the typed handle for the last-change filter dialog layout: two radio buttons, their
 * radio group, a title text view and a bindable last-change filter object. Views are captured once
 * in the constructor. The filter is set through the abstract setFilter and read back through
 * getFilter. The inflate overloads end in inflateInternal with last_change_filter_dialog, and the
 * bind overloads wrap an existing view of that layout, using DataBindingUtil's default component
 * when none is given.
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

public abstract class LastChangeFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBest;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GlobalSingleChoiceFilter.IxnoZaLastChange mFilter;

  /**
   * Each view is stored as given and never reassigned, so these fields keep pointing at the same
   * views for the life of the binding.
   */
  protected LastChangeFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbAll, RadioButton rbBest, RadioGroup rgFilter,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAll = rbAll;
    this.rbBest = rbBest;
    this.rgFilter = rgFilter;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete class can mark the binding dirty whenever a new filter is set.
   */
  public abstract void setFilter(
      @Nullable GlobalSingleChoiceFilter.IxnoZaLastChange filter);

  @Nullable
  public GlobalSingleChoiceFilter.IxnoZaLastChange getFilter() {
    return mFilter;
  }

  @NonNull
  public static LastChangeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastChangeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are marked deprecated; the non-deprecated forms call
    // them with the default component.
    return ViewDataBinding.<LastChangeFilterDialogBinding>inflateInternal(inflater, R.layout.last_change_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LastChangeFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastChangeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LastChangeFilterDialogBinding>inflateInternal(inflater, R.layout.last_change_filter_dialog, null, false, component);
  }

  @NonNull
  public static LastChangeFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastChangeFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from last_change_filter_dialog.
    return (LastChangeFilterDialogBinding)bind(component, view, R.layout.last_change_filter_dialog);
  }
}

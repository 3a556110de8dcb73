/*
 * Declares the binding type for the global_period_filter_dialog layout. It holds the three radio
 * buttons, the radio group and the title view that a subclass constructor hands in, together with
 * the bindable PeriodFilter that the subclass's setFilter stores. Every inflate and bind overload
 * ends in inflateInternal or bind with R.layout.global_period_filter_dialog. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class GlobalPeriodFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbSevenDays;

  @NonNull
  public final RadioButton rbThirtyDays;

  @NonNull
  public final RadioButton rbThreeDays;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setFilter. getFilter returns it as it is and may return null.
   */
  @Bindable
  protected GlobalSingleChoiceFilter.PeriodFilter mFilter;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks;
   * GlobalPeriodFilterDialogBindingImpl passes 1.
   */
  protected GlobalPeriodFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbSevenDays, RadioButton rbThirtyDays,
      RadioButton rbThreeDays, RadioGroup rgFilter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSevenDays = rbSevenDays;
    this.rbThirtyDays = rbThirtyDays;
    this.rbThreeDays = rbThreeDays;
    this.rgFilter = rgFilter;
    this.tvTitle = tvTitle;
  }

  /**
   * GlobalPeriodFilterDialogBindingImpl stores the filter, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setFilter(@Nullable GlobalSingleChoiceFilter.PeriodFilter filter);

  @Nullable
  public GlobalSingleChoiceFilter.PeriodFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalPeriodFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GlobalPeriodFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<GlobalPeriodFilterDialogBinding>inflateInternal(inflater, R.layout.global_period_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalPeriodFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GlobalPeriodFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<GlobalPeriodFilterDialogBinding>inflateInternal(inflater, R.layout.global_period_filter_dialog, null, false, component);
  }

  @NonNull
  public static GlobalPeriodFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GlobalPeriodFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from global_period_filter_dialog and casts the result to this
    // type.
    return (GlobalPeriodFilterDialogBinding)bind(component, view, R.layout.global_period_filter_dialog);
  }
}

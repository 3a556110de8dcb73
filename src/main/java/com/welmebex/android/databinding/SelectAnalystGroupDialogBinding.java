/*
 * Declares the typed view fields and the selectedGroup variable for the
 * select_analyst_group_dialog layout, and leaves setSelectedGroup and the binding work to a
 * subclass. The static inflate and bind methods pass the layout id and a component to
 * ViewDataBinding helpers, which build the binding for that layout. The overloads without a
 * component use the default one from DataBindingUtil.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public abstract class SelectAnalystGroupDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAllAnalysts;

  @NonNull
  public final RadioButton rbBestPerformingAnalysts;

  @NonNull
  public final RadioGroup rgAnalyistGroupContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the ObservableInt the radio group is bound to; it is null until a subclass sets it, and
   * getSelectedGroup returns it as stored.
   */
  @Bindable
  protected ObservableInt mSelectedGroup;

  protected SelectAnalystGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAllAnalysts, RadioButton rbBestPerformingAnalysts,
      RadioGroup rgAnalyistGroupContainer, TextView tvTitle) {
    // _localFieldCount is the number of observable slots the subclass registers through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAllAnalysts = rbAllAnalysts;
    this.rbBestPerformingAnalysts = rbBestPerformingAnalysts;
    this.rgAnalyistGroupContainer = rgAnalyistGroupContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setSelectedGroup(@Nullable ObservableInt selectedGroup);

  @Nullable
  public ObservableInt getSelectedGroup() {
    return mSelectedGroup;
  }

  @NonNull
  public static SelectAnalystGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with the app-wide default component; attachToRoot
    // adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAnalystGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<SelectAnalystGroupDialogBinding>inflateInternal(inflater, R.layout.select_analyst_group_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAnalystGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAnalystGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<SelectAnalystGroupDialogBinding>inflateInternal(inflater, R.layout.select_analyst_group_dialog, null, false, component);
  }

  public static SelectAnalystGroupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAnalystGroupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from this layout, since bind returns the binding built
    // for the given layout id.
    return (SelectAnalystGroupDialogBinding)bind(component, view, R.layout.select_analyst_group_dialog);
  }
}

/*
 * Holds the five smart score checkboxes, the title view and the bindable SmartScoreFilter for the
 * global_smart_score_filter_dialog layout, with setFilter left to a subclass. Instances come from
 * the inflate and bind overloads. Those without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate, and the rest pass this layout id to
 * inflateInternal or bind.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;

public abstract class GlobalSmartScoreFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNeutral;

  @NonNull
  public final CheckBox cbOutperform;

  @NonNull
  public final CheckBox cbOutperformTen;

  @NonNull
  public final CheckBox cbUnderperform;

  @NonNull
  public final CheckBox cbUnderperformOne;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through a subclass's setFilter; getFilter returns null before that.
   */
  @Bindable
  protected GlobalFilter.SmartScoreFilter mFilter;

  /**
   * The caller supplies the views already found in the layout; they are stored unchanged in final
   * fields.
   */
  protected GlobalSmartScoreFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbNeutral, CheckBox cbOutperform, CheckBox cbOutperformTen,
      CheckBox cbUnderperform, CheckBox cbUnderperformOne, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNeutral = cbNeutral;
    this.cbOutperform = cbOutperform;
    this.cbOutperformTen = cbOutperformTen;
    this.cbUnderperform = cbUnderperform;
    this.cbUnderperformOne = cbUnderperformOne;
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable GlobalFilter.SmartScoreFilter filter);

  @Nullable
  public GlobalFilter.SmartScoreFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalSmartScoreFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSmartScoreFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalSmartScoreFilterDialogBinding>inflateInternal(inflater, R.layout.global_smart_score_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalSmartScoreFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSmartScoreFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached to one.
    return ViewDataBinding.<GlobalSmartScoreFilterDialogBinding>inflateInternal(inflater, R.layout.global_smart_score_filter_dialog, null, false, component);
  }

  public static GlobalSmartScoreFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSmartScoreFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(view) supplies the default component and ends here.
    return (GlobalSmartScoreFilterDialogBinding)bind(component, view, R.layout.global_smart_score_filter_dialog);
  }
}

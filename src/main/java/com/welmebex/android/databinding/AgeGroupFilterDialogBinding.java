/*
 * Base class for the data binding of the age_group_filter_dialog layout. It holds a radio group,
 * five radio buttons and a title view, plus the bound single-choice filter. Its static methods
 * inflate or bind that layout through the data binding library, and use the default component when
 * none is passed. A concrete subclass must implement setFilter. getFilter only reads mFilter back,
 * so it returns null until a value is stored there.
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

public abstract class AgeGroupFilterDialogBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from views passed in by the
   * subclass, so each points at the views of one inflated layout.
   */
  @NonNull
  public final RadioButton over55;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBest;

  @NonNull
  public final RadioButton rbBetween35and55;

  @NonNull
  public final RadioButton rbUnder35;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GlobalSingleChoiceFilter.IxnoZaAgeGroup mFilter;

  protected AgeGroupFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton over55, RadioButton rbAll, RadioButton rbBest,
      RadioButton rbBetween35and55, RadioButton rbUnder35, RadioGroup rgFilter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.over55 = over55;
    this.rbAll = rbAll;
    this.rbBest = rbBest;
    this.rbBetween35and55 = rbBetween35and55;
    this.rbUnder35 = rbUnder35;
    this.rgFilter = rgFilter;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the concrete subclass; because getFilter reads mFilter, the subclass must store the
   * value there for it to be returned.
   */
  public abstract void setFilter(
      @Nullable GlobalSingleChoiceFilter.IxnoZaAgeGroup filter);

  @Nullable
  public GlobalSingleChoiceFilter.IxnoZaAgeGroup getFilter() {
    return mFilter;
  }

  @NonNull
  public static AgeGroupFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; that form is where the
    // layout is chosen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeGroupFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path resolves to R.layout.age_group_filter_dialog, so the returned binding
    // always matches that layout.
    return ViewDataBinding.<AgeGroupFilterDialogBinding>inflateInternal(inflater, R.layout.age_group_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AgeGroupFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeGroupFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root is inflated detached, so the caller must place it
    // in a hierarchy.
    return ViewDataBinding.<AgeGroupFilterDialogBinding>inflateInternal(inflater, R.layout.age_group_filter_dialog, null, false, component);
  }

  @NonNull
  public static AgeGroupFilterDialogBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form does the actual binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeGroupFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general result, so view is expected to be the root of
    // age_group_filter_dialog.
    return (AgeGroupFilterDialogBinding)bind(component, view, R.layout.age_group_filter_dialog);
  }
}

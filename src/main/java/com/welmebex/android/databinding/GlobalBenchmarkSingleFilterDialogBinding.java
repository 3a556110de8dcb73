/*
 * Typed holder for the benchmark single-choice filter dialog layout. It exposes a radio group,
 * three radio buttons and two text views as final fields, and keeps a bindable BenchmarkFilter
 * that subclasses accept through setFilter. Each inflate and bind overload targets the
 * global_benchmark_single_filter_dialog layout, either creating the views or attaching to a view
 * already inflated from it. Overloads without a component argument use the library's default
 * component.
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

public abstract class GlobalBenchmarkSingleFilterDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so a holder keeps pointing at the views it was created with
   * for its whole life.
   */
  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbSector;

  @NonNull
  public final RadioButton rbSnp500;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only setFilter, supplied by a subclass, changes this, so that subclass can mark it for
   * rebinding. getFilter returns it as set, or null until then.
   */
  @Bindable
  protected GlobalSingleChoiceFilter.BenchmarkFilter mFilter;

  /**
   * The three radio buttons share a type, as do the two text views. Swapping two such arguments
   * would compile but leave the fields pointing at the wrong views.
   */
  protected GlobalBenchmarkSingleFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbNone, RadioButton rbSector, RadioButton rbSnp500,
      RadioGroup rgFilter, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbNone = rbNone;
    this.rbSector = rbSector;
    this.rbSnp500 = rbSnp500;
    this.rgFilter = rgFilter;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable GlobalSingleChoiceFilter.BenchmarkFilter filter);

  @Nullable
  public GlobalSingleChoiceFilter.BenchmarkFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalBenchmarkSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalBenchmarkSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Either way, root may supply
    // layout parameters.
    return ViewDataBinding.<GlobalBenchmarkSingleFilterDialogBinding>inflateInternal(inflater, R.layout.global_benchmark_single_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalBenchmarkSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalBenchmarkSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<GlobalBenchmarkSingleFilterDialogBinding>inflateInternal(inflater, R.layout.global_benchmark_single_filter_dialog, null, false, component);
  }

  public static GlobalBenchmarkSingleFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalBenchmarkSingleFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of this same global_benchmark_single_filter_dialog
    // layout.
    return (GlobalBenchmarkSingleFilterDialogBinding)bind(component, view, R.layout.global_benchmark_single_filter_dialog);
  }
}

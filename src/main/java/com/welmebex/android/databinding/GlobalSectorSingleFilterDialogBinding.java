/*
 * Declares the binding type for the single-choice sector dialog layout: nine radio buttons, their
 * RadioGroup and a title, all exposed as non-null final fields, plus the bindable single-choice
 * sector filter. The static inflate and bind methods resolve a concrete binding for the layout
 * through ViewDataBinding and DataBindingUtil. The versions without a component argument pass the
 * default component. The filter is set through the abstract setFilter, which subclasses implement.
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

public abstract class GlobalSectorSingleFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAllSectors;

  @NonNull
  public final RadioButton rbBasicMaterials;

  @NonNull
  public final RadioButton rbConsumerGoods;

  @NonNull
  public final RadioButton rbFinancial;

  @NonNull
  public final RadioButton rbHealthcare;

  @NonNull
  public final RadioButton rbIndustrialGoods;

  @NonNull
  public final RadioButton rbServices;

  @NonNull
  public final RadioButton rbTechnology;

  @NonNull
  public final RadioButton rbUtilities;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked as bindable so that observers of the binding can be told when it changes. It is read
   * through getFilter and written only by subclasses through setFilter.
   */
  @Bindable
  protected GlobalSingleChoiceFilter.SectorFilter mFilter;

  protected GlobalSectorSingleFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbAllSectors, RadioButton rbBasicMaterials,
      RadioButton rbConsumerGoods, RadioButton rbFinancial, RadioButton rbHealthcare,
      RadioButton rbIndustrialGoods, RadioButton rbServices, RadioButton rbTechnology,
      RadioButton rbUtilities, RadioGroup rgFilter, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAllSectors = rbAllSectors;
    this.rbBasicMaterials = rbBasicMaterials;
    this.rbConsumerGoods = rbConsumerGoods;
    this.rbFinancial = rbFinancial;
    this.rbHealthcare = rbHealthcare;
    this.rbIndustrialGoods = rbIndustrialGoods;
    this.rbServices = rbServices;
    this.rbTechnology = rbTechnology;
    this.rbUtilities = rbUtilities;
    this.rgFilter = rgFilter;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the filter here and schedule a rebind of the views.
   */
  public abstract void setFilter(@Nullable GlobalSingleChoiceFilter.SectorFilter filter);

  @Nullable
  public GlobalSingleChoiceFilter.SectorFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalSectorSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from the default set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSectorSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding registered for it. The root and attachToRoot
    // arguments work as they do for LayoutInflater.
    return ViewDataBinding.<GlobalSectorSingleFilterDialogBinding>inflateInternal(inflater, R.layout.global_sector_single_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalSectorSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSectorSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<GlobalSectorSingleFilterDialogBinding>inflateInternal(inflater, R.layout.global_sector_single_filter_dialog, null, false, component);
  }

  public static GlobalSectorSingleFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSectorSingleFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Checks that the view was inflated from this layout before casting; a view from another
    // layout fails at this cast.
    return (GlobalSectorSingleFilterDialogBinding)bind(component, view, R.layout.global_sector_single_filter_dialog);
  }
}

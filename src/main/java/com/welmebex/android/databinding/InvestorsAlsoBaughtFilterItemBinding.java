/*
 * Binds the investors_also_baught_filter_item layout to final view fields: two FilterChip views
 * inside a HorizontalScrollView, a separator and four TextView headers. Three bindable values sit
 * in protected fields: a ticker string, an age-group filter and a last-change filter. Callers get
 * an instance from the static inflate or bind factories, then pass values in through the abstract
 * setters, which a concrete subclass must implement; the getters return whatever is currently in
 * the fields.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.ui.customviews.FilterChip;

public abstract class InvestorsAlsoBaughtFilterItemBinding extends ViewDataBinding {

  @NonNull
  public final FilterChip filterAgeGroup;

  @NonNull
  public final HorizontalScrollView filterContainer;

  @NonNull
  public final FilterChip filterLastChanged;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView tvColumnHeaderAvgHolding;

  @NonNull
  public final TextView tvColumnHeaderCompanyName;

  @NonNull
  public final TextView tvColumnHeaderLastChange;

  @NonNull
  public final TextView tvInvestorsAlsoBought;

  /**
   * Only a subclass can write this field, since setTicker is abstract here; getTicker returns it
   * unchanged, and it is null until something assigns it.
   */
  @Bindable
  protected String mTicker;

  @Bindable
  protected GlobalSingleChoiceFilter.IxnoZaAgeGroup mAgeGroupFilter;

  @Bindable
  protected GlobalSingleChoiceFilter.IxnoZaLastChange mChangeFilter;

  /**
   * Stores each view that was already found in its final field; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its table of observed objects with it.
   */
  protected InvestorsAlsoBaughtFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterChip filterAgeGroup, HorizontalScrollView filterContainer,
      FilterChip filterLastChanged, View separator1, TextView tvColumnHeaderAvgHolding,
      TextView tvColumnHeaderCompanyName, TextView tvColumnHeaderLastChange,
      TextView tvInvestorsAlsoBought) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterAgeGroup = filterAgeGroup;
    this.filterContainer = filterContainer;
    this.filterLastChanged = filterLastChanged;
    this.separator1 = separator1;
    this.tvColumnHeaderAvgHolding = tvColumnHeaderAvgHolding;
    this.tvColumnHeaderCompanyName = tvColumnHeaderCompanyName;
    this.tvColumnHeaderLastChange = tvColumnHeaderLastChange;
    this.tvInvestorsAlsoBought = tvInvestorsAlsoBought;
  }

  public abstract void setTicker(@Nullable String ticker);

  @Nullable
  public String getTicker() {
    return mTicker;
  }

  public abstract void setAgeGroupFilter(@Nullable GlobalSingleChoiceFilter.IxnoZaAgeGroup ageGroupFilter);

  @Nullable
  public GlobalSingleChoiceFilter.IxnoZaAgeGroup getAgeGroupFilter() {
    return mAgeGroupFilter;
  }

  public abstract void setChangeFilter(@Nullable GlobalSingleChoiceFilter.IxnoZaLastChange changeFilter);

  @Nullable
  public GlobalSingleChoiceFilter.IxnoZaLastChange getChangeFilter() {
    return mChangeFilter;
  }

  @NonNull
  public static InvestorsAlsoBaughtFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvestorsAlsoBaughtFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.investors_also_baught_filter_item; as with LayoutInflater, attachToRoot
    // true adds the view to root, while false uses root only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.investors_also_baught_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvestorsAlsoBaughtFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvestorsAlsoBaughtFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.investors_also_baught_filter_item, null, false, component);
  }

  public static InvestorsAlsoBaughtFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvestorsAlsoBaughtFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from investors_also_baught_filter_item, so it maps to
    // this binding type.
    return (InvestorsAlsoBaughtFilterItemBinding)bind(component, view, R.layout.investors_also_baught_filter_item);
  }
}

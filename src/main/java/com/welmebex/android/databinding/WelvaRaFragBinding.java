/*
 * Declares the typed holder for the screen's views. It has fields for the toolbar, four FilterChip
 * filters in a horizontal scroller, the results RecyclerView, summary title and value texts,
 * separators, constraint helpers, and the included header row binding. The view model sits in a
 * protected field that is written only through the abstract setViewModel, which a subclass
 * overrides. getViewModel returns the last value set. The constructor receives views that are
 * already resolved, and the static inflate and bind factories return the concrete subclass through
 * ViewDataBinding with the default DataBindingUtil component.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.welvara.WelvaRaViewModel;

/**
 * Holds the views of top_smart_score_frag and its single WelvaRaViewModel variable. Every
 * view field is final and non-null once built.
 */
public abstract class WelvaRaFragBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views and carry no data
   * of their own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final HorizontalScrollView filterContainer;

  @NonNull
  public final FilterChip filterMarket;

  @NonNull
  public final FilterChip filterMarketCap;

  @NonNull
  public final FilterChip filterScoreSince;

  @NonNull
  public final FilterChip filterSector;

  @NonNull
  public final Guideline guid1;

  @NonNull
  public final Guideline guid2;

  @NonNull
  public final Guideline guid3;

  /**
   * An included layout arrives as its own binding object rather than a plain View, so its inner
   * views are reached through headerRow's fields.
   */
  @NonNull
  public final WelvaRaHeaderRowBinding headerRow;

  @NonNull
  public final View headerRowSeparator;

  @NonNull
  public final View headerRowSeparatorTop;

  @NonNull
  public final RecyclerView rvTopSmartScores;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAlphaOverTitle;

  @NonNull
  public final TextView tvAlphaOverValue;

  @NonNull
  public final TextView tvAverageAnnualizedReturnTitle;

  @NonNull
  public final TextView tvAverageAnnualizedReturnValue;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotalResultsCounter;

  @NonNull
  public final TextView tvTotalReturnTitle;

  @NonNull
  public final TextView tvTotalReturnValue;

  @NonNull
  public final TextView tvTssDescription;

  /**
   * Assigned only through a subclass's setViewModel. Null is allowed, and getViewModel may return
   * it.
   */
  @Bindable
  protected WelvaRaViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observer slots from it. The
   * view arguments are stored as given.
   */
  protected WelvaRaFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, HorizontalScrollView filterContainer, FilterChip filterMarket,
      FilterChip filterMarketCap, FilterChip filterScoreSince, FilterChip filterSector,
      Guideline guid1, Guideline guid2, Guideline guid3, WelvaRaHeaderRowBinding headerRow,
      View headerRowSeparator, View headerRowSeparatorTop, RecyclerView rvTopSmartScores,
      View separator1, View separator2, View separator3, MaterialToolbar toolbar,
      TextView tvAlphaOverTitle, TextView tvAlphaOverValue, TextView tvAverageAnnualizedReturnTitle,
      TextView tvAverageAnnualizedReturnValue, TextView tvNoData, TextView tvTotalResultsCounter,
      TextView tvTotalReturnTitle, TextView tvTotalReturnValue, TextView tvTssDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.filterContainer = filterContainer;
    this.filterMarket = filterMarket;
    this.filterMarketCap = filterMarketCap;
    this.filterScoreSince = filterScoreSince;
    this.filterSector = filterSector;
    this.guid1 = guid1;
    this.guid2 = guid2;
    this.guid3 = guid3;
    this.headerRow = headerRow;
    this.headerRowSeparator = headerRowSeparator;
    this.headerRowSeparatorTop = headerRowSeparatorTop;
    this.rvTopSmartScores = rvTopSmartScores;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.toolbar = toolbar;
    this.tvAlphaOverTitle = tvAlphaOverTitle;
    this.tvAlphaOverValue = tvAlphaOverValue;
    this.tvAverageAnnualizedReturnTitle = tvAverageAnnualizedReturnTitle;
    this.tvAverageAnnualizedReturnValue = tvAverageAnnualizedReturnValue;
    this.tvNoData = tvNoData;
    this.tvTotalResultsCounter = tvTotalResultsCounter;
    this.tvTotalReturnTitle = tvTotalReturnTitle;
    this.tvTotalReturnValue = tvTotalReturnValue;
    this.tvTssDescription = tvTssDescription;
  }

  public abstract void setViewModel(@Nullable WelvaRaViewModel viewModel);

  @Nullable
  public WelvaRaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater: when it is true, the
   * inflated screen is added to root at once.
   */
  @NonNull
  public static WelvaRaFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes a caller-supplied binding component. The non-deprecated overload forwards
   * DataBindingUtil.getDefaultComponent() to it.
   */
  @NonNull
  @Deprecated
  public static WelvaRaFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelvaRaFragBinding>inflateInternal(inflater, R.layout.top_smart_score_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container's layout params are applied.
   */
  @NonNull
  public static WelvaRaFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelvaRaFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelvaRaFragBinding>inflateInternal(inflater, R.layout.top_smart_score_frag, null, false, component);
  }

  /**
   * For a view already inflated from top_smart_score_frag. The cast in the two-argument overload
   * assumes that layout.
   */
  public static WelvaRaFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelvaRaFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelvaRaFragBinding)bind(component, view, R.layout.top_smart_score_frag);
  }
}

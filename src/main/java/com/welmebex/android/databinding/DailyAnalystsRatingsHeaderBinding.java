/*
 * Holds typed references to the views of the daily analysts ratings header layout and the view
 * model bound to them. A caller gets an instance from inflate, which builds the layout from
 * R.layout.daily_analysts_ratings_header, or from bind, which wraps a view already inflated from
 * that layout. Both paths go through the ViewDataBinding base class with a binding component.
 * setViewModel is abstract, so a concrete subclass decides how a new view model is stored and
 * pushed into the views.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel;

@SuppressWarnings("unchecked")
public abstract class DailyAnalystsRatingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView analystColumn;

  @NonNull
  public final TextView columnPrice;

  @NonNull
  public final TextView companyColumn;

  @NonNull
  public final FilterChip filterAction;

  @NonNull
  public final FilterChip filterAnalystRanking;

  @NonNull
  public final FilterChip filterMarket;

  @NonNull
  public final FilterChip filterMarketCap;

  @NonNull
  public final FilterChip filterSector;

  @NonNull
  public final HorizontalScrollView filtersScrollBar;

  @NonNull
  public final TabItem tabBuy;

  @NonNull
  public final TabItem tabHold;

  @NonNull
  public final TabItem tabSell;

  @NonNull
  public final TabLayout tabsAnalystRatings;

  /**
   * Starts null and stays null until a subclass stores a value from setViewModel; getViewModel
   * only returns this field.
   */
  @Bindable
  protected DailyAnalystsRatingsViewModel mViewModel;

  protected DailyAnalystsRatingsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView analystColumn, TextView columnPrice, TextView companyColumn,
      FilterChip filterAction, FilterChip filterAnalystRanking, FilterChip filterMarket,
      FilterChip filterMarketCap, FilterChip filterSector, HorizontalScrollView filtersScrollBar,
      TabItem tabBuy, TabItem tabHold, TabItem tabSell, TabLayout tabsAnalystRatings) {
    // The local field count goes to the base class, which uses it to size its slots for observed
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.analystColumn = analystColumn;
    this.columnPrice = columnPrice;
    this.companyColumn = companyColumn;
    this.filterAction = filterAction;
    this.filterAnalystRanking = filterAnalystRanking;
    this.filterMarket = filterMarket;
    this.filterMarketCap = filterMarketCap;
    this.filterSector = filterSector;
    this.filtersScrollBar = filtersScrollBar;
    this.tabBuy = tabBuy;
    this.tabHold = tabHold;
    this.tabSell = tabSell;
    this.tabsAnalystRatings = tabsAnalystRatings;
  }

  /**
   * Takes null as well as a view model; the subclass implements storage and rebinding.
   */
  public abstract void setViewModel(@Nullable DailyAnalystsRatingsViewModel viewModel);

  @Nullable
  public DailyAnalystsRatingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DailyAnalystsRatingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyAnalystsRatingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and returns the binding that the base class creates for it.
    return ViewDataBinding.<DailyAnalystsRatingsHeaderBinding>inflateInternal(inflater, R.layout.daily_analysts_ratings_header, root, attachToRoot, component);
  }

  @NonNull
  public static DailyAnalystsRatingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyAnalystsRatingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailyAnalystsRatingsHeaderBinding>inflateInternal(inflater, R.layout.daily_analysts_ratings_header, null, false, component);
  }

  public static DailyAnalystsRatingsHeaderBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyAnalystsRatingsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the header layout, whose id is passed so
    // the base class can check it.
    return (DailyAnalystsRatingsHeaderBinding)bind(component, view, R.layout.daily_analysts_ratings_header);
  }
}

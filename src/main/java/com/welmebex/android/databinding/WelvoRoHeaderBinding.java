/*
 * Holds the views of the trending_stocks_header layout: three column TextViews, five FilterChip
 * views, a HorizontalScrollView and a bindable WelvoRoViewModel. Subclasses implement
 * setViewModel. In the trending fragment binding, this header is created as an included layout and
 * gets its view model passed down from that parent binding. The static inflate methods create the
 * layout with or without a parent, and bind wraps an existing root. Overloads that omit the
 * component use DataBindingUtil's default.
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
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.welvoro.WelvoRoViewModel;

public abstract class WelvoRoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyColumn;

  @NonNull
  public final FilterChip filterCountry;

  @NonNull
  public final FilterChip filterMarketCap;

  @NonNull
  public final FilterChip filterPeriod;

  @NonNull
  public final FilterChip filterSector;

  @NonNull
  public final FilterChip filterTrendingStockType;

  @NonNull
  public final HorizontalScrollView filtersScrollBar;

  @NonNull
  public final TextView priceColumn;

  @NonNull
  public final TextView ratingsColumn;

  /**
   * View model last given to setViewModel. getViewModel returns it as is, and it is null until one
   * is set. On the trending screen it is the same instance the fragment binding holds.
   */
  @Bindable
  protected WelvoRoViewModel mViewModel;

  protected WelvoRoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companyColumn, FilterChip filterCountry,
      FilterChip filterMarketCap, FilterChip filterPeriod, FilterChip filterSector,
      FilterChip filterTrendingStockType, HorizontalScrollView filtersScrollBar,
      TextView priceColumn, TextView ratingsColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyColumn = companyColumn;
    this.filterCountry = filterCountry;
    this.filterMarketCap = filterMarketCap;
    this.filterPeriod = filterPeriod;
    this.filterSector = filterSector;
    this.filterTrendingStockType = filterTrendingStockType;
    this.filtersScrollBar = filtersScrollBar;
    this.priceColumn = priceColumn;
    this.ratingsColumn = ratingsColumn;
  }

  public abstract void setViewModel(@Nullable WelvoRoViewModel viewModel);

  @Nullable
  public WelvoRoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelvoRoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelvoRoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelvoRoHeaderBinding>inflateInternal(inflater, R.layout.trending_stocks_header, root, attachToRoot, component);
  }

  @NonNull
  public static WelvoRoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelvoRoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout parameters stay unset until the caller attaches the root.
    return ViewDataBinding.<WelvoRoHeaderBinding>inflateInternal(inflater, R.layout.trending_stocks_header, null, false, component);
  }

  public static WelvoRoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelvoRoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a trending_stocks_header layout.
    return (WelvoRoHeaderBinding)bind(component, view, R.layout.trending_stocks_header);
  }
}

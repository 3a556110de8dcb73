/*
 * Holds typed references to the views of the insiders stocks screen layout and to the screen's
 * view model. The views run from the filter chips, strategy tabs and pager to the stocks list and
 * its column headers. Its factories inflate that layout or attach to a view that is already
 * inflated, and each one ends in the base class's inflateInternal or bind with
 * R.layout.insiders_stocks_fragment. A concrete subclass implements setViewModel and the view
 * updates, so callers create the binding first and then hand it the view model.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel;

public abstract class InsidersStocksFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FilterChip filterCountry;

  @NonNull
  public final FilterChip filterMarketCap;

  @NonNull
  public final FilterChip filterSector;

  @NonNull
  public final FilterChip filterStrategy;

  @NonNull
  public final HorizontalScrollView filtersScrollBar;

  @NonNull
  public final RecyclerView rvInsiderStocks;

  @NonNull
  public final View separatorRvHeaderBottom;

  @NonNull
  public final View separatorRvHeaderTop;

  @NonNull
  public final View separatorVp;

  @NonNull
  public final TabLayout tlStrategies;

  @NonNull
  public final MaterialToolbar toolbarInsiders;

  @NonNull
  public final TextView tvCompanyColumn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvInsiderSignal;

  @NonNull
  public final TextView tvPriceColumn;

  @NonNull
  public final TextView tvStrategiesDescription;

  @NonNull
  public final TextView tvStrategiesTitle;

  @NonNull
  public final ViewPager2 vpStrategies;

  /**
   * getViewModel reads this field. It is set through the subclass's setViewModel and stays null
   * until then.
   */
  @Bindable
  protected InsidersStocksViewModel mViewModel;

  /**
   * Stores each view the caller looked up. The parameter order must match the order a subclass
   * passes them in, because many parameters share the type View, TextView or FilterChip and a swap
   * would still compile.
   */
  protected InsidersStocksFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterChip filterCountry, FilterChip filterMarketCap,
      FilterChip filterSector, FilterChip filterStrategy, HorizontalScrollView filtersScrollBar,
      RecyclerView rvInsiderStocks, View separatorRvHeaderBottom, View separatorRvHeaderTop,
      View separatorVp, TabLayout tlStrategies, MaterialToolbar toolbarInsiders,
      TextView tvCompanyColumn, TextView tvDescription, TextView tvEmptyList,
      TextView tvInsiderSignal, TextView tvPriceColumn, TextView tvStrategiesDescription,
      TextView tvStrategiesTitle, ViewPager2 vpStrategies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCountry = filterCountry;
    this.filterMarketCap = filterMarketCap;
    this.filterSector = filterSector;
    this.filterStrategy = filterStrategy;
    this.filtersScrollBar = filtersScrollBar;
    this.rvInsiderStocks = rvInsiderStocks;
    this.separatorRvHeaderBottom = separatorRvHeaderBottom;
    this.separatorRvHeaderTop = separatorRvHeaderTop;
    this.separatorVp = separatorVp;
    this.tlStrategies = tlStrategies;
    this.toolbarInsiders = toolbarInsiders;
    this.tvCompanyColumn = tvCompanyColumn;
    this.tvDescription = tvDescription;
    this.tvEmptyList = tvEmptyList;
    this.tvInsiderSignal = tvInsiderSignal;
    this.tvPriceColumn = tvPriceColumn;
    this.tvStrategiesDescription = tvStrategiesDescription;
    this.tvStrategiesTitle = tvStrategiesTitle;
    this.vpStrategies = vpStrategies;
  }

  public abstract void setViewModel(@Nullable InsidersStocksViewModel viewModel);

  @Nullable
  public InsidersStocksViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout's root is returned detached and
   * its layout parameters are not taken from a parent.
   */
  @NonNull
  public static InsidersStocksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. In either case root supplies the
   * layout parameters for the returned binding's root view.
   */
  @NonNull
  public static InsidersStocksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil's default component here.
   */
  @NonNull
  @Deprecated
  public static InsidersStocksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsidersStocksFragmentBinding>inflateInternal(inflater, R.layout.insiders_stocks_fragment, root, attachToRoot, component);
  }

  /**
   * Does the same as the overload above with no parent, calling inflateInternal itself instead of
   * delegating.
   */
  @NonNull
  @Deprecated
  public static InsidersStocksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InsidersStocksFragmentBinding>inflateInternal(inflater, R.layout.insiders_stocks_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static InsidersStocksFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsidersStocksFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the insiders stocks fragment layout.
    return (InsidersStocksFragmentBinding)bind(component, view, R.layout.insiders_stocks_fragment);
  }
}

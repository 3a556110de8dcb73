/*
 * Declares the binding for the stock detail screen, holding final references to the toolbar, tabs,
 * pager, pager indicator, ribbon section and four text views of R.layout.stock_detail_fragment,
 * plus three bindable variables: a stats view model, a stock view model and an ObservableBoolean.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in the library bind call, all with that one layout id; the short forms supply
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract:
 * StockDetailFragmentBindingImpl implements them, and the getters here return whatever those
 * setters last stored.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.PagerIndicator;
import com.welmebex.android.ui.stockdetails.StockDetailViewModel;
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel;

public abstract class StockDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customToolbar;

  @NonNull
  public final PagerIndicator pagerIndicator;

  @NonNull
  public final TabLayout tabsStockDetails;

  @NonNull
  public final MaterialToolbar toolbarStockDetail;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDynamicPriceSecondRow;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvTicker;

  @NonNull
  public final ViewPager2 vpStockPager;

  /** The pro ribbon above the page (its icon, message and close button). */
  @NonNull
  public final app.databinding.SectionBinding layoutRibbonProBanner;

  /**
   * Read by executeBindings in the subclass to fill the ticker, stock price and dynamic price row;
   * it stays null until setStatsViewModel is called, and the getter returns it as stored.
   */
  @Bindable
  protected StockOverviewViewModel mStatsViewModel;

  /**
   * Its inverse decides what is passed to isGone for both price text views; a null value is read
   * as false, so both views receive true.
   */
  @Bindable
  protected ObservableBoolean mShowDymanicPrice;

  /**
   * Sole source of the company name text; a null view model leaves that text set to null.
   */
  @Bindable
  protected StockDetailViewModel mStockViewModel;

  /**
   * Takes view references the subclass has already looked up, in the same order as the fields;
   * _localFieldCount is the number of observer slots the superclass tracks, and the subclass
   * passes 8.
   */
  protected StockDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout customToolbar, PagerIndicator pagerIndicator, TabLayout tabsStockDetails,
      MaterialToolbar toolbarStockDetail, TextView tvCompanyName, TextView tvDynamicPriceSecondRow,
      TextView tvStockPrice, TextView tvTicker, ViewPager2 vpStockPager,
      app.databinding.SectionBinding layoutRibbonProBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.pagerIndicator = pagerIndicator;
    this.tabsStockDetails = tabsStockDetails;
    this.toolbarStockDetail = toolbarStockDetail;
    this.tvCompanyName = tvCompanyName;
    this.tvDynamicPriceSecondRow = tvDynamicPriceSecondRow;
    this.tvStockPrice = tvStockPrice;
    this.tvTicker = tvTicker;
    this.vpStockPager = vpStockPager;
    this.layoutRibbonProBanner = layoutRibbonProBanner;
  }

  public abstract void setStatsViewModel(@Nullable StockOverviewViewModel statsViewModel);

  @Nullable
  public StockOverviewViewModel getStatsViewModel() {
    return mStatsViewModel;
  }

  public abstract void setShowDymanicPrice(@Nullable ObservableBoolean showDymanicPrice);

  @Nullable
  public ObservableBoolean getShowDymanicPrice() {
    return mShowDymanicPrice;
  }

  public abstract void setStockViewModel(@Nullable StockDetailViewModel stockViewModel);

  @Nullable
  public StockDetailViewModel getStockViewModel() {
    return mStockViewModel;
  }

  /**
   * Short form that supplies the default binding component; the caller still chooses the parent
   * and whether to attach to it.
   */
  @NonNull
  public static StockDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StockDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockDetailFragmentBinding>inflateInternal(inflater, R.layout.stock_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as the four-argument form with a null
   * root and false.
   */
  @NonNull
  public static StockDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StockDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockDetailFragmentBinding>inflateInternal(inflater, R.layout.stock_detail_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static StockDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StockDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (StockDetailFragmentBinding)bind(component, view, R.layout.stock_detail_fragment);
  }
}

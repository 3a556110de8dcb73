/*
 * Holds typed references to the views of the stock overview layout plus three bindable variables:
 * an expansion flag, a view model and a condensed stock type. A fragment can then reach these
 * views without looking them up by id. Instances come from the static inflate and bind factories,
 * which pass R.layout.fragment_stock_overview to ViewDataBinding, and the protected constructor
 * only stores the view references it receives. The three variables are read through plain getters
 * over protected fields, but their setters are abstract, so a concrete subclass decides how a
 * value is stored and how dependent views refresh. Callers inflate or bind first, then set the
 * variables.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.entities.StockTypeCondensed;
import com.welmebex.android.ui.customviews.LockableNestedScrollView;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;
import com.welmebex.android.ui.customviews.SmartScoreSeekbar;
import com.welmebex.android.ui.customviews.StatsSeekbar;
import com.welmebex.android.ui.customviews.charts.DividendYieldRangeChart;
import com.welmebex.android.ui.customviews.charts.FinancialsColumnChart;
import com.welmebex.android.ui.customviews.charts.PriceChangeChart;
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel;

/**
 * Being abstract, this type is never created with new; the factories below return a concrete
 * subtype typed as FragmentStockOverviewBinding. Every view field is final and assigned once in
 * the constructor, so the references never change for the life of the binding.
 */
public abstract class FragmentStockOverviewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier has no size of its own; it takes its position from the edge of the
   * views it references, so siblings constrained to it move when those views grow or hide.
   */
  @NonNull
  public final Barrier barrierSmartScore;

  @NonNull
  public final TextView btnSeeDetailsSmartScore;

  @NonNull
  public final DividendYieldRangeChart chartDividendYieldsNew;

  @NonNull
  public final FinancialsColumnChart chartFinancialsNew;

  @NonNull
  public final PriceChangeChart chartStockPerformanceNew;

  /**
   * This is a nested binding for an included layout, not a View, so the views of the description
   * block are reached through this object's own fields.
   */
  @NonNull
  public final CompanyDescriptionBinding companyDescriptionContainer;

  @NonNull
  public final LinearLayout dynamicStatsContainer;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility here shows or hides a whole section at once rather than view by view.
   */
  @NonNull
  public final Group groupDividends;

  @NonNull
  public final Group groupFinancials;

  @NonNull
  public final Group groupSmartScore;

  @NonNull
  public final ImageView ivRvShadow;

  @NonNull
  public final RecyclerView rvRelatedNews;

  /**
   * This is the scroll container of the layout, held with its own custom type so that type's
   * methods can be called without a cast.
   */
  @NonNull
  public final LockableNestedScrollView scrollViewRoot;

  @NonNull
  public final View separatorCompanyDescriptionTop;

  @NonNull
  public final View separatorDividendsTop;

  @NonNull
  public final View separatorFinancialsTop;

  @NonNull
  public final View separatorInfoZoneBottom;

  @NonNull
  public final View separatorInfoZoneMiddle;

  @NonNull
  public final View separatorInfoZoneTop;

  @NonNull
  public final View separatorNewsTop;

  @NonNull
  public final SmartScoreOctagon smartScoreOctagon;

  @NonNull
  public final SmartScoreSeekbar smartScoreSeekbar;

  @NonNull
  public final StatsSeekbar statsBar52WeeksRange;

  @NonNull
  public final StatsSeekbar statsBarDaysRange;

  /**
   * In the Material library a TabItem only declares a tab in XML and is not itself added to the
   * TabLayout, so a tab's runtime state is reached through tabsChartRange or tabsFinancials and
   * getTabAt, not through these fields.
   */
  @NonNull
  public final TabItem tab1d;

  @NonNull
  public final TabItem tab1m;

  @NonNull
  public final TabItem tab1w;

  @NonNull
  public final TabItem tab1y;

  @NonNull
  public final TabItem tab3m;

  @NonNull
  public final TabItem tab3y;

  @NonNull
  public final TabItem tab6m;

  @NonNull
  public final TabItem tabFinancialsESP;

  @NonNull
  public final TabItem tabFinancialsRevenues;

  /**
   * The two TabLayouts are independent: tabsChartRange holds the seven range items above it and
   * tabsFinancials holds the two financials items.
   */
  @NonNull
  public final TabLayout tabsChartRange;

  @NonNull
  public final TabLayout tabsFinancials;

  @NonNull
  public final TextView tv1YPriceTargetLabel;

  @NonNull
  public final TextView tv1YPriceTargetValue;

  @NonNull
  public final TextView tvAskLabel;

  @NonNull
  public final TextView tvAskValue;

  @NonNull
  public final TextView tvAvgVolumeLabel;

  @NonNull
  public final TextView tvAvgVolumeValue;

  @NonNull
  public final TextView tvBetaLabel;

  @NonNull
  public final TextView tvBetaValue;

  @NonNull
  public final TextView tvBidLabel;

  @NonNull
  public final TextView tvBidValue;

  @NonNull
  public final TextView tvDivAndYieldsLabel;

  @NonNull
  public final TextView tvDivAndYieldsValue;

  @NonNull
  public final TextView tvDividendYieldRangeTitle;

  @NonNull
  public final TextView tvEarningsDateLabel;

  @NonNull
  public final TextView tvEarningsDateValue;

  @NonNull
  public final TextView tvEspLabel;

  @NonNull
  public final TextView tvEspValue;

  @NonNull
  public final TextView tvExDivDateLabel;

  @NonNull
  public final TextView tvExDivDateValue;

  @NonNull
  public final TextView tvFinancialsTitle;

  @NonNull
  public final TextView tvHistoricDividendSubtitle;

  @NonNull
  public final TextView tvKetStatistics;

  @NonNull
  public final TextView tvMarketCapLabel;

  @NonNull
  public final TextView tvMarketCapValue;

  @NonNull
  public final TextView tvNoNewsItems;

  @NonNull
  public final TextView tvNoSmartScore;

  @NonNull
  public final TextView tvOpenPriceLabel;

  @NonNull
  public final TextView tvOpenPriceValue;

  @NonNull
  public final TextView tvPeRatioLabel;

  @NonNull
  public final TextView tvPeRatioValue;

  @NonNull
  public final TextView tvPreviousCloseValue;

  @NonNull
  public final TextView tvPreviouseCloseLabel;

  @NonNull
  public final TextView tvRelatedNews;

  @NonNull
  public final TextView tvSecondRow;

  @NonNull
  public final TextView tvSmartScoreDescription;

  @NonNull
  public final TextView tvSmartScorePerformance;

  @NonNull
  public final TextView tvSmartScoreTitle;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvToggleExpandDescription;

  @NonNull
  public final TextView tvVolumeLabel;

  @NonNull
  public final TextView tvVolumeValue;

  @NonNull
  public final ConstraintLayout viewContainer;

  @Bindable
  protected ObservableBoolean mIsExpanded;

  /**
   * Read by getViewModel; like the other bindable fields it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected StockOverviewViewModel mViewModel;

  /**
   * Read by getStockType; it stays null until setStockType is called.
   */
  @Bindable
  protected StockTypeCondensed mStockType;

  /**
   * Assigns each parameter to the field of the same name, so callers must pass views in exactly
   * this order; many neighbours share the TextView or TabItem type, so swapping two of them still
   * compiles but wires the wrong view. _localFieldCount goes to ViewDataBinding, which uses it to
   * size its tracking of observable variables.
   */
  protected FragmentStockOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierSmartScore, TextView btnSeeDetailsSmartScore,
      DividendYieldRangeChart chartDividendYieldsNew, FinancialsColumnChart chartFinancialsNew,
      PriceChangeChart chartStockPerformanceNew,
      CompanyDescriptionBinding companyDescriptionContainer, LinearLayout dynamicStatsContainer,
      Group groupDividends, Group groupFinancials, Group groupSmartScore, ImageView ivRvShadow,
      RecyclerView rvRelatedNews, LockableNestedScrollView scrollViewRoot,
      View separatorCompanyDescriptionTop, View separatorDividendsTop,
      View separatorFinancialsTop, View separatorInfoZoneBottom, View separatorInfoZoneMiddle,
      View separatorInfoZoneTop, View separatorNewsTop, SmartScoreOctagon smartScoreOctagon,
      SmartScoreSeekbar smartScoreSeekbar, StatsSeekbar statsBar52WeeksRange,
      StatsSeekbar statsBarDaysRange, TabItem tab1d, TabItem tab1m, TabItem tab1w, TabItem tab1y,
      TabItem tab3m, TabItem tab3y, TabItem tab6m, TabItem tabFinancialsESP,
      TabItem tabFinancialsRevenues, TabLayout tabsChartRange, TabLayout tabsFinancials,
      TextView tv1YPriceTargetLabel, TextView tv1YPriceTargetValue, TextView tvAskLabel,
      TextView tvAskValue, TextView tvAvgVolumeLabel, TextView tvAvgVolumeValue, TextView tvBetaLabel,
      TextView tvBetaValue, TextView tvBidLabel, TextView tvBidValue, TextView tvDivAndYieldsLabel,
      TextView tvDivAndYieldsValue, TextView tvDividendYieldRangeTitle, TextView tvEarningsDateLabel,
      TextView tvEarningsDateValue, TextView tvEspLabel, TextView tvEspValue,
      TextView tvExDivDateLabel, TextView tvExDivDateValue, TextView tvFinancialsTitle,
      TextView tvHistoricDividendSubtitle, TextView tvKetStatistics, TextView tvMarketCapLabel,
      TextView tvMarketCapValue, TextView tvNoNewsItems, TextView tvNoSmartScore,
      TextView tvOpenPriceLabel, TextView tvOpenPriceValue, TextView tvPeRatioLabel,
      TextView tvPeRatioValue, TextView tvPreviousCloseValue, TextView tvPreviouseCloseLabel,
      TextView tvRelatedNews, TextView tvSecondRow, TextView tvSmartScoreDescription,
      TextView tvSmartScorePerformance, TextView tvSmartScoreTitle, TextView tvStockPrice,
      TextView tvToggleExpandDescription, TextView tvVolumeLabel, TextView tvVolumeValue,
      ConstraintLayout viewContainer) {
    // Java requires the superclass constructor to run before any field assignment; it records the
    // binding component and the root view that getRoot later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSmartScore = barrierSmartScore;
    this.btnSeeDetailsSmartScore = btnSeeDetailsSmartScore;
    this.chartDividendYieldsNew = chartDividendYieldsNew;
    this.chartFinancialsNew = chartFinancialsNew;
    this.chartStockPerformanceNew = chartStockPerformanceNew;
    this.companyDescriptionContainer = companyDescriptionContainer;
    this.dynamicStatsContainer = dynamicStatsContainer;
    this.groupDividends = groupDividends;
    this.groupFinancials = groupFinancials;
    this.groupSmartScore = groupSmartScore;
    this.ivRvShadow = ivRvShadow;
    this.rvRelatedNews = rvRelatedNews;
    this.scrollViewRoot = scrollViewRoot;
    this.separatorCompanyDescriptionTop = separatorCompanyDescriptionTop;
    this.separatorDividendsTop = separatorDividendsTop;
    this.separatorFinancialsTop = separatorFinancialsTop;
    this.separatorInfoZoneBottom = separatorInfoZoneBottom;
    this.separatorInfoZoneMiddle = separatorInfoZoneMiddle;
    this.separatorInfoZoneTop = separatorInfoZoneTop;
    this.separatorNewsTop = separatorNewsTop;
    this.smartScoreOctagon = smartScoreOctagon;
    this.smartScoreSeekbar = smartScoreSeekbar;
    this.statsBar52WeeksRange = statsBar52WeeksRange;
    this.statsBarDaysRange = statsBarDaysRange;
    this.tab1d = tab1d;
    this.tab1m = tab1m;
    this.tab1w = tab1w;
    this.tab1y = tab1y;
    this.tab3m = tab3m;
    this.tab3y = tab3y;
    this.tab6m = tab6m;
    this.tabFinancialsESP = tabFinancialsESP;
    this.tabFinancialsRevenues = tabFinancialsRevenues;
    this.tabsChartRange = tabsChartRange;
    this.tabsFinancials = tabsFinancials;
    this.tv1YPriceTargetLabel = tv1YPriceTargetLabel;
    this.tv1YPriceTargetValue = tv1YPriceTargetValue;
    this.tvAskLabel = tvAskLabel;
    this.tvAskValue = tvAskValue;
    this.tvAvgVolumeLabel = tvAvgVolumeLabel;
    this.tvAvgVolumeValue = tvAvgVolumeValue;
    this.tvBetaLabel = tvBetaLabel;
    this.tvBetaValue = tvBetaValue;
    this.tvBidLabel = tvBidLabel;
    this.tvBidValue = tvBidValue;
    this.tvDivAndYieldsLabel = tvDivAndYieldsLabel;
    this.tvDivAndYieldsValue = tvDivAndYieldsValue;
    this.tvDividendYieldRangeTitle = tvDividendYieldRangeTitle;
    this.tvEarningsDateLabel = tvEarningsDateLabel;
    this.tvEarningsDateValue = tvEarningsDateValue;
    this.tvEspLabel = tvEspLabel;
    this.tvEspValue = tvEspValue;
    this.tvExDivDateLabel = tvExDivDateLabel;
    this.tvExDivDateValue = tvExDivDateValue;
    this.tvFinancialsTitle = tvFinancialsTitle;
    this.tvHistoricDividendSubtitle = tvHistoricDividendSubtitle;
    this.tvKetStatistics = tvKetStatistics;
    this.tvMarketCapLabel = tvMarketCapLabel;
    this.tvMarketCapValue = tvMarketCapValue;
    this.tvNoNewsItems = tvNoNewsItems;
    this.tvNoSmartScore = tvNoSmartScore;
    this.tvOpenPriceLabel = tvOpenPriceLabel;
    this.tvOpenPriceValue = tvOpenPriceValue;
    this.tvPeRatioLabel = tvPeRatioLabel;
    this.tvPeRatioValue = tvPeRatioValue;
    this.tvPreviousCloseValue = tvPreviousCloseValue;
    this.tvPreviouseCloseLabel = tvPreviouseCloseLabel;
    this.tvRelatedNews = tvRelatedNews;
    this.tvSecondRow = tvSecondRow;
    this.tvSmartScoreDescription = tvSmartScoreDescription;
    this.tvSmartScorePerformance = tvSmartScorePerformance;
    this.tvSmartScoreTitle = tvSmartScoreTitle;
    this.tvStockPrice = tvStockPrice;
    this.tvToggleExpandDescription = tvToggleExpandDescription;
    this.tvVolumeLabel = tvVolumeLabel;
    this.tvVolumeValue = tvVolumeValue;
    this.viewContainer = viewContainer;
  }

  /**
   * Because the value is an ObservableBoolean, its own set calls can raise change callbacks, so an
   * implementation can follow later flips of the same instance without this setter being called
   * again.
   */
  public abstract void setIsExpanded(@Nullable ObservableBoolean isExpanded);

  /**
   * Returns whatever the setter last stored, or null if setIsExpanded was never called or was
   * called with null.
   */
  @Nullable
  public ObservableBoolean getIsExpanded() {
    return mIsExpanded;
  }

  /**
   * Accepts null, so an implementation has to tolerate bindings that run before a view model is
   * supplied.
   */
  public abstract void setViewModel(@Nullable StockOverviewViewModel viewModel);

  /**
   * Returns the stored view model, or null before setViewModel runs.
   */
  @Nullable
  public StockOverviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like the other setters, this can accept a null value, so an implementation must handle it.
   */
  public abstract void setStockType(@Nullable StockTypeCondensed stockType);

  /**
   * Returns the stored stock type, or null before setStockType runs.
   */
  @Nullable
  public StockTypeCondensed getStockType() {
    return mStockType;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent as the binding component. With attachToRoot true, the
   * inflated tree is added to root; with false, root only supplies layout parameters for the
   * layout's top view.
   */
  @NonNull
  public static FragmentStockOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_stock_overview and wraps the result in a binding,
   * passing component on so the binding can use it.
   */
  @NonNull
  @Deprecated
  public static FragmentStockOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // written here.
    return ViewDataBinding.<FragmentStockOverviewBinding>inflateInternal(inflater, R.layout.fragment_stock_overview, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the layout's top view gets no parent-based layout parameters; this suits a
   * view that is attached somewhere later.
   */
  @NonNull
  public static FragmentStockOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below with the default component, keeping both no-parent
    // paths on the same inflate call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, matching the no-parent case of the three-argument
    // overload.
    return ViewDataBinding.<FragmentStockOverviewBinding>inflateInternal(inflater, R.layout.fragment_stock_overview, null, false, component);
  }

  /**
   * Used when the view is already inflated from this layout, for example by a fragment, so a
   * binding is attached to it instead of building a new tree.
   */
  public static FragmentStockOverviewBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made either way get
    // the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and the given component, then
    // returns the result as this binding type.
    return (FragmentStockOverviewBinding)bind(component, view, R.layout.fragment_stock_overview);
  }
}

/*
 * Declares the binding for the portfolio_fragment layout: public references to its app bar,
 * buttons, lists, groups and text views, four nested bindings for embedded cards, and a bindable
 * PortfolioViewModel. Subclasses supply setViewModel and the logic that writes view-model state
 * into the views. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or the base bind for R.layout.portfolio_fragment, and those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.StaticViewPager;
import com.welmebex.android.ui.portfolio.PortfolioViewModel;

/**
 * Every view field is final and fixed at construction; only mViewModel changes afterwards.
 */
public abstract class PortfolioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnAddStock;

  @NonNull
  public final MaterialButton btnEmptyPortfolioAddSymbol;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSyncPortfolio;

  /**
   * A nested binding rather than a view: the allocations card is an included layout with its own
   * binding, reached through this field.
   */
  @NonNull
  public final AllocationsCardBinding cardAllocations;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Also a nested binding, for the detailed portfolio list layout.
   */
  @NonNull
  public final DetailedPortfolioListBinding detailedPortfolioList;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides them all together.
   */
  @NonNull
  public final Group emptyPortfolioGroup;

  /**
   * Nested binding for the insight pager card layout.
   */
  @NonNull
  public final InsightPagerCardBinding insightPagerCard;

  /**
   * Like emptyPortfolioGroup, each of these groups sets visibility for all of its referenced views
   * in one call.
   */
  @NonNull
  public final Group loadingPortfolioGroup;

  @NonNull
  public final Group loginGroup;

  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * Nested binding for the overall balance card, whose own data and canEditPortfolio variables are
   * set through this field.
   */
  @NonNull
  public final OverallBalanceCardBinding overallBalanceCard;

  @NonNull
  public final ProgressBar pbLoadingStocks;

  @NonNull
  public final ConstraintLayout portfolioStocksContainer;

  @NonNull
  public final CardView relatedNewsCard;

  @NonNull
  public final RecyclerView rvBasicPortfolio;

  @NonNull
  public final RecyclerView rvFeaturedIndexBanner;

  @NonNull
  public final RecyclerView rvRelatedNews;

  @NonNull
  public final View separator;

  /**
   * SwipeRefreshLayout wraps content that can be pulled down to fire its refresh listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tlPortfolioTabs;

  @NonNull
  public final MaterialToolbar toolbarPortfolio;

  @NonNull
  public final TextView tvEmptyPortfolioDescription;

  @NonNull
  public final TextView tvEmptyPortfolioTitle;

  @NonNull
  public final TextView tvLatsSyncedOn;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final TextView tvLoginPrompt;

  @NonNull
  public final TextView tvNoNewsItems;

  @NonNull
  public final TextView tvRelatedNews;

  @NonNull
  public final TextView tvWatchlistDisclaimerDescription;

  @NonNull
  public final TextView tvWatchlistDisclaimerTitle;

  @NonNull
  public final StaticViewPager viewPagerPortfolioList;

  @Bindable
  protected PortfolioViewModel mViewModel;

  /**
   * _localFieldCount is how many observable inputs the subclass watches; every other argument is
   * stored unchanged in the matching final field.
   */
  protected PortfolioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView btnAddStock, MaterialButton btnEmptyPortfolioAddSymbol,
      TextView btnLogin, TextView btnSyncPortfolio, AllocationsCardBinding cardAllocations,
      CollapsingToolbarLayout collapsingToolbarLayout,
      DetailedPortfolioListBinding detailedPortfolioList, Group emptyPortfolioGroup,
      InsightPagerCardBinding insightPagerCard, Group loadingPortfolioGroup, Group loginGroup,
      NestedScrollView nsvMain, OverallBalanceCardBinding overallBalanceCard,
      ProgressBar pbLoadingStocks, ConstraintLayout portfolioStocksContainer,
      CardView relatedNewsCard, RecyclerView rvBasicPortfolio, RecyclerView rvFeaturedIndexBanner,
      RecyclerView rvRelatedNews, View separator, SwipeRefreshLayout swipeToRefresh,
      TabLayout tlPortfolioTabs, MaterialToolbar toolbarPortfolio,
      TextView tvEmptyPortfolioDescription, TextView tvEmptyPortfolioTitle, TextView tvLatsSyncedOn,
      TextView tvLoadingText, TextView tvLoginPrompt, TextView tvNoNewsItems,
      TextView tvRelatedNews, TextView tvWatchlistDisclaimerDescription,
      TextView tvWatchlistDisclaimerTitle, StaticViewPager viewPagerPortfolioList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnAddStock = btnAddStock;
    this.btnEmptyPortfolioAddSymbol = btnEmptyPortfolioAddSymbol;
    this.btnLogin = btnLogin;
    this.btnSyncPortfolio = btnSyncPortfolio;
    this.cardAllocations = cardAllocations;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.detailedPortfolioList = detailedPortfolioList;
    this.emptyPortfolioGroup = emptyPortfolioGroup;
    this.insightPagerCard = insightPagerCard;
    this.loadingPortfolioGroup = loadingPortfolioGroup;
    this.loginGroup = loginGroup;
    this.nsvMain = nsvMain;
    this.overallBalanceCard = overallBalanceCard;
    this.pbLoadingStocks = pbLoadingStocks;
    this.portfolioStocksContainer = portfolioStocksContainer;
    this.relatedNewsCard = relatedNewsCard;
    this.rvBasicPortfolio = rvBasicPortfolio;
    this.rvFeaturedIndexBanner = rvFeaturedIndexBanner;
    this.rvRelatedNews = rvRelatedNews;
    this.separator = separator;
    this.swipeToRefresh = swipeToRefresh;
    this.tlPortfolioTabs = tlPortfolioTabs;
    this.toolbarPortfolio = toolbarPortfolio;
    this.tvEmptyPortfolioDescription = tvEmptyPortfolioDescription;
    this.tvEmptyPortfolioTitle = tvEmptyPortfolioTitle;
    this.tvLatsSyncedOn = tvLatsSyncedOn;
    this.tvLoadingText = tvLoadingText;
    this.tvLoginPrompt = tvLoginPrompt;
    this.tvNoNewsItems = tvNoNewsItems;
    this.tvRelatedNews = tvRelatedNews;
    this.tvWatchlistDisclaimerDescription = tvWatchlistDisclaimerDescription;
    this.tvWatchlistDisclaimerTitle = tvWatchlistDisclaimerTitle;
    this.viewPagerPortfolioList = viewPagerPortfolioList;
  }

  /**
   * Abstract here; the layout's implementing class decides how the view model is stored and
   * applied to the views.
   */
  public abstract void setViewModel(@Nullable PortfolioViewModel viewModel);

  @Nullable
  public PortfolioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<PortfolioFragmentBinding>inflateInternal(inflater, R.layout.portfolio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view itself.
    return ViewDataBinding.<PortfolioFragmentBinding>inflateInternal(inflater, R.layout.portfolio_fragment, null, false, component);
  }

  public static PortfolioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout; the cast
    // assumes the view came from portfolio_fragment.
    return (PortfolioFragmentBinding)bind(component, view, R.layout.portfolio_fragment);
  }
}

/*
 * Declares the binding for the news_fragment layout. It keeps final references to the app bar,
 * toolbars, scroll-to-top button, swipe-refresh container, list and eight tab items, plus one
 * bindable NewsViewModel. setViewModel is abstract, so how the view model reaches the views is
 * left to a subclass, while getViewModel only returns the stored field. Every inflate and bind
 * overload reaches ViewDataBinding's inflateInternal or bind with R.layout.news_fragment. The
 * non-deprecated forms pass DataBindingUtil's default component.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.welmebex.android.R;
import com.welmebex.android.ui.news.NewsViewModel;

public abstract class NewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnScrollToTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView rvNewsItems;

  @NonNull
  public final SwipeRefreshLayout srNews;

  @NonNull
  public final TabItem tabCoronavirus;

  @NonNull
  public final TabItem tabDividendStocks;

  @NonNull
  public final TabItem tabFaangStocks;

  @NonNull
  public final TabItem tabHome;

  @NonNull
  public final TabItem tabIdeasNInsights;

  @NonNull
  public final TabItem tabMarketNews;

  @NonNull
  public final TabItem tabPennyStocks;

  @NonNull
  public final TabItem tabTrLabs;

  @NonNull
  public final MaterialToolbar toolbarNews;

  /**
   * Null until setViewModel is called, and getViewModel returns it as stored.
   */
  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * The subclass must pass the views in this parameter order, because each argument is stored as
   * it arrives. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialButton btnScrollToTop,
      CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView rvNewsItems,
      SwipeRefreshLayout srNews, TabItem tabCoronavirus, TabItem tabDividendStocks,
      TabItem tabFaangStocks, TabItem tabHome, TabItem tabIdeasNInsights, TabItem tabMarketNews,
      TabItem tabPennyStocks, TabItem tabTrLabs, MaterialToolbar toolbarNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnScrollToTop = btnScrollToTop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.rvNewsItems = rvNewsItems;
    this.srNews = srNews;
    this.tabCoronavirus = tabCoronavirus;
    this.tabDividendStocks = tabDividendStocks;
    this.tabFaangStocks = tabFaangStocks;
    this.tabHome = tabHome;
    this.tabIdeasNInsights = tabIdeasNInsights;
    this.tabMarketNews = tabMarketNews;
    this.tabPennyStocks = tabPennyStocks;
    this.tabTrLabs = tabTrLabs;
    this.toolbarNews = toolbarNews;
  }

  /**
   * Abstract so that the concrete binding can record the change and schedule a rebind, not just
   * assign the field.
   */
  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params. attachToRoot decides only whether the inflated view is added to
   * root.
   */
  @Deprecated
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component. root is null and attachToRoot is
   * false.
   */
  @Deprecated
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, null, false, component);
  }

  /**
   * For a view already inflated from news_fragment, using the default component.
   */
  @NonNull
  public static NewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to NewsFragmentBinding, which relies on the view having been
   * inflated from news_fragment.
   */
  @Deprecated
  @NonNull
  public static NewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsFragmentBinding)bind(component, view, R.layout.news_fragment);
  }
}

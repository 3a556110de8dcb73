/*
 * Declares the abstract data binding for the markets_fragment layout. It exposes the app bar,
 * toolbar, banner RecyclerView and card container, plus three nested card bindings, and holds
 * three bindable variables: a selected tab, a click handler and a view model. The setters are
 * abstract, and the implementing subclass decides how a new value marks the binding dirty; the
 * getters only read the protected fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload reaches
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.markets.BindingClickHandler;
import com.welmebex.android.ui.markets.MarketsViewModel;

public abstract class MarketsFragmentBinding extends ViewDataBinding {
  /**
   * This field and the other two card fields are child bindings of included layouts, not plain
   * views, so each carries its own variables and pending-binding state.
   */
  @NonNull
  public final AnalystsTopStockCardBinding analystsTopActivityCard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DailyAnalystsRatingCardBinding dailyAnalystRecommendations;

  @NonNull
  public final RecyclerView rvFeaturedIndexBanner;

  @NonNull
  public final MaterialToolbar toolbarMarkets;

  @NonNull
  public final TopGalroRoCardBinding topDailyGalroRoCard;

  /**
   * Held as an ObservableInt so that a change to its value, and not only a replacement of the
   * object, can trigger a rebind once the subclass registers a listener on it.
   */
  @Bindable
  protected ObservableInt mSelectedTab;

  @Bindable
  protected BindingClickHandler mClickHandler;

  @Bindable
  protected MarketsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * MarketsFragmentBindingImpl passes 4.
   */
  protected MarketsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnalystsTopStockCardBinding analystsTopActivityCard, AppBarLayout appbar,
      LinearLayout cardContainer, CollapsingToolbarLayout collapsingToolbarLayout,
      DailyAnalystsRatingCardBinding dailyAnalystRecommendations, RecyclerView rvFeaturedIndexBanner,
      MaterialToolbar toolbarMarkets, TopGalroRoCardBinding topDailyGalroRoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analystsTopActivityCard = analystsTopActivityCard;
    this.appbar = appbar;
    this.cardContainer = cardContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dailyAnalystRecommendations = dailyAnalystRecommendations;
    this.rvFeaturedIndexBanner = rvFeaturedIndexBanner;
    this.toolbarMarkets = toolbarMarkets;
    this.topDailyGalroRoCard = topDailyGalroRoCard;
  }

  /**
   * Abstract because setting a variable must also flag it dirty and schedule a rebind, which only
   * the subclass knows how to do.
   */
  public abstract void setSelectedTab(@Nullable ObservableInt selectedTab);

  @Nullable
  public ObservableInt getSelectedTab() {
    return mSelectedTab;
  }

  public abstract void setClickHandler(@Nullable BindingClickHandler clickHandler);

  @Nullable
  public BindingClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable MarketsViewModel viewModel);

  @Nullable
  public MarketsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MarketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding class is built; the result is typed to this
    // abstract class.
    return ViewDataBinding.<MarketsFragmentBinding>inflateInternal(inflater, R.layout.markets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MarketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<MarketsFragmentBinding>inflateInternal(inflater, R.layout.markets_fragment, null, false, component);
  }

  public static MarketsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id maps to a subclass of this binding; a view from another
    // layout would fail the cast.
    return (MarketsFragmentBinding)bind(component, view, R.layout.markets_fragment);
  }
}

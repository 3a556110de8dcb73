/*
 * Declares the typed view handles and static entry points for the my_performance_frag layout,
 * leaving setViewModel to a concrete subclass. The constructor stores the views and nested card
 * bindings that the subclass passes in. It then looks up by id several further views and included
 * rows that are not constructor parameters. Every inflate and bind variant goes through
 * ViewDataBinding with R.layout.my_performance_frag and returns the result typed as this class.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.databinding.EmptyPortfolioComponentBinding;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.PagerIndicator;
import com.welmebex.android.ui.customviews.StaticViewPager;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

abstract public class MyPerformanceFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BestTradeCardBinding bestTradeCard;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ShapeableImageView ivProfilePicture;

  @NonNull
  public final MeasuredPerformanceCardBinding measurePerformanceCard;

  @NonNull
  public final PagerIndicator pagerIndicator;

  @NonNull
  public final StaticViewPager pagerPerformance;

  @NonNull
  public final PortfolioDividendsCardBinding portfolioDividendsCard;

  @NonNull
  public final PortfolioManagementPerformanceViewBinding portfolioManagementPerformanceView;

  @NonNull
  public final PortfolioRiskCardBinding portfolioRiskCard;

  @NonNull
  public final RatingBar rbUserRating;

  @NonNull
  public final StockPickingPerformanceViewBinding stockPickingPerformanceView;

  @NonNull
  public final MaterialToolbar toolbarMyPerformance;

  @NonNull
  public final TextView tvRatingDescription;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final MaterialTextView tvWatchlistWarning;

  /** The private / public toggles of who can see the portfolio. */
  @NonNull
  public final CompoundButton privateToggle;

  @NonNull
  public final CompoundButton publicToggle;

  @NonNull
  public final View infoButton;

  @NonNull
  public final View primaryActionButton;

  @NonNull
  public final View secondaryActionButton;

  /** The empty-portfolio component included for a portfolio without holdings. */
  @NonNull
  public final EmptyPortfolioComponentBinding emptyPortfolioComponent;

  /** The performance, ranking and portfolio info rows (their roots take the clicks). */
  @NonNull
  public final ViewBinding performanceInfoLayout;

  @NonNull
  public final ViewBinding rankingInfoLayout;

  @NonNull
  public final ViewBinding portfolioInfoLayout;

  /**
   * Written by the concrete setViewModel and read back by getViewModel, which returns null until a
   * model has been set.
   */
  @Bindable
  protected MyPerformanceViewModel mViewModel;

  protected MyPerformanceFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BestTradeCardBinding bestTradeCard,
      CollapsingToolbarLayout collapsingToolbarLayout, ShapeableImageView ivProfilePicture,
      MeasuredPerformanceCardBinding measurePerformanceCard, PagerIndicator pagerIndicator,
      StaticViewPager pagerPerformance, PortfolioDividendsCardBinding portfolioDividendsCard,
      PortfolioManagementPerformanceViewBinding portfolioManagementPerformanceView,
      PortfolioRiskCardBinding portfolioRiskCard, RatingBar rbUserRating,
      StockPickingPerformanceViewBinding stockPickingPerformanceView,
      MaterialToolbar toolbarMyPerformance, TextView tvRatingDescription, TextView tvUserName,
      MaterialTextView tvWatchlistWarning) {
    // _localFieldCount is the number of observable fields the concrete subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bestTradeCard = bestTradeCard;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivProfilePicture = ivProfilePicture;
    this.measurePerformanceCard = measurePerformanceCard;
    this.pagerIndicator = pagerIndicator;
    this.pagerPerformance = pagerPerformance;
    this.portfolioDividendsCard = portfolioDividendsCard;
    this.portfolioManagementPerformanceView = portfolioManagementPerformanceView;
    this.portfolioRiskCard = portfolioRiskCard;
    this.rbUserRating = rbUserRating;
    this.stockPickingPerformanceView = stockPickingPerformanceView;
    this.toolbarMyPerformance = toolbarMyPerformance;
    this.tvRatingDescription = tvRatingDescription;
    this.tvUserName = tvUserName;
    this.tvWatchlistWarning = tvWatchlistWarning;
    // The views the fragment wires by hand, found by their ids in my_performance_frag.
    this.privateToggle = _root.findViewById(R.id.privateToggle);
    this.publicToggle = _root.findViewById(R.id.publicToggle);
    this.infoButton = _root.findViewById(R.id.infoButton);
    this.primaryActionButton = _root.findViewById(R.id.primaryActionButton);
    this.secondaryActionButton = _root.findViewById(R.id.secondaryActionButton);
    // The mapper's binding of the layout has bound the include already: that binding is reused.
    View emptyPortfolio = _root.findViewById(R.id.emptyPortfolioComponent);
    // getBinding returns a binding already attached to the included view, so that existing binding
    // is reused instead of a second one being bound to the same views. Only when none exists does
    // bind create one.
    EmptyPortfolioComponentBinding mapped = DataBindingUtil.getBinding(emptyPortfolio);
    this.emptyPortfolioComponent = mapped != null ? mapped : EmptyPortfolioComponentBinding.bind(emptyPortfolio);
    View performanceInfo = _root.findViewById(R.id.performanceInfoLayout);
    // ViewBinding declares the single method getRoot, so each lambda hands out the found row view
    // as its root without any dedicated binding class.
    this.performanceInfoLayout = () -> performanceInfo;
    View rankingInfo = _root.findViewById(R.id.rankingInfoLayout);
    this.rankingInfoLayout = () -> rankingInfo;
    View portfolioInfo = _root.findViewById(R.id.portfolioInfoLayout);
    this.portfolioInfoLayout = () -> portfolioInfo;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and which of its fields are
   * observed.
   */
  public abstract void setViewModel(@Nullable MyPerformanceViewModel viewModel);

  @Nullable
  public MyPerformanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyPerformanceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. root and attachToRoot mean what
    // they mean for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPerformanceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPerformanceFragBinding>inflateInternal(inflater, R.layout.my_performance_frag, root, attachToRoot, component);
  }

  @NonNull
  public static MyPerformanceFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPerformanceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is returned unattached.
    return ViewDataBinding.<MyPerformanceFragBinding>inflateInternal(inflater, R.layout.my_performance_frag, null, false, component);
  }

  @NonNull
  public static MyPerformanceFragBinding bind(@NonNull View view) {
    // Binds a view already inflated from my_performance_frag, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPerformanceFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library maps to this layout id being a
    // MyPerformanceFragBinding.
    return (MyPerformanceFragBinding)bind(component, view, R.layout.my_performance_frag);
  }
}

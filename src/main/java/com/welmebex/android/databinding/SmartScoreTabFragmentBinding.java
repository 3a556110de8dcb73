/*
 * Declares the binding for the smart score tab layout. It exposes the layout's button, octagon and
 * seekbar custom views and three text views, along with nested bindings for the included metric
 * cards: six single-column cards and two two-column cards. Three bindable variables, a smart score
 * view model, a stock overview view model and a click handler, are stored here and set through
 * abstract setters that a subclass implements. Static inflate and bind methods tie the binding to
 * the smart_score_tab_fragment layout.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;
import com.welmebex.android.ui.customviews.SmartScoreSeekbar;
import com.welmebex.android.ui.stockdetails.smartscore.BindingSmartScoreClickHandler;
import com.welmebex.android.ui.stockdetails.smartscore.SmartScoreViewModel;
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel;

public abstract class SmartScoreTabFragmentBinding extends ViewDataBinding {
  /**
   * Each single-column card is its own binding object, exposing the card's text views and its own
   * data and clickHandler variables.
   */
  @NonNull
  public final SmartScoreDatasetCardBinding analystRatingMetric;

  @NonNull
  public final SmartScoreDatasetCardBinding bloggerOpinionMetric;

  @NonNull
  public final MaterialButton btnWelvaRaStocks;

  /**
   * The two-column cards use the other card binding, whose setVariable accepts only the data
   * variable, id 9.
   */
  @NonNull
  public final SmartScore2columnDatasetCardBinding fundamentalsMetric;

  @NonNull
  public final SmartScoreDatasetCardBinding cyraToActivityMetric;

  @NonNull
  public final SmartScoreDatasetCardBinding lorviLorMetric;

  @NonNull
  public final SmartScoreDatasetCardBinding newsSentimentMetric;

  /**
   * The custom score views are exposed directly; none of them is a binding.
   */
  @NonNull
  public final SmartScoreOctagon smartScoreOctagone;

  @NonNull
  public final SmartScoreSeekbar smartScoreSeekbar;

  @NonNull
  public final SmartScore2columnDatasetCardBinding technicalsMetric;

  @NonNull
  public final SmartScoreDatasetCardBinding welmeBexInvestorsMetric;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvStockAnalysisDescription;

  @NonNull
  public final TextView tvStockAnalysisOverview;

  /**
   * The getter returns null until setViewModel has been called; the same holds for the other two
   * variables.
   */
  @Bindable
  protected SmartScoreViewModel mViewModel;

  @Bindable
  protected StockOverviewViewModel mStatsViewModel;

  /**
   * This is the same handler type that the single-column cards accept.
   */
  @Bindable
  protected BindingSmartScoreClickHandler mClickHandler;

  /**
   * Receives the views and nested bindings that the subclass located, and stores each one in the
   * field of the same name.
   */
  protected SmartScoreTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartScoreDatasetCardBinding analystRatingMetric,
      SmartScoreDatasetCardBinding bloggerOpinionMetric, MaterialButton btnWelvaRaStocks,
      SmartScore2columnDatasetCardBinding fundamentalsMetric,
      SmartScoreDatasetCardBinding cyraToActivityMetric,
      SmartScoreDatasetCardBinding lorviLorMetric,
      SmartScoreDatasetCardBinding newsSentimentMetric, SmartScoreOctagon smartScoreOctagone,
      SmartScoreSeekbar smartScoreSeekbar, SmartScore2columnDatasetCardBinding technicalsMetric,
      SmartScoreDatasetCardBinding welmeBexInvestorsMetric, TextView tvPerformance,
      TextView tvStockAnalysisDescription, TextView tvStockAnalysisOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analystRatingMetric = analystRatingMetric;
    this.bloggerOpinionMetric = bloggerOpinionMetric;
    this.btnWelvaRaStocks = btnWelvaRaStocks;
    this.fundamentalsMetric = fundamentalsMetric;
    this.cyraToActivityMetric = cyraToActivityMetric;
    this.lorviLorMetric = lorviLorMetric;
    this.newsSentimentMetric = newsSentimentMetric;
    this.smartScoreOctagone = smartScoreOctagone;
    this.smartScoreSeekbar = smartScoreSeekbar;
    this.technicalsMetric = technicalsMetric;
    this.welmeBexInvestorsMetric = welmeBexInvestorsMetric;
    this.tvPerformance = tvPerformance;
    this.tvStockAnalysisDescription = tvStockAnalysisDescription;
    this.tvStockAnalysisOverview = tvStockAnalysisOverview;
  }

  /**
   * The subclass implements these setters; each getter returns the value held in the matching
   * protected field.
   */
  public abstract void setViewModel(@Nullable SmartScoreViewModel viewModel);

  @Nullable
  public SmartScoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStatsViewModel(@Nullable StockOverviewViewModel statsViewModel);

  @Nullable
  public StockOverviewViewModel getStatsViewModel() {
    return mStatsViewModel;
  }

  public abstract void setClickHandler(@Nullable BindingSmartScoreClickHandler clickHandler);

  @Nullable
  public BindingSmartScoreClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates smart_score_tab_fragment with the default DataBindingComponent; with attachToRoot
   * true, the layout is added to root.
   */
  @NonNull
  public static SmartScoreTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartScoreTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes the component explicitly; the three-argument overload delegates
    // here.
    return ViewDataBinding.<SmartScoreTabFragmentBinding>inflateInternal(inflater, R.layout.smart_score_tab_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, through the deprecated overload below.
   */
  @NonNull
  public static SmartScoreTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartScoreTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartScoreTabFragmentBinding>inflateInternal(inflater, R.layout.smart_score_tab_fragment, null, false, component);
  }

  @NonNull
  public static SmartScoreTabFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from smart_score_tab_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartScoreTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result for this layout is cast to this type before it is returned.
    return (SmartScoreTabFragmentBinding)bind(component, view, R.layout.smart_score_tab_fragment);
  }
}

/*
 * Declares the typed handle for the hedge_fund_profile_fragment layout: one final reference per
 * view with an id, a nested CyraToPerformanceViewBinding for the included performance section, and
 * a bindable CyraToProfileViewModel slot. The constructor receives every view already resolved, so
 * a concrete subclass does the lookup and implements setViewModel. Callers get an instance through
 * the static inflate and bind factories, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. Once created, the view fields never change, while
 * the view model can be replaced.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.DoughnutChart;
import com.welmebex.android.ui.customviews.charts.CyraToPerformanceLineChart;
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel;

/**
 * Abstract because the variable setter and the binding pass belong to a subclass; this type only
 * fixes the public view surface and the factories.
 */
public abstract class CyraToProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View averageColor;

  @NonNull
  public final LinearLayout averageContainer;

  @NonNull
  public final CheckBox averageLegend;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialCardView cardAdditionalInfo;

  @NonNull
  public final MaterialCardView cardMeasuredPerformance;

  @NonNull
  public final MaterialCardView cardPortfolioActivity;

  @NonNull
  public final MaterialCardView cardPortfolioValue;

  @NonNull
  public final MaterialCardView cardSectorBreakdown;

  /**
   * Custom chart views from the app's own package; the binding only exposes them, and filling them
   * with data is left to code holding this binding.
   */
  @NonNull
  public final CyraToPerformanceLineChart chartMeasuredPerformance;

  @NonNull
  public final DoughnutChart chartSectorBreakdown;

  @NonNull
  public final View currentColor;

  @NonNull
  public final LinearLayout currentContainer;

  @NonNull
  public final CheckBox currentLegend;

  /**
   * ConstraintLayout Flow helper, a virtual layout that positions the views it references instead
   * of drawing anything itself.
   */
  @NonNull
  public final Flow flow;

  /**
   * A binding of the included performance section rather than a plain view, so its data variable
   * is set through this object, not through this class.
   */
  @NonNull
  public final CyraToPerformanceViewBinding cyraToPerformanceView;

  @NonNull
  public final ShapeableImageView ivCyraToPhoto;

  @NonNull
  public final RatingBar ratingCyraTo;

  /**
   * Exposed without an adapter; whoever holds the binding must attach one before the list can show
   * rows.
   */
  @NonNull
  public final RecyclerView rvStockActivity;

  @NonNull
  public final LinearLayout sectorLegend;

  @NonNull
  public final View snpColor;

  @NonNull
  public final LinearLayout snpContainer;

  @NonNull
  public final CheckBox snpLegend;

  @NonNull
  public final MaterialToolbar toolbarCyraTo;

  @NonNull
  public final TextView tv3YearsLabel;

  @NonNull
  public final TextView tv3YearsValue;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAverageReturn;

  @NonNull
  public final TextView tvChartCenter;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvCyraToCompany;

  @NonNull
  public final TextView tvCyraToDetails;

  @NonNull
  public final TextView tvCyraToManager;

  @NonNull
  public final TextView tvCyraToName;

  @NonNull
  public final TextView tvLast12MonthLabel;

  @NonNull
  public final TextView tvLast12MonthValue;

  @NonNull
  public final TextView tvMeasuredPerformance;

  @NonNull
  public final TextView tvNotRanked;

  @NonNull
  public final TextView tvPercentOfPortfolio;

  @NonNull
  public final TextView tvPortfolioActivity;

  @NonNull
  public final TextView tvPortfolioValue;

  @NonNull
  public final TextView tvPortfolioValueDetails;

  @NonNull
  public final TextView tvPortfolioValueTitle;

  @NonNull
  public final TextView tvSectorBreakdown;

  @NonNull
  public final TextView tvSinceLastFillingLabel;

  @NonNull
  public final TextView tvSinceLastFillingValue;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTop25;

  @Bindable
  protected CyraToProfileViewModel mViewModel;

  /**
   * Parameter order matches the field declarations, and many neighbours share a type, so a swapped
   * argument still compiles and simply exposes the wrong view under a field's name.
   */
  protected CyraToProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View averageColor, LinearLayout averageContainer, CheckBox averageLegend,
      MaterialButton btnFollow, MaterialCardView cardAdditionalInfo,
      MaterialCardView cardMeasuredPerformance, MaterialCardView cardPortfolioActivity,
      MaterialCardView cardPortfolioValue, MaterialCardView cardSectorBreakdown,
      CyraToPerformanceLineChart chartMeasuredPerformance, DoughnutChart chartSectorBreakdown,
      View currentColor, LinearLayout currentContainer, CheckBox currentLegend, Flow flow,
      CyraToPerformanceViewBinding cyraToPerformanceView, ShapeableImageView ivCyraToPhoto,
      RatingBar ratingCyraTo, RecyclerView rvStockActivity, LinearLayout sectorLegend,
      View snpColor, LinearLayout snpContainer, CheckBox snpLegend, MaterialToolbar toolbarCyraTo,
      TextView tv3YearsLabel, TextView tv3YearsValue, TextView tvAction, TextView tvAverageReturn,
      TextView tvChartCenter, TextView tvEmptyList, TextView tvCyraToCompany,
      TextView tvCyraToDetails, TextView tvCyraToManager, TextView tvCyraToName,
      TextView tvLast12MonthLabel, TextView tvLast12MonthValue, TextView tvMeasuredPerformance,
      TextView tvNotRanked, TextView tvPercentOfPortfolio, TextView tvPortfolioActivity,
      TextView tvPortfolioValue, TextView tvPortfolioValueDetails, TextView tvPortfolioValueTitle,
      TextView tvSectorBreakdown, TextView tvSinceLastFillingLabel, TextView tvSinceLastFillingValue,
      TextView tvStockName, TextView tvTop25) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageColor = averageColor;
    this.averageContainer = averageContainer;
    this.averageLegend = averageLegend;
    this.btnFollow = btnFollow;
    this.cardAdditionalInfo = cardAdditionalInfo;
    this.cardMeasuredPerformance = cardMeasuredPerformance;
    this.cardPortfolioActivity = cardPortfolioActivity;
    this.cardPortfolioValue = cardPortfolioValue;
    this.cardSectorBreakdown = cardSectorBreakdown;
    this.chartMeasuredPerformance = chartMeasuredPerformance;
    this.chartSectorBreakdown = chartSectorBreakdown;
    this.currentColor = currentColor;
    this.currentContainer = currentContainer;
    this.currentLegend = currentLegend;
    this.flow = flow;
    this.cyraToPerformanceView = cyraToPerformanceView;
    this.ivCyraToPhoto = ivCyraToPhoto;
    this.ratingCyraTo = ratingCyraTo;
    this.rvStockActivity = rvStockActivity;
    this.sectorLegend = sectorLegend;
    this.snpColor = snpColor;
    this.snpContainer = snpContainer;
    this.snpLegend = snpLegend;
    this.toolbarCyraTo = toolbarCyraTo;
    this.tv3YearsLabel = tv3YearsLabel;
    this.tv3YearsValue = tv3YearsValue;
    this.tvAction = tvAction;
    this.tvAverageReturn = tvAverageReturn;
    this.tvChartCenter = tvChartCenter;
    this.tvEmptyList = tvEmptyList;
    this.tvCyraToCompany = tvCyraToCompany;
    this.tvCyraToDetails = tvCyraToDetails;
    this.tvCyraToManager = tvCyraToManager;
    this.tvCyraToName = tvCyraToName;
    this.tvLast12MonthLabel = tvLast12MonthLabel;
    this.tvLast12MonthValue = tvLast12MonthValue;
    this.tvMeasuredPerformance = tvMeasuredPerformance;
    this.tvNotRanked = tvNotRanked;
    this.tvPercentOfPortfolio = tvPercentOfPortfolio;
    this.tvPortfolioActivity = tvPortfolioActivity;
    this.tvPortfolioValue = tvPortfolioValue;
    this.tvPortfolioValueDetails = tvPortfolioValueDetails;
    this.tvPortfolioValueTitle = tvPortfolioValueTitle;
    this.tvSectorBreakdown = tvSectorBreakdown;
    this.tvSinceLastFillingLabel = tvSinceLastFillingLabel;
    this.tvSinceLastFillingValue = tvSinceLastFillingValue;
    this.tvStockName = tvStockName;
    this.tvTop25 = tvTop25;
  }

  public abstract void setViewModel(@Nullable CyraToProfileViewModel viewModel);

  @Nullable
  public CyraToProfileViewModel getViewModel() {
    // Returns the current field value, which stays null until a subclass assigns it.
    return mViewModel;
  }

  @NonNull
  public static CyraToProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: supplies the process-wide default DataBindingComponent and
    // delegates; root is required here, unlike in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CyraToProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<CyraToProfileFragmentBinding>inflateInternal(inflater, R.layout.hedge_fund_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CyraToProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CyraToProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // somewhere.
    return ViewDataBinding.<CyraToProfileFragmentBinding>inflateInternal(inflater, R.layout.hedge_fund_profile_fragment, null, false, component);
  }

  public static CyraToProfileFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CyraToProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (CyraToProfileFragmentBinding)bind(component, view, R.layout.hedge_fund_profile_fragment);
  }
}

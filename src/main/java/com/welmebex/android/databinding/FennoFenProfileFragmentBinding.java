/*
 * Declares the data-binding base for a profile screen layout. It holds a final reference to every
 * view in that layout, including an ExpertPerformanceViewBinding for an included layout, plus a
 * bindable FennoFenProfileViewModel. The static inflate and bind overloads all resolve to
 * R.layout.analyst_and_blogger_profile_fragment through ViewDataBinding. The shorter forms fill in
 * DataBindingUtil's default component. The view model is read through getViewModel, while writing
 * it is left to a subclass's setViewModel.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel;

public abstract class FennoFenProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bgStockCoverage;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialCardView cardAdditionalInfo;

  @NonNull
  public final MaterialCardView cardBestRating;

  @NonNull
  public final MaterialCardView cardDistribution;

  @NonNull
  public final DoughnutChart chartStockDistribution;

  /**
   * Unlike the other fields, this is the binding of an included layout rather than a View, so that
   * layout's views are reached through it.
   */
  @NonNull
  public final ExpertPerformanceViewBinding expertPerformanceView;

  @NonNull
  public final ShapeableImageView ivExpertPhoto;

  @NonNull
  public final RatingBar ratingExpert;

  @NonNull
  public final RecyclerView rvStockCoverage;

  @NonNull
  public final MaterialToolbar toolbarExpert;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvBestRating;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvDatesValue;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvExpertCompany;

  @NonNull
  public final TextView tvExpertDetails;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvGainValue;

  @NonNull
  public final TextView tvGeoCoverage;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvMainSector;

  @NonNull
  public final TextView tvNotRanked;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPriceTarget;

  @NonNull
  public final TextView tvRatingDetails;

  @NonNull
  public final TextView tvRatingType;

  @NonNull
  public final TextView tvRatingTypeValue;

  @NonNull
  public final TextView tvRatingsText;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockCoverage;

  @NonNull
  public final TextView tvStockRatingDistribution;

  @NonNull
  public final TextView tvStockValue;

  @NonNull
  public final TextView tvTop25;

  @NonNull
  public final TextView tvTop25Link;

  @NonNull
  public final TextView tvTotalRatingsNumber;

  @Bindable
  protected FennoFenProfileViewModel mViewModel;

  /**
   * Views arrive already located and cast by the caller, and each is stored unchanged in the field
   * of the same name. _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected FennoFenProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bgStockCoverage, MaterialButton btnFollow,
      MaterialCardView cardAdditionalInfo, MaterialCardView cardBestRating,
      MaterialCardView cardDistribution, DoughnutChart chartStockDistribution,
      ExpertPerformanceViewBinding expertPerformanceView, ShapeableImageView ivExpertPhoto,
      RatingBar ratingExpert, RecyclerView rvStockCoverage, MaterialToolbar toolbarExpert,
      TextView tvAdditionalInfo, TextView tvBestRating, TextView tvBuy, TextView tvCompanyName,
      TextView tvDates, TextView tvDatesValue, TextView tvEmptyList, TextView tvExpertCompany,
      TextView tvExpertDetails, TextView tvExpertName, TextView tvGain, TextView tvGainValue,
      TextView tvGeoCoverage, TextView tvHold, TextView tvMainSector, TextView tvNotRanked,
      TextView tvPosition, TextView tvPriceTarget, TextView tvRatingDetails, TextView tvRatingType,
      TextView tvRatingTypeValue, TextView tvRatingsText, TextView tvSell, TextView tvStock,
      TextView tvStockCoverage, TextView tvStockRatingDistribution, TextView tvStockValue,
      TextView tvTop25, TextView tvTop25Link, TextView tvTotalRatingsNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgStockCoverage = bgStockCoverage;
    this.btnFollow = btnFollow;
    this.cardAdditionalInfo = cardAdditionalInfo;
    this.cardBestRating = cardBestRating;
    this.cardDistribution = cardDistribution;
    this.chartStockDistribution = chartStockDistribution;
    this.expertPerformanceView = expertPerformanceView;
    this.ivExpertPhoto = ivExpertPhoto;
    this.ratingExpert = ratingExpert;
    this.rvStockCoverage = rvStockCoverage;
    this.toolbarExpert = toolbarExpert;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvBestRating = tvBestRating;
    this.tvBuy = tvBuy;
    this.tvCompanyName = tvCompanyName;
    this.tvDates = tvDates;
    this.tvDatesValue = tvDatesValue;
    this.tvEmptyList = tvEmptyList;
    this.tvExpertCompany = tvExpertCompany;
    this.tvExpertDetails = tvExpertDetails;
    this.tvExpertName = tvExpertName;
    this.tvGain = tvGain;
    this.tvGainValue = tvGainValue;
    this.tvGeoCoverage = tvGeoCoverage;
    this.tvHold = tvHold;
    this.tvMainSector = tvMainSector;
    this.tvNotRanked = tvNotRanked;
    this.tvPosition = tvPosition;
    this.tvPriceTarget = tvPriceTarget;
    this.tvRatingDetails = tvRatingDetails;
    this.tvRatingType = tvRatingType;
    this.tvRatingTypeValue = tvRatingTypeValue;
    this.tvRatingsText = tvRatingsText;
    this.tvSell = tvSell;
    this.tvStock = tvStock;
    this.tvStockCoverage = tvStockCoverage;
    this.tvStockRatingDistribution = tvStockRatingDistribution;
    this.tvStockValue = tvStockValue;
    this.tvTop25 = tvTop25;
    this.tvTop25Link = tvTop25Link;
    this.tvTotalRatingsNumber = tvTotalRatingsNumber;
  }

  /**
   * Abstract, so the concrete binding decides how to record the change and request a rebind. Null
   * is allowed.
   */
  public abstract void setViewModel(
      @Nullable FennoFenProfileViewModel viewModel);

  /**
   * Returns null until a view model has been stored.
   */
  @Nullable
  public FennoFenProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component. attachToRoot only adds the inflated layout to
   * root when root is non-null.
   */
  @NonNull
  public static FennoFenProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FennoFenProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed by the type
    // argument.
    return ViewDataBinding.<FennoFenProfileFragmentBinding>inflateInternal(inflater, R.layout.analyst_and_blogger_profile_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FennoFenProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FennoFenProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<FennoFenProfileFragmentBinding>inflateInternal(inflater, R.layout.analyst_and_blogger_profile_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FennoFenProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FennoFenProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the layout id and binds the view. The result is cast to this type.
    return (FennoFenProfileFragmentBinding)bind(component, view, R.layout.analyst_and_blogger_profile_fragment);
  }
}

/*
 * Declares typed view references for one expert row (a doughnut chart, the expert photo, a type
 * icon, a rating bar, two guidelines and seven text views) together with the ObviTiaItem the row
 * displays. The static inflate and bind factories pass R.layout.my_experts_row to ViewDataBinding,
 * so the row view and its concrete binding both come from that layout. setItem is abstract here;
 * ObviTiaRowBindingImpl implements it by storing the item and scheduling a pass that refills every
 * view from it.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.models.ObviTiaItem;
import com.welmebex.android.ui.customviews.DoughnutChart;

public abstract class ObviTiaRowBinding extends ViewDataBinding {
  @NonNull
  public final DoughnutChart chartSuccessRate;

  /**
   * The two guidelines only position other views; the row binds no data to them.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final ShapeableImageView ivExpertPhoto;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final RatingBar ratingExpert;

  @NonNull
  public final TextView tvAverageReturnPercent;

  @NonNull
  public final TextView tvExpertCompany;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvExpertType;

  @NonNull
  public final TextView tvNotRanked;

  @NonNull
  public final TextView tvTop25;

  @NonNull
  public final TextView tvTotalRatingsNumber;

  /**
   * The item last passed to setItem; null before the first call, and getItem returns it as is.
   */
  @Bindable
  protected ObviTiaItem mItem;

  /**
   * Receives views already located in the inflated row, in a fixed parameter order that the
   * subclass must follow when it passes them from its bindings array.
   */
  protected ObviTiaRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoughnutChart chartSuccessRate, Guideline guideline, Guideline guidelineSecond,
      ShapeableImageView ivExpertPhoto, ImageView ivTypeIcon, RatingBar ratingExpert,
      TextView tvAverageReturnPercent, TextView tvExpertCompany, TextView tvExpertName,
      TextView tvExpertType, TextView tvNotRanked, TextView tvTop25,
      TextView tvTotalRatingsNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartSuccessRate = chartSuccessRate;
    this.guideline = guideline;
    this.guidelineSecond = guidelineSecond;
    this.ivExpertPhoto = ivExpertPhoto;
    this.ivTypeIcon = ivTypeIcon;
    this.ratingExpert = ratingExpert;
    this.tvAverageReturnPercent = tvAverageReturnPercent;
    this.tvExpertCompany = tvExpertCompany;
    this.tvExpertName = tvExpertName;
    this.tvExpertType = tvExpertType;
    this.tvNotRanked = tvNotRanked;
    this.tvTop25 = tvTop25;
    this.tvTotalRatingsNumber = tvTotalRatingsNumber;
  }

  /**
   * Accepts null; the implementation then binds an empty row.
   */
  public abstract void setItem(@Nullable ObviTiaItem item);

  @Nullable
  public ObviTiaItem getItem() {
    return mItem;
  }

  @NonNull
  public static ObviTiaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObviTiaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates my_experts_row, the layout whose views these fields describe.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_experts_row, root, attachToRoot, component);
  }

  @NonNull
  public static ObviTiaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObviTiaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the caller must add the returned view to a parent, as a list
    // adapter usually does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_experts_row, null, false, component);
  }

  @NonNull
  public static ObviTiaRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObviTiaRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from my_experts_row.
    return (ObviTiaRowBinding)bind(component, view, R.layout.my_experts_row);
  }
}

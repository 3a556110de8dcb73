/*
 * Holds typed references to the views of one daily analysts ratings list row, plus the two values
 * bound to it: a DailyAnalystsRatingsModel and a LocalDateTime. Instances come from inflate with
 * R.layout.daily_analysts_ratings_list_item, or from bind on a view inflated from that layout, and
 * both routes go through the ViewDataBinding base class. Both setters are abstract, so a concrete
 * subclass decides how each value is stored and when the views refresh; the getters only return
 * the stored fields.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.DailyAnalystsRatingsModel;

import java.time.LocalDateTime;

@SuppressWarnings("unchecked")
public abstract class DailyAnalystsRatingsListItemBinding extends ViewDataBinding {
  @NonNull
  public final Group analystGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RatingBar ratingAnalyst;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final Group tickerGroup;

  @NonNull
  public final TextView tvAnalystCompany;

  @NonNull
  public final TextView tvAnalystName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNotRanked;

  @NonNull
  public final TextView tvRankingTime;

  @NonNull
  public final TextView tvTargetPrice;

  @NonNull
  public final TextView tvTargetPriceChange;

  @NonNull
  public final TextView tvTicker;

  @NonNull
  public final TextView tvTop25;

  /**
   * Row data; null until setData stores a value, and getData returns it as is.
   */
  @Bindable
  protected DailyAnalystsRatingsModel mData;

  /**
   * Time value bound next to the row data; null until setNowTime stores one.
   */
  @Bindable
  protected LocalDateTime mNowTime;

  protected DailyAnalystsRatingsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group analystGroup, Guideline guideline, RatingBar ratingAnalyst,
      View separator, View separator2, Group tickerGroup, TextView tvAnalystCompany,
      TextView tvAnalystName, TextView tvCompanyName, TextView tvNotRanked,
      TextView tvRankingTime, TextView tvTargetPrice, TextView tvTargetPriceChange,
      TextView tvTicker, TextView tvTop25) {
    // The local field count is handed to the base class, which sizes its observation slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.analystGroup = analystGroup;
    this.guideline = guideline;
    this.ratingAnalyst = ratingAnalyst;
    this.separator = separator;
    this.separator2 = separator2;
    this.tickerGroup = tickerGroup;
    this.tvAnalystCompany = tvAnalystCompany;
    this.tvAnalystName = tvAnalystName;
    this.tvCompanyName = tvCompanyName;
    this.tvNotRanked = tvNotRanked;
    this.tvRankingTime = tvRankingTime;
    this.tvTargetPrice = tvTargetPrice;
    this.tvTargetPriceChange = tvTargetPriceChange;
    this.tvTicker = tvTicker;
    this.tvTop25 = tvTop25;
  }

  /**
   * Accepts null; storage and any rebinding are left to the subclass.
   */
  public abstract void setData(@Nullable DailyAnalystsRatingsModel data);

  @Nullable
  public DailyAnalystsRatingsModel getData() {
    return mData;
  }

  /**
   * Accepts null as well; the subclass decides how the time reaches the views.
   */
  public abstract void setNowTime(@Nullable LocalDateTime nowTime);

  @Nullable
  public LocalDateTime getNowTime() {
    return mNowTime;
  }

  @NonNull
  public static DailyAnalystsRatingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyAnalystsRatingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list item layout and returns the binding the base class builds for it.
    return ViewDataBinding.<DailyAnalystsRatingsListItemBinding>inflateInternal(inflater, R.layout.daily_analysts_ratings_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DailyAnalystsRatingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyAnalystsRatingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<DailyAnalystsRatingsListItemBinding>inflateInternal(inflater, R.layout.daily_analysts_ratings_list_item, null, false, component);
  }

  public static DailyAnalystsRatingsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyAnalystsRatingsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the list item layout, whose id is passed
    // to the base bind.
    return (DailyAnalystsRatingsListItemBinding)bind(component, view, R.layout.daily_analysts_ratings_list_item);
  }
}

/*
 * Declares the binding for one analyst recommendation row. It holds final references to a
 * guideline, a rating bar, a separator view and six text views, plus two bindable values: the
 * recommendation model in mData and a click handler in mClickHandler. Both setters are abstract,
 * so a subclass stores each value and schedules the rebind, while the getters only read the fields
 * back. Static inflate and bind factories route through the default component to overloads that
 * load R.layout.analyst_recommendation_item.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.ExpertRecommendationsModel;
import com.welmebex.android.ui.markets.BindingClickHandler;

public abstract class AnalystRecommendationItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RatingBar ratingAnalyst;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAnalystCompany;

  @NonNull
  public final TextView tvAnalystName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTargetPrice;

  @NonNull
  public final TextView tvTargetPriceChange;

  @NonNull
  public final TextView tvTicker;

  /**
   * Null until the subclass's setData stores a model; getData returns whatever was stored last.
   */
  @Bindable
  protected ExpertRecommendationsModel mData;

  /**
   * Independent of mData, so either one can be set or cleared without touching the other.
   */
  @Bindable
  protected BindingClickHandler mClickHandler;

  protected AnalystRecommendationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, RatingBar ratingAnalyst, View separator,
      TextView tvAnalystCompany, TextView tvAnalystName, TextView tvCompanyName,
      TextView tvTargetPrice, TextView tvTargetPriceChange, TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ratingAnalyst = ratingAnalyst;
    this.separator = separator;
    this.tvAnalystCompany = tvAnalystCompany;
    this.tvAnalystName = tvAnalystName;
    this.tvCompanyName = tvCompanyName;
    this.tvTargetPrice = tvTargetPrice;
    this.tvTargetPriceChange = tvTargetPriceChange;
    this.tvTicker = tvTicker;
  }

  public abstract void setData(@Nullable ExpertRecommendationsModel data);

  @Nullable
  public ExpertRecommendationsModel getData() {
    return mData;
  }

  /**
   * Implementations must store the handler in mClickHandler for getClickHandler to see it; null is
   * accepted.
   */
  public abstract void setClickHandler(@Nullable BindingClickHandler clickHandler);

  @Nullable
  public BindingClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static AnalystRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned row view itself.
    return ViewDataBinding.<AnalystRecommendationItemBinding>inflateInternal(inflater, R.layout.analyst_recommendation_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnalystRecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalystRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row gets no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<AnalystRecommendationItemBinding>inflateInternal(inflater, R.layout.analyst_recommendation_item, null, false, component);
  }

  public static AnalystRecommendationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalystRecommendationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated analyst_recommendation_item layout; the cast relies
    // on the lookup by that layout id.
    return (AnalystRecommendationItemBinding)bind(component, view, R.layout.analyst_recommendation_item);
  }
}

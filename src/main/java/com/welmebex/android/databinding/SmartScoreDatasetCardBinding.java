/*
 * Declares the binding for a single-column score card: public references to its five text views
 * and two bindable variables, the display model and a click handler, whose setters a subclass
 * implements. Static inflate and bind methods tie the binding to the smart_score_dataset_card
 * layout and return the concrete binding that the data binding library creates for that layout.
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

import com.welmebex.android.R;
import com.welmebex.android.ui.stockdetails.smartscore.BindingSmartScoreClickHandler;
import com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels;

public abstract class SmartScoreDatasetCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerdict;

  /**
   * The model shown by the card; getData returns null until setData has been given a model.
   */
  @Bindable
  protected SmartScoreUiModels.SmartScoreSimpleUIModel mData;

  /**
   * The subclass reads this handler when see-more is clicked, not when the views are bound.
   */
  @Bindable
  protected BindingSmartScoreClickHandler mClickHandler;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected SmartScoreDatasetCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCaption, TextView tvMetric, TextView tvSeeMore, TextView tvTitle,
      TextView tvVerdict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCaption = tvCaption;
    this.tvMetric = tvMetric;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
    this.tvVerdict = tvVerdict;
  }

  public abstract void setData(@Nullable SmartScoreUiModels.SmartScoreSimpleUIModel data);

  @Nullable
  public SmartScoreUiModels.SmartScoreSimpleUIModel getData() {
    return mData;
  }

  public abstract void setClickHandler(@Nullable BindingSmartScoreClickHandler clickHandler);

  @Nullable
  public BindingSmartScoreClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the inflated card is added to
   * root.
   */
  @NonNull
  public static SmartScoreDatasetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartScoreDatasetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes the component explicitly, and the other inflate overloads end up
    // in it or in its parentless twin.
    return ViewDataBinding.<SmartScoreDatasetCardBinding>inflateInternal(inflater, R.layout.smart_score_dataset_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied to the
   * card.
   */
  @NonNull
  public static SmartScoreDatasetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartScoreDatasetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartScoreDatasetCardBinding>inflateInternal(inflater, R.layout.smart_score_dataset_card, null, false, component);
  }

  @NonNull
  public static SmartScoreDatasetCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartScoreDatasetCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from smart_score_dataset_card, cast to this
    // type.
    return (SmartScoreDatasetCardBinding)bind(component, view, R.layout.smart_score_dataset_card);
  }
}

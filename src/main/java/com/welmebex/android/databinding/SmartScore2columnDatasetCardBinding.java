/*
 * Gives typed access to the views of a two-column card layout and to one bindable data model of
 * type `SmartScoreDoubleColumnUIModel`. The static `inflate` and `bind` overloads pass
 * `R.layout.smart_score_2column_dataset_card` to the `ViewDataBinding` machinery, which builds the
 * concrete binding and returns it as this type. The overloads without a component use the default
 * binding component. Callers supply the card's data through `setData`, implemented by the concrete
 * subclass, and read it back through `getData`, which is null until set.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels;

public abstract class SmartScore2columnDatasetCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvMetricCol2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerdict;

  @NonNull
  public final TextView tvVerdictCol2;

  @NonNull
  public final TextView tvVerdictExplanationCol2;

  /**
   * Written by the subclass's `setData` and returned by `getData`; writing it directly would skip
   * any rebind that `setData` requests.
   */
  @Bindable
  protected SmartScoreUiModels.SmartScoreDoubleColumnUIModel mData;

  /**
   * Stores the views looked up by the subclass unchanged; `_localFieldCount` is the number of
   * observable slots the subclass tracks.
   */
  protected SmartScore2columnDatasetCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView tvCaption, TextView tvMetric,
      TextView tvMetricCol2, TextView tvTitle, TextView tvVerdict, TextView tvVerdictCol2,
      TextView tvVerdictExplanationCol2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.tvCaption = tvCaption;
    this.tvMetric = tvMetric;
    this.tvMetricCol2 = tvMetricCol2;
    this.tvTitle = tvTitle;
    this.tvVerdict = tvVerdict;
    this.tvVerdictCol2 = tvVerdictCol2;
    this.tvVerdictExplanationCol2 = tvVerdictExplanationCol2;
  }

  /**
   * The subclass stores the model and updates the card's views from it; null is accepted.
   */
  public abstract void setData(@Nullable SmartScoreUiModels.SmartScoreDoubleColumnUIModel data);

  @Nullable
  public SmartScoreUiModels.SmartScoreDoubleColumnUIModel getData() {
    return mData;
  }

  @NonNull
  public static SmartScore2columnDatasetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartScore2columnDatasetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the card into `parent`, attaching it only when `attachToParent` is true, and
    // returns the binding for its root.
    return ViewDataBinding.<SmartScore2columnDatasetCardBinding>inflateInternal(inflater, R.layout.smart_score_2column_dataset_card, parent, attachToParent, component);
  }

  @NonNull
  public static SmartScore2columnDatasetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartScore2columnDatasetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<SmartScore2columnDatasetCardBinding>inflateInternal(inflater, R.layout.smart_score_2column_dataset_card, null, false, component);
  }

  public static SmartScore2columnDatasetCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartScore2columnDatasetCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout; the cast relies on the base `bind` returning the
    // binding built for this layout id.
    return (SmartScore2columnDatasetCardBinding)bind(component, view, R.layout.smart_score_2column_dataset_card);
  }
}

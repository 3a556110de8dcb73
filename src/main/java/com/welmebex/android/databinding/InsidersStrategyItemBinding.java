/*
 * Declares the data-binding base for an insiders strategy item: references to its eight views, a
 * bindable model field, and static factories that inflate or bind the insiders_strategy_item
 * layout. A concrete subclass supplies setModel and fills the views from the model.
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
import com.welmebex.android.models.InsidersStrategyModel;

public abstract class InsidersStrategyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnnualizedReturn;

  @NonNull
  public final TextView tvPerformanceResult;

  @NonNull
  public final TextView tvPositions;

  @NonNull
  public final TextView tvPositiveSignal;

  @NonNull
  public final TextView tvReturnValue;

  @NonNull
  public final TextView tvStrategyDescription;

  @NonNull
  public final TextView tvStrategyTitle;

  @NonNull
  public final View vOutline;

  /**
   * Read by getModel and written by the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected InsidersStrategyModel mModel;

  protected InsidersStrategyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnnualizedReturn, TextView tvPerformanceResult, TextView tvPositions,
      TextView tvPositiveSignal, TextView tvReturnValue, TextView tvStrategyDescription,
      TextView tvStrategyTitle, View vOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnnualizedReturn = tvAnnualizedReturn;
    this.tvPerformanceResult = tvPerformanceResult;
    this.tvPositions = tvPositions;
    this.tvPositiveSignal = tvPositiveSignal;
    this.tvReturnValue = tvReturnValue;
    this.tvStrategyDescription = tvStrategyDescription;
    this.tvStrategyTitle = tvStrategyTitle;
    this.vOutline = vOutline;
  }

  public abstract void setModel(@Nullable InsidersStrategyModel model);

  @Nullable
  public InsidersStrategyModel getModel() {
    return mModel;
  }

  @NonNull
  public static InsidersStrategyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default data-binding component on to the deprecated
    // overloads, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsidersStrategyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates insiders_strategy_item and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<InsidersStrategyItemBinding>inflateInternal(inflater, R.layout.insiders_strategy_item, root, attachToRoot, component);
  }

  @NonNull
  public static InsidersStrategyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsidersStrategyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is a standalone view.
    return ViewDataBinding.<InsidersStrategyItemBinding>inflateInternal(inflater, R.layout.insiders_strategy_item, null, false, component);
  }

  public static InsidersStrategyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsidersStrategyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the matching binding is built, and the cast assumes the view came
    // from insiders_strategy_item.
    return (InsidersStrategyItemBinding)bind(component, view, R.layout.insiders_strategy_item);
  }
}

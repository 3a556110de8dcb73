/*
 * Declares the abstract data-binding type for the hedge_fund_performance_view layout, holding its
 * ten views and one bindable CyraToModel. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which builds the concrete subclass and hands it the views through the
 * protected constructor. The model reaches the views only through the abstract setData, and
 * getData reads back the last stored value. Overloads with no component argument use
 * DataBindingUtil's default component.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.CyraToModel;

/**
 * Holds the views of hedge_fund_performance_view and the bound CyraToModel. The views are
 * assigned once in the constructor and never change.
 */
public abstract class CyraToPerformanceViewBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView outline;

  @NonNull
  public final TextView tvCyraToPerformanceTitle;

  @NonNull
  public final TextView tvPortfololioGain;

  @NonNull
  public final TextView tvProfitableTransactionsRatio;

  @NonNull
  public final TextView tvSharpeRatio;

  @NonNull
  public final TextView tvSharpeRatioExplanation;

  @NonNull
  public final TextView tvSharpeRatioPercent;

  @NonNull
  public final TextView tvSuccessRate;

  @NonNull
  public final View view4;

  @Bindable
  protected CyraToModel mData;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the slots for observed fields.
   * The views arrive already looked up and are stored as given.
   */
  protected CyraToPerformanceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView outline,
      TextView tvCyraToPerformanceTitle, TextView tvPortfololioGain,
      TextView tvProfitableTransactionsRatio, TextView tvSharpeRatio,
      TextView tvSharpeRatioExplanation, TextView tvSharpeRatioPercent, TextView tvSuccessRate,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.outline = outline;
    this.tvCyraToPerformanceTitle = tvCyraToPerformanceTitle;
    this.tvPortfololioGain = tvPortfololioGain;
    this.tvProfitableTransactionsRatio = tvProfitableTransactionsRatio;
    this.tvSharpeRatio = tvSharpeRatio;
    this.tvSharpeRatioExplanation = tvSharpeRatioExplanation;
    this.tvSharpeRatioPercent = tvSharpeRatioPercent;
    this.tvSuccessRate = tvSuccessRate;
    this.view4 = view4;
  }

  /**
   * Accepts null; how the model is pushed into the views is left to the concrete subclass.
   */
  public abstract void setData(@Nullable CyraToModel data);

  @Nullable
  public CyraToModel getData() {
    return mData;
  }

  @NonNull
  public static CyraToPerformanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root and attachToRoot are passed
    // on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CyraToPerformanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates hedge_fund_performance_view under root, adding it when attachToRoot
    // is true, and returns the binding cast to this type.
    return ViewDataBinding.<CyraToPerformanceViewBinding>inflateInternal(inflater, R.layout.hedge_fund_performance_view, root, attachToRoot, component);
  }

  @NonNull
  public static CyraToPerformanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CyraToPerformanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<CyraToPerformanceViewBinding>inflateInternal(inflater, R.layout.hedge_fund_performance_view, null, false, component);
  }

  @NonNull
  public static CyraToPerformanceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CyraToPerformanceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hedge_fund_performance_view layout, because the lookup is
    // keyed by that layout id; the cast narrows ViewDataBinding's result.
    return (CyraToPerformanceViewBinding)bind(component, view, R.layout.hedge_fund_performance_view);
  }
}

/*
 * Declares the typed view references and the view-model slot of the holding details screen, along
 * with the static factories that create a binding for R.layout.holding_details_frag. The inflate
 * and bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward to their deprecated counterparts, which call ViewDataBinding's inflateInternal or bind.
 * The concrete subclass fills the fields through the constructor and implements setViewModel.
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
import com.welmebex.android.ui.customviews.DoughnutChart;
import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel;

public abstract class DorneRoFragBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final DoughnutChart pieChartPercentOfPortfolio;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDateAddedTitle;

  @NonNull
  public final TextView tvDateAddedValue;

  @NonNull
  public final TextView tvDeleteFromPortfolio;

  @NonNull
  public final TextView tvGainSinceAddedTitle;

  @NonNull
  public final TextView tvGainSinceAddedValue;

  @NonNull
  public final TextView tvHoldingValueTitle;

  @NonNull
  public final TextView tvHoldingValueValue;

  @NonNull
  public final TextView tvNotInPortfolio;

  @NonNull
  public final TextView tvNumOfSharesTitle;

  @NonNull
  public final TextView tvNumOfSharesValue;

  @NonNull
  public final TextView tvPercentOfPortfolio;

  @NonNull
  public final TextView tvPortfolioName;

  @NonNull
  public final TextView tvPurchasePriceTitle;

  @NonNull
  public final TextView tvPurchasePriceValue;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; the subclass
   * reports its changes under property id 42.
   */
  @Bindable
  protected DorneRoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already cast from the subclass's bindings array and are stored as given.
   */
  protected DorneRoFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, DoughnutChart pieChartPercentOfPortfolio, View separator,
      TextView tvDateAddedTitle, TextView tvDateAddedValue, TextView tvDeleteFromPortfolio,
      TextView tvGainSinceAddedTitle, TextView tvGainSinceAddedValue, TextView tvHoldingValueTitle,
      TextView tvHoldingValueValue, TextView tvNotInPortfolio, TextView tvNumOfSharesTitle,
      TextView tvNumOfSharesValue, TextView tvPercentOfPortfolio, TextView tvPortfolioName,
      TextView tvPurchasePriceTitle, TextView tvPurchasePriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.pieChartPercentOfPortfolio = pieChartPercentOfPortfolio;
    this.separator = separator;
    this.tvDateAddedTitle = tvDateAddedTitle;
    this.tvDateAddedValue = tvDateAddedValue;
    this.tvDeleteFromPortfolio = tvDeleteFromPortfolio;
    this.tvGainSinceAddedTitle = tvGainSinceAddedTitle;
    this.tvGainSinceAddedValue = tvGainSinceAddedValue;
    this.tvHoldingValueTitle = tvHoldingValueTitle;
    this.tvHoldingValueValue = tvHoldingValueValue;
    this.tvNotInPortfolio = tvNotInPortfolio;
    this.tvNumOfSharesTitle = tvNumOfSharesTitle;
    this.tvNumOfSharesValue = tvNumOfSharesValue;
    this.tvPercentOfPortfolio = tvPercentOfPortfolio;
    this.tvPortfolioName = tvPortfolioName;
    this.tvPurchasePriceTitle = tvPurchasePriceTitle;
    this.tvPurchasePriceValue = tvPurchasePriceValue;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind rather than updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable DorneRoViewModel viewModel);

  @Nullable
  public DorneRoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static DorneRoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DorneRoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads resolve to this one layout, R.layout.holding_details_frag.
    return ViewDataBinding.<DorneRoFragBinding>inflateInternal(inflater, R.layout.holding_details_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static DorneRoFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DorneRoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DorneRoFragBinding>inflateInternal(inflater, R.layout.holding_details_frag, null, false, component);
  }

  /**
   * Wraps a view already inflated from holding_details_frag instead of inflating a new one.
   */
  @NonNull
  public static DorneRoFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DorneRoFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (DorneRoFragBinding)bind(component, view, R.layout.holding_details_frag);
  }
}

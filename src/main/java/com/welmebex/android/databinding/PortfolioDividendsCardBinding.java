/*
 * Declares the binding for the portfolio_dividends_card layout: public references to its guideline
 * and text views, the bindable dividends model, and static factories that inflate or bind the
 * layout. Subclasses supply setDividendsModel and the code that writes the model into the views.
 * The factories without a component argument pass DataBindingUtil's default component.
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
import com.welmebex.android.models.PortfolioDividendsModel;

public abstract class PortfolioDividendsCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvDividendAmountCash;

  @NonNull
  public final TextView tvDividendAmountTitle;

  @NonNull
  public final TextView tvDividendYieldPercent;

  @NonNull
  public final TextView tvDividendYieldTitle;

  @NonNull
  public final TextView tvPortfolioDividendsTitle;

  @Bindable
  protected PortfolioDividendsModel mDividendsModel;

  /**
   * _localFieldCount is the number of observable inputs the subclass tracks; the view arguments
   * are stored as given.
   */
  protected PortfolioDividendsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView tvDividendAmountCash,
      TextView tvDividendAmountTitle, TextView tvDividendYieldPercent, TextView tvDividendYieldTitle,
      TextView tvPortfolioDividendsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.tvDividendAmountCash = tvDividendAmountCash;
    this.tvDividendAmountTitle = tvDividendAmountTitle;
    this.tvDividendYieldPercent = tvDividendYieldPercent;
    this.tvDividendYieldTitle = tvDividendYieldTitle;
    this.tvPortfolioDividendsTitle = tvPortfolioDividendsTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views
   * change on a later bindings pass, not during this call.
   */
  public abstract void setDividendsModel(@Nullable PortfolioDividendsModel dividendsModel);

  @Nullable
  public PortfolioDividendsModel getDividendsModel() {
    return mDividendsModel;
  }

  @NonNull
  public static PortfolioDividendsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioDividendsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates portfolio_dividends_card under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<PortfolioDividendsCardBinding>inflateInternal(inflater, R.layout.portfolio_dividends_card, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioDividendsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioDividendsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<PortfolioDividendsCardBinding>inflateInternal(inflater, R.layout.portfolio_dividends_card, null, false, component);
  }

  public static PortfolioDividendsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioDividendsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id; the cast assumes the
    // view came from this layout.
    return (PortfolioDividendsCardBinding)bind(component, view, R.layout.portfolio_dividends_card);
  }
}

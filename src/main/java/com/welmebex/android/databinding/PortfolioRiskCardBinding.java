/*
 * Abstract binding for the portfolio risk card layout. It holds final references to its
 * RiskSeekbar, separator and three text views, plus the bindable BetaModel. A subclass implements
 * setData and fills the views, and getData returns the last model given. Component-less inflate
 * and bind overloads forward to their partners with DataBindingUtil.getDefaultComponent(), which
 * inflate or bind R.layout.portfolio_risk_card.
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
import com.welmebex.android.models.BetaModel;
import com.welmebex.android.ui.customviews.RiskSeekbar;

public abstract class PortfolioRiskCardBinding extends ViewDataBinding {
  @NonNull
  public final RiskSeekbar riskSeekbar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvBetaValue;

  @NonNull
  public final TextView tvPortfolioRiskTitle;

  @NonNull
  public final TextView tvRiskComparison;

  /**
   * Stays null until a subclass's setData stores a model.
   */
  @Bindable
  protected BetaModel mData;

  /**
   * Views arrive already cast by the subclass and are stored unchanged in the final fields.
   */
  protected PortfolioRiskCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RiskSeekbar riskSeekbar, View separator, TextView tvBetaValue, TextView tvPortfolioRiskTitle,
      TextView tvRiskComparison) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riskSeekbar = riskSeekbar;
    this.separator = separator;
    this.tvBetaValue = tvBetaValue;
    this.tvPortfolioRiskTitle = tvPortfolioRiskTitle;
    this.tvRiskComparison = tvRiskComparison;
  }

  /**
   * Null is accepted. The model is stored and the views are refreshed on the next bind.
   */
  public abstract void setData(@Nullable BetaModel data);

  @Nullable
  public BetaModel getData() {
    return mData;
  }

  @NonNull
  public static PortfolioRiskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioRiskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated card is added to root only when attachToRoot is true.
    return ViewDataBinding.<PortfolioRiskCardBinding>inflateInternal(inflater, R.layout.portfolio_risk_card, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioRiskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component; the card is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioRiskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, so the caller attaches the root view itself.
    return ViewDataBinding.<PortfolioRiskCardBinding>inflateInternal(inflater, R.layout.portfolio_risk_card, null, false, component);
  }

  public static PortfolioRiskCardBinding bind(@NonNull View view) {
    // Forwards with the same default component used by inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioRiskCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one, then casts the result.
    return (PortfolioRiskCardBinding)bind(component, view, R.layout.portfolio_risk_card);
  }
}

/*
 * Declares the abstract data binding for the overall_balance_card layout: fourteen views plus two
 * bindable inputs, a LiveData<OverallBalanceEntity> and a nullable Boolean. Subclasses implement
 * both setters, and the getters only return the stored fields. The static inflate and bind
 * overloads hand the overall_balance_card layout id to ViewDataBinding. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.OverallBalanceEntity;

public abstract class OverallBalanceCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEditCashValue;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View separatorDailyGains;

  @NonNull
  public final TextView tvCashValue;

  @NonNull
  public final TextView tvCashValueValue;

  @NonNull
  public final TextView tvDailyGain;

  @NonNull
  public final TextView tvDailyGainTitle;

  @NonNull
  public final TextView tvDailyGainValue;

  @NonNull
  public final TextView tvMonthlyGain;

  @NonNull
  public final TextView tvMonthlyGainValue;

  @NonNull
  public final TextView tvOverallGain;

  @NonNull
  public final TextView tvOverallGainValue;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvYearlyGain;

  @NonNull
  public final TextView tvYearlyGainValue;

  /**
   * A boxed Boolean, so it may hold null as well as true or false; getCanEditPortfolio returns
   * whatever it holds, including null before any assignment.
   */
  @Bindable
  protected Boolean mCanEditPortfolio;

  /**
   * Null until a subclass's setData stores a value; getData returns it unchanged.
   */
  @Bindable
  protected LiveData<OverallBalanceEntity> mData;

  protected OverallBalanceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEditCashValue, View separatorDailyGains, TextView tvCashValue,
      TextView tvCashValueValue, TextView tvDailyGain, TextView tvDailyGainTitle,
      TextView tvDailyGainValue, TextView tvMonthlyGain, TextView tvMonthlyGainValue,
      TextView tvOverallGain, TextView tvOverallGainValue, TextView tvTotalBalance,
      TextView tvYearlyGain, TextView tvYearlyGainValue) {
    // _localFieldCount comes from the subclass and sizes the observer slots that ViewDataBinding
    // keeps for observable inputs such as mData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditCashValue = btnEditCashValue;
    this.separatorDailyGains = separatorDailyGains;
    this.tvCashValue = tvCashValue;
    this.tvCashValueValue = tvCashValueValue;
    this.tvDailyGain = tvDailyGain;
    this.tvDailyGainTitle = tvDailyGainTitle;
    this.tvDailyGainValue = tvDailyGainValue;
    this.tvMonthlyGain = tvMonthlyGain;
    this.tvMonthlyGainValue = tvMonthlyGainValue;
    this.tvOverallGain = tvOverallGain;
    this.tvOverallGainValue = tvOverallGainValue;
    this.tvTotalBalance = tvTotalBalance;
    this.tvYearlyGain = tvYearlyGain;
    this.tvYearlyGainValue = tvYearlyGainValue;
  }

  public abstract void setData(@Nullable LiveData<OverallBalanceEntity> data);

  @Nullable
  public LiveData<OverallBalanceEntity> getData() {
    return mData;
  }

  public abstract void setCanEditPortfolio(@Nullable Boolean canEditPortfolio);

  @Nullable
  public Boolean getCanEditPortfolio() {
    return mCanEditPortfolio;
  }

  @NonNull
  public static OverallBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverallBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent and attach flag; the result is whatever binding ViewDataBinding
    // associates with overall_balance_card, typed as this class.
    return ViewDataBinding.<OverallBalanceCardBinding>inflateInternal(inflater, R.layout.overall_balance_card, root, attachToRoot, component);
  }

  @NonNull
  public static OverallBalanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverallBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverallBalanceCardBinding>inflateInternal(inflater, R.layout.overall_balance_card, null, false, component);
  }

  public static OverallBalanceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverallBalanceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from overall_balance_card, because the layout id passed here selects the
    // binding class that the result is cast to.
    return (OverallBalanceCardBinding)bind(component, view, R.layout.overall_balance_card);
  }
}

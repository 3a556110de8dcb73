/*
 * Declares the binding type for the stock-rating filter dialog. It holds the five rating
 * checkboxes and the title view, keeps two bindable variables (the filter and a LiveData premium
 * flag), and offers static inflate and bind entry points for the global_stock_rating_filter_dialog
 * layout. The variable setters are abstract, so the subclass decides how setting them schedules
 * view updates.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;

public abstract class GlobalStockRatingFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbHold;

  @NonNull
  public final CheckBox cbModerateBuy;

  @NonNull
  public final CheckBox cbModerateSell;

  @NonNull
  public final CheckBox cbStrongBuy;

  @NonNull
  public final CheckBox cbStrongSell;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getFilter. The subclass's setFilter writes it and also requests a rebind.
   */
  @Bindable
  protected GlobalFilter.StockRatingFilter mFilter;

  /**
   * The LiveData itself may be null, and so may its value. The subclass unboxes a null value as
   * false when it sets up the Strong Buy checkbox.
   */
  @Bindable
  protected LiveData<Boolean> mIsPremiumUser;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views come from the
   * subclass's mapping of the inflated layout.
   */
  protected GlobalStockRatingFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbHold, CheckBox cbModerateBuy, CheckBox cbModerateSell,
      CheckBox cbStrongBuy, CheckBox cbStrongSell, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHold = cbHold;
    this.cbModerateBuy = cbModerateBuy;
    this.cbModerateSell = cbModerateSell;
    this.cbStrongBuy = cbStrongBuy;
    this.cbStrongSell = cbStrongSell;
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable GlobalFilter.StockRatingFilter filter);

  @Nullable
  public GlobalFilter.StockRatingFilter getFilter() {
    return mFilter;
  }

  /**
   * The subclass registers this LiveData for observation as soon as it is set, so later emissions
   * restyle and reselect the Strong Buy checkbox.
   */
  public abstract void setIsPremiumUser(@Nullable LiveData<Boolean> isPremiumUser);

  @Nullable
  public LiveData<Boolean> getIsPremiumUser() {
    return mIsPremiumUser;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static GlobalStockRatingFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GlobalStockRatingFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GlobalStockRatingFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.global_stock_rating_filter_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static GlobalStockRatingFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GlobalStockRatingFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GlobalStockRatingFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.global_stock_rating_filter_dialog, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static GlobalStockRatingFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GlobalStockRatingFilterDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GlobalStockRatingFilterDialogBinding)bind(bindingComponent, view, R.layout.global_stock_rating_filter_dialog);
  }
}

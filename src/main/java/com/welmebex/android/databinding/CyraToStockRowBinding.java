/*
 * Declares the views of one stock activity row in the hedge_fund_stock_row layout, plus the two
 * bindable values, an item and a reference time, that a concrete subclass binds into them.
 * Instances come from the static inflate and bind helpers, which defer to ViewDataBinding with
 * this layout id and a binding component. The subclass supplies the setters that store values and
 * trigger rebinding.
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
import com.welmebex.android.models.CyraToStockItem;

import java.time.LocalDateTime;

/**
 * Row binding for one CyraToStockItem, with a LocalDateTime reference time. The concrete
 * subclass implements the setters and the rebind behavior.
 */
public abstract class CyraToStockRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvHoldingChange;

  @NonNull
  public final TextView tvPercentOfPortfolio;

  @NonNull
  public final TextView tvTicker;

  /**
   * Reference time held for the subclass's bindings; it is read back through getNowTime.
   */
  @Bindable
  protected LocalDateTime mNowTime;

  @Bindable
  protected CyraToStockItem mItem;

  /**
   * Only a subclass can call this; the local field count and the views found in the layout are
   * passed in.
   */
  protected CyraToStockRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, TextView tvAction, TextView tvCompanyName,
      TextView tvHoldingChange, TextView tvPercentOfPortfolio, TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvAction = tvAction;
    this.tvCompanyName = tvCompanyName;
    this.tvHoldingChange = tvHoldingChange;
    this.tvPercentOfPortfolio = tvPercentOfPortfolio;
    this.tvTicker = tvTicker;
  }

  /**
   * The getter below only returns mNowTime, so it reflects whatever the subclass's setter stores
   * there.
   */
  public abstract void setNowTime(@Nullable LocalDateTime nowTime);

  @Nullable
  public LocalDateTime getNowTime() {
    return mNowTime;
  }

  public abstract void setItem(@Nullable CyraToStockItem item);

  @Nullable
  public CyraToStockItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static CyraToStockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CyraToStockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CyraToStockRowBinding>inflateInternal(inflater, R.layout.hedge_fund_stock_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view.
   */
  @NonNull
  public static CyraToStockRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CyraToStockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CyraToStockRowBinding>inflateInternal(inflater, R.layout.hedge_fund_stock_row, null, false, component);
  }

  @NonNull
  public static CyraToStockRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CyraToStockRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated; the cast expects the library to return
    // this binding type for hedge_fund_stock_row.
    return (CyraToStockRowBinding)bind(component, view, R.layout.hedge_fund_stock_row);
  }
}

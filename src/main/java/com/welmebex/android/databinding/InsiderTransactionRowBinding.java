/*
 * Holds typed references to the views of the insider transaction row layout and to the row's item.
 * Its factories either inflate that layout or attach to a view that is already inflated, and each
 * one ends in the base class's inflateInternal or bind with R.layout.insider_transaction_row. A
 * concrete subclass supplies setItem and refreshes the views from the item. Callers inflate or
 * bind first and then call setItem; the views change only when the pending bindings run.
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
import com.welmebex.android.models.InsiderTransactionItem;

public abstract class InsiderTransactionRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumberOfShares;

  @NonNull
  public final TextView tvTicker;

  @NonNull
  public final TextView tvTransactionValue;

  /**
   * Holds the last item passed to setItem. The subclass writes it before scheduling a rebind, so
   * getItem can return it even before the views show it.
   */
  @Bindable
  protected InsiderTransactionItem mItem;

  /**
   * The views arrive already looked up and the constructor only stores them, so none of them may
   * be null.
   */
  protected InsiderTransactionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, TextView tvAction, TextView tvCompanyName,
      TextView tvDate, TextView tvNumberOfShares, TextView tvTicker, TextView tvTransactionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvAction = tvAction;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvNumberOfShares = tvNumberOfShares;
    this.tvTicker = tvTicker;
    this.tvTransactionValue = tvTransactionValue;
  }

  public abstract void setItem(@Nullable InsiderTransactionItem item);

  @Nullable
  public InsiderTransactionItem getItem() {
    return mItem;
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached and its layout
   * parameters are not taken from a parent.
   */
  @NonNull
  public static InsiderTransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsiderTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the non-deprecated overloads pass
   * DataBindingUtil's default component here.
   */
  @NonNull
  @Deprecated
  public static InsiderTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsiderTransactionRowBinding>inflateInternal(inflater, R.layout.insider_transaction_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InsiderTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InsiderTransactionRowBinding>inflateInternal(inflater, R.layout.insider_transaction_row, null, false, component);
  }

  public static InsiderTransactionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsiderTransactionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the insider transaction row layout.
    return (InsiderTransactionRowBinding)bind(component, view, R.layout.insider_transaction_row);
  }
}

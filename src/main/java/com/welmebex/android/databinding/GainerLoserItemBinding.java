/*
 * Declares the typed view holder for the gainer/loser row layout. It exposes that layout's four
 * text views as final fields and holds two bindable variables, a stock and a click handler, whose
 * setters a subclass must supply. Every static inflate and bind helper resolves to the same
 * gainer_loser_item layout, either inflating it or attaching to a view already inflated from it.
 * The overloads without a component argument pass the library's default component.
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
import com.welmebex.android.models.StockModel;
import com.welmebex.android.ui.markets.BindingClickHandler;

public abstract class GainerLoserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGLCompanyName;

  @NonNull
  public final TextView tvGLDollarDiff;

  @NonNull
  public final TextView tvGLPercentDiff;

  @NonNull
  public final TextView tvGLTicker;

  /**
   * Written only through the abstract setter, so the subclass can also flag it for a rebind.
   * getStock returns it as last set, or null before any set.
   */
  @Bindable
  protected StockModel mStock;

  @Bindable
  protected BindingClickHandler mClickHandler;

  protected GainerLoserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGLCompanyName, TextView tvGLDollarDiff, TextView tvGLPercentDiff,
      TextView tvGLTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGLCompanyName = tvGLCompanyName;
    this.tvGLDollarDiff = tvGLDollarDiff;
    this.tvGLPercentDiff = tvGLPercentDiff;
    this.tvGLTicker = tvGLTicker;
  }

  /**
   * An implementation must store the value and schedule a rebind. Null is accepted and clears the
   * row's texts on the next pass.
   */
  public abstract void setStock(@Nullable StockModel stock);

  @Nullable
  public StockModel getStock() {
    return mStock;
  }

  public abstract void setClickHandler(@Nullable BindingClickHandler clickHandler);

  @Nullable
  public BindingClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static GainerLoserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Either way, root can supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GainerLoserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GainerLoserItemBinding>inflateInternal(inflater, R.layout.gainer_loser_item, root, attachToRoot, component);
  }

  @NonNull
  public static GainerLoserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GainerLoserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<GainerLoserItemBinding>inflateInternal(inflater, R.layout.gainer_loser_item, null, false, component);
  }

  public static GainerLoserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GainerLoserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this same gainer_loser_item layout.
    return (GainerLoserItemBinding)bind(component, view, R.layout.gainer_loser_item);
  }
}

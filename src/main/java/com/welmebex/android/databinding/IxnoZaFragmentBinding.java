/*
 * Declares the binding contract for the investor_sentiment_fragment layout. The container,
 * recycler view and empty-list text view are exposed as views. The stats block and both filter
 * bars are exposed as their own nested binding objects, so their variables can be set from here.
 * Two bindable variables, a ticker string and an IxnoZaViewModel, live in protected fields whose
 * abstract setters a subclass implements to trigger rebinding. The static inflate and bind methods
 * build an instance from that layout or attach one to an existing root view, and the
 * component-free overloads use DataBindingUtil's default component.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel;

public abstract class IxnoZaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding rather than a view; its root view is reached through getRoot.
   */
  @NonNull
  public final IxnoZaStatsItemBinding include;

  @NonNull
  public final RecyclerView rvAlsoBoughtTicker;

  @NonNull
  public final TextView tvNoAlsoBoughtItems;

  @NonNull
  public final InvestorsFilterItemBinding viewFilterBar1;

  @NonNull
  public final InvestorsAlsoBaughtFilterItemBinding viewFilterBar2;

  /**
   * Read by getTicker; written by the subclass's setTicker, which also marks the binding dirty.
   */
  @Bindable
  protected String mTicker;

  /**
   * Read by getViewModel; written by the subclass's setViewModel, which also marks the binding
   * dirty and requests a rebind.
   */
  @Bindable
  protected IxnoZaViewModel mViewModel;

  /**
   * The nested bindings are passed in already created for their included layouts, alongside the
   * plain views.
   */
  protected IxnoZaFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container,
      IxnoZaStatsItemBinding include, RecyclerView rvAlsoBoughtTicker,
      TextView tvNoAlsoBoughtItems, InvestorsFilterItemBinding viewFilterBar1,
      InvestorsAlsoBaughtFilterItemBinding viewFilterBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.rvAlsoBoughtTicker = rvAlsoBoughtTicker;
    this.tvNoAlsoBoughtItems = tvNoAlsoBoughtItems;
    this.viewFilterBar1 = viewFilterBar1;
    this.viewFilterBar2 = viewFilterBar2;
  }

  public abstract void setTicker(@Nullable String ticker);

  @Nullable
  public String getTicker() {
    return mTicker;
  }

  public abstract void setViewModel(
      @Nullable com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel viewModel);

  @Nullable
  public IxnoZaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IxnoZaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IxnoZaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IxnoZaFragmentBinding>inflateInternal(inflater, R.layout.investor_sentiment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IxnoZaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters that depend on a parent
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IxnoZaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IxnoZaFragmentBinding>inflateInternal(inflater, R.layout.investor_sentiment_fragment, null, false, component);
  }

  /**
   * Expects a view that is the root of investor_sentiment_fragment; the result is cast to this
   * type.
   */
  public static IxnoZaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IxnoZaFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IxnoZaFragmentBinding)bind(component, view, R.layout.investor_sentiment_fragment);
  }
}

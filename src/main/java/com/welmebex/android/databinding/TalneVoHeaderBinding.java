/*
 * Declares the base binding type for the filter header layout. It holds final references to the
 * four filter chips, the scroll bar, the two separators and the three column titles, plus a
 * bindable view model that only a subclass sets. The static inflate and bind methods all end in
 * the data binding library's inflateInternal or bind for R.layout.top_stocks_header, using
 * DataBindingUtil's default component when none is passed.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.talnevo.TalneVoViewModel;

public abstract class TalneVoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FilterChip filterCountry;

  @NonNull
  public final FilterChip filterMarketCap;

  @NonNull
  public final FilterChip filterSector;

  @NonNull
  public final FilterChip filterStockRating;

  @NonNull
  public final HorizontalScrollView filtersScrollBar;

  @NonNull
  public final View separatorRvHeaderBottom;

  @NonNull
  public final View separatorRvHeaderTop;

  @NonNull
  public final TextView tvColumnPrice;

  @NonNull
  public final TextView tvCompanyColumn;

  @NonNull
  public final TextView tvConsensusColumn;

  @Bindable
  protected TalneVoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers; the
   * views arrive already found by the subclass's mapBindings call.
   */
  protected TalneVoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterChip filterCountry, FilterChip filterMarketCap, FilterChip filterSector,
      FilterChip filterStockRating, HorizontalScrollView filtersScrollBar,
      View separatorRvHeaderBottom, View separatorRvHeaderTop, TextView tvColumnPrice,
      TextView tvCompanyColumn, TextView tvConsensusColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCountry = filterCountry;
    this.filterMarketCap = filterMarketCap;
    this.filterSector = filterSector;
    this.filterStockRating = filterStockRating;
    this.filtersScrollBar = filtersScrollBar;
    this.separatorRvHeaderBottom = separatorRvHeaderBottom;
    this.separatorRvHeaderTop = separatorRvHeaderTop;
    this.tvColumnPrice = tvColumnPrice;
    this.tvCompanyColumn = tvCompanyColumn;
    this.tvConsensusColumn = tvConsensusColumn;
  }

  /**
   * The implementation shown stores the value, sets a dirty bit, notifies the property and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable TalneVoViewModel viewModel);

  @Nullable
  public TalneVoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TalneVoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalneVoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated header is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<TalneVoHeaderBinding>inflateInternal(inflater, R.layout.top_stocks_header, root, attachToRoot, component);
  }

  @NonNull
  public static TalneVoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalneVoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the header's root gets no layout parameters
    // from a container.
    return ViewDataBinding.<TalneVoHeaderBinding>inflateInternal(inflater, R.layout.top_stocks_header, null, false, component);
  }

  public static TalneVoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalneVoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the header layout; the cast is needed because the
    // library's bind returns the general binding type.
    return (TalneVoHeaderBinding)bind(component, view, R.layout.top_stocks_header);
  }
}

/*
 * Declares the binding for the stock screener filters layout: final references to its market-cap
 * chip group, filter chips, toolbar and section text views, plus a bindable
 * StockScreenerFiltersViewModel slot. The static inflate and bind factories resolve the layout
 * resource and return an instance typed as this class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. View references
 * are set once in the constructor, while the view model is written through the abstract
 * setViewModel and read through getViewModel.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.welmebex.android.ui.stockscreener.filters.StockScreenerFiltersViewModel;

/**
 * Abstract because setViewModel has no body here, so every instance the factories return is of a
 * concrete subclass.
 */
public abstract class FragmentStockScreenerFiltersBinding extends ViewDataBinding {
  /**
   * Every view field is final, non-null by annotation and assigned once from the constructor
   * arguments; a different view needs a new binding instance.
   */
  @NonNull
  public final ChipGroup cgMarketCap;

  @NonNull
  public final Chip chipBearish;

  @NonNull
  public final Chip chipBestHold;

  @NonNull
  public final Chip chipBestModerateBuy;

  @NonNull
  public final Chip chipBestModerateSell;

  @NonNull
  public final Chip chipBestStrongBuy;

  @NonNull
  public final Chip chipBestStrongSell;

  @NonNull
  public final Chip chipBullish;

  @NonNull
  public final Chip chipCa;

  @NonNull
  public final Chip chipHedgeNegative;

  @NonNull
  public final Chip chipHedgeNeutral;

  @NonNull
  public final Chip chipHedgePositive;

  @NonNull
  public final Chip chipHold;

  @NonNull
  public final Chip chipInsiderNegative;

  @NonNull
  public final Chip chipInsiderNeutral;

  @NonNull
  public final Chip chipInsiderPositive;

  @NonNull
  public final Chip chipLarge;

  @NonNull
  public final Chip chipMedium;

  @NonNull
  public final Chip chipMega;

  @NonNull
  public final Chip chipMicro;

  @NonNull
  public final Chip chipModerateBuy;

  @NonNull
  public final Chip chipModerateSell;

  @NonNull
  public final Chip chipNeutral;

  @NonNull
  public final Chip chipNeutralScore;

  @NonNull
  public final Chip chipNewsBearish;

  @NonNull
  public final Chip chipNewsBullish;

  @NonNull
  public final Chip chipNewsNeutral;

  @NonNull
  public final Chip chipNewsVeryBearish;

  @NonNull
  public final Chip chipNewsVeryBullish;

  @NonNull
  public final Chip chipOutperform;

  @NonNull
  public final Chip chipOutperformTen;

  @NonNull
  public final Chip chipSmall;

  @NonNull
  public final Chip chipStrongBuy;

  @NonNull
  public final Chip chipStrongSell;

  @NonNull
  public final Chip chipUk;

  @NonNull
  public final Chip chipUnderperform;

  @NonNull
  public final Chip chipUnderperformOne;

  @NonNull
  public final Chip chipUs;

  @NonNull
  public final Chip chipYieldHigh;

  @NonNull
  public final Chip chipYieldNone;

  @NonNull
  public final Chip chipYieldPositive;

  @NonNull
  public final Chip chipYieldVeryHigh;

  @NonNull
  public final MaterialToolbar toolbarFilters;

  @NonNull
  public final TextView tvAnalystConsensus;

  @NonNull
  public final TextView tvBestAnalystConsensus;

  @NonNull
  public final TextView tvBloggerConsensus;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDividendYield;

  @NonNull
  public final TextView tvCyraToSignal;

  @NonNull
  public final TextView tvInsiderSignal;

  @NonNull
  public final TextView tvMarkerCap;

  @NonNull
  public final TextView tvNewsSentiment;

  @NonNull
  public final TextView tvSector;

  @NonNull
  public final TextView tvSmartScore;

  @Bindable
  protected StockScreenerFiltersViewModel mViewModel;

  /**
   * _localFieldCount goes to the base as the number of observable slots it tracks. Views arrive by
   * position and many share the Chip type, so a caller that swaps two arguments still compiles yet
   * wires the wrong chip to a field.
   */
  protected FragmentStockScreenerFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup cgMarketCap, Chip chipBearish, Chip chipBestHold,
      Chip chipBestModerateBuy, Chip chipBestModerateSell, Chip chipBestStrongBuy,
      Chip chipBestStrongSell, Chip chipBullish, Chip chipCa, Chip chipHedgeNegative,
      Chip chipHedgeNeutral, Chip chipHedgePositive, Chip chipHold, Chip chipInsiderNegative,
      Chip chipInsiderNeutral, Chip chipInsiderPositive, Chip chipLarge, Chip chipMedium,
      Chip chipMega, Chip chipMicro, Chip chipModerateBuy, Chip chipModerateSell, Chip chipNeutral,
      Chip chipNeutralScore, Chip chipNewsBearish, Chip chipNewsBullish, Chip chipNewsNeutral,
      Chip chipNewsVeryBearish, Chip chipNewsVeryBullish, Chip chipOutperform,
      Chip chipOutperformTen, Chip chipSmall, Chip chipStrongBuy, Chip chipStrongSell, Chip chipUk,
      Chip chipUnderperform, Chip chipUnderperformOne, Chip chipUs, Chip chipYieldHigh,
      Chip chipYieldNone, Chip chipYieldPositive, Chip chipYieldVeryHigh,
      MaterialToolbar toolbarFilters, TextView tvAnalystConsensus, TextView tvBestAnalystConsensus,
      TextView tvBloggerConsensus, TextView tvCountry, TextView tvDividendYield,
      TextView tvCyraToSignal, TextView tvInsiderSignal, TextView tvMarkerCap,
      TextView tvNewsSentiment, TextView tvSector, TextView tvSmartScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgMarketCap = cgMarketCap;
    this.chipBearish = chipBearish;
    this.chipBestHold = chipBestHold;
    this.chipBestModerateBuy = chipBestModerateBuy;
    this.chipBestModerateSell = chipBestModerateSell;
    this.chipBestStrongBuy = chipBestStrongBuy;
    this.chipBestStrongSell = chipBestStrongSell;
    this.chipBullish = chipBullish;
    this.chipCa = chipCa;
    this.chipHedgeNegative = chipHedgeNegative;
    this.chipHedgeNeutral = chipHedgeNeutral;
    this.chipHedgePositive = chipHedgePositive;
    this.chipHold = chipHold;
    this.chipInsiderNegative = chipInsiderNegative;
    this.chipInsiderNeutral = chipInsiderNeutral;
    this.chipInsiderPositive = chipInsiderPositive;
    this.chipLarge = chipLarge;
    this.chipMedium = chipMedium;
    this.chipMega = chipMega;
    this.chipMicro = chipMicro;
    this.chipModerateBuy = chipModerateBuy;
    this.chipModerateSell = chipModerateSell;
    this.chipNeutral = chipNeutral;
    this.chipNeutralScore = chipNeutralScore;
    this.chipNewsBearish = chipNewsBearish;
    this.chipNewsBullish = chipNewsBullish;
    this.chipNewsNeutral = chipNewsNeutral;
    this.chipNewsVeryBearish = chipNewsVeryBearish;
    this.chipNewsVeryBullish = chipNewsVeryBullish;
    this.chipOutperform = chipOutperform;
    this.chipOutperformTen = chipOutperformTen;
    this.chipSmall = chipSmall;
    this.chipStrongBuy = chipStrongBuy;
    this.chipStrongSell = chipStrongSell;
    this.chipUk = chipUk;
    this.chipUnderperform = chipUnderperform;
    this.chipUnderperformOne = chipUnderperformOne;
    this.chipUs = chipUs;
    this.chipYieldHigh = chipYieldHigh;
    this.chipYieldNone = chipYieldNone;
    this.chipYieldPositive = chipYieldPositive;
    this.chipYieldVeryHigh = chipYieldVeryHigh;
    this.toolbarFilters = toolbarFilters;
    this.tvAnalystConsensus = tvAnalystConsensus;
    this.tvBestAnalystConsensus = tvBestAnalystConsensus;
    this.tvBloggerConsensus = tvBloggerConsensus;
    this.tvCountry = tvCountry;
    this.tvDividendYield = tvDividendYield;
    this.tvCyraToSignal = tvCyraToSignal;
    this.tvInsiderSignal = tvInsiderSignal;
    this.tvMarkerCap = tvMarkerCap;
    this.tvNewsSentiment = tvNewsSentiment;
    this.tvSector = tvSector;
    this.tvSmartScore = tvSmartScore;
  }

  /**
   * Declared without a body, so each concrete binding supplies the store and any rebind it needs;
   * the annotation allows null.
   */
  public abstract void setViewModel(@Nullable StockScreenerFiltersViewModel viewModel);

  @Nullable
  public StockScreenerFiltersViewModel getViewModel() {
    // Returns the last stored view model, or null before one is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentStockScreenerFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and true the tree is added
    // to root, with false root only supplies layout params. getDefaultComponent may return null
    // when no default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockScreenerFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the filters layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentStockScreenerFiltersBinding>inflateInternal(inflater, com.welmebex.android.R.layout.fragment_stock_screener_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockScreenerFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is not attached and the root's XML layout params have no
    // parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockScreenerFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockScreenerFiltersBinding>inflateInternal(inflater, com.welmebex.android.R.layout.fragment_stock_screener_filters, null, false, component);
  }

  @NonNull
  public static FragmentStockScreenerFiltersBinding bind(@NonNull View view) {
    // view must be the root of an inflated filters layout, since the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockScreenerFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id fixes which binding class bind returns.
    return (FragmentStockScreenerFiltersBinding)bind(component, view, com.welmebex.android.R.layout.fragment_stock_screener_filters);
  }
}

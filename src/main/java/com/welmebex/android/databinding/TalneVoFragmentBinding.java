/*
 * Holds view handles for the top_stocks_fragment layout, among them a nested header binding, the
 * bar chart, the list and the toolbar, together with a bindable TalneVoViewModel. Each static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout
 * resource, and the short overloads supply DataBindingUtil's default component. A subclass
 * implements setViewModel, and getViewModel only returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.charts.TalneVoHorizontalBarChart;
import com.welmebex.android.ui.talnevo.TalneVoViewModel;

public abstract class TalneVoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TalneVoHorizontalBarChart chartSectorConsensus;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView legendHold;

  @NonNull
  public final TextView legendModerateBuy;

  @NonNull
  public final TextView legendModerateSell;

  @NonNull
  public final TextView legendStrongBuy;

  @NonNull
  public final TextView legendStrongSell;

  @NonNull
  public final RecyclerView rvTalneVo;

  @NonNull
  public final MaterialToolbar toolbarTalneVo;

  /**
   * An included layout exposed as its own binding object rather than as a view, so the header's
   * views are reached through it.
   */
  @NonNull
  public final TalneVoHeaderBinding talneVoHeader;

  @NonNull
  public final TextView tvConsensusDescription;

  @NonNull
  public final TextView tvTalneVoDescription;

  /**
   * Null until a model is passed to setViewModel, and getViewModel returns it as is.
   */
  @Bindable
  protected TalneVoViewModel mViewModel;

  protected TalneVoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TalneVoHorizontalBarChart chartSectorConsensus,
      CollapsingToolbarLayout collapsingToolbar, TextView legendHold, TextView legendModerateBuy,
      TextView legendModerateSell, TextView legendStrongBuy, TextView legendStrongSell,
      RecyclerView rvTalneVo, MaterialToolbar toolbarTalneVo,
      TalneVoHeaderBinding talneVoHeader, TextView tvConsensusDescription,
      TextView tvTalneVoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.chartSectorConsensus = chartSectorConsensus;
    this.collapsingToolbar = collapsingToolbar;
    this.legendHold = legendHold;
    this.legendModerateBuy = legendModerateBuy;
    this.legendModerateSell = legendModerateSell;
    this.legendStrongBuy = legendStrongBuy;
    this.legendStrongSell = legendStrongSell;
    this.rvTalneVo = rvTalneVo;
    this.toolbarTalneVo = toolbarTalneVo;
    this.talneVoHeader = talneVoHeader;
    this.tvConsensusDescription = tvConsensusDescription;
    this.tvTalneVoDescription = tvTalneVoDescription;
  }

  /**
   * Accepts null per its annotation. The subclass decides how the model is stored and applied.
   */
  public abstract void setViewModel(@Nullable TalneVoViewModel viewModel);

  @Nullable
  public TalneVoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TalneVoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. With attachToRoot true, the inflated view is
    // added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalneVoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalneVoFragmentBinding>inflateInternal(inflater, R.layout.top_stocks_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TalneVoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalneVoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalneVoFragmentBinding>inflateInternal(inflater, R.layout.top_stocks_fragment, null, false, component);
  }

  public static TalneVoFragmentBinding bind(@NonNull View view) {
    // Binds a view that already carries this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalneVoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from top_stocks_fragment.
    return (TalneVoFragmentBinding)bind(component, view, R.layout.top_stocks_fragment);
  }
}

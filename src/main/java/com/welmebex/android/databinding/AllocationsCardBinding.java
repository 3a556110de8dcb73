/*
 * Declares typed, final references to each view of the allocations card layout. They are filled
 * once by the constructor, which a concrete subclass calls with the views it found. The static
 * inflate and bind methods create or attach that concrete binding through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it. No bindable variables are declared.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.DoughnutChart;

public abstract class AllocationsCardBinding extends ViewDataBinding {
  @NonNull
  public final DoughnutChart dcAveragePortfolio;

  @NonNull
  public final DoughnutChart dcThisPortfolio;

  @NonNull
  public final LinearLayout llAveragePortfolioLegend;

  @NonNull
  public final LinearLayout llThisPortfolioLegend;

  /**
   * An inner container; the layout's root is held in card.
   */
  @NonNull
  public final ConstraintLayout rootAllocations;

  @NonNull
  public final View separatorAllocations;

  /**
   * TabLayout turns each declared TabItem into a tab instead of keeping it as a child view, so
   * tabs are read and selected through tabsAllocations.
   */
  @NonNull
  public final TabItem tabCompanyAllocation;

  @NonNull
  public final TabItem tabMarketCapAllocation;

  @NonNull
  public final TabItem tabSectorAllocation;

  @NonNull
  public final TabLayout tabsAllocations;

  @NonNull
  public final TextView tvAllocationExplanation;

  @NonNull
  public final TextView tvAllocationTitle;

  @NonNull
  public final TextView tvAllocationsAveragePortfolio;

  @NonNull
  public final TextView tvAllocationsThisPortfolio;

  /** The card itself (the layout's root) and its button, both opening the allocations plan tab. */
  @NonNull
  public final CardView card;

  /**
   * Holds the view with id btnAllocationsUpgrade, since the concrete binding passes that slot
   * here.
   */
  @NonNull
  public final TextView button;

  /**
   * The view arguments must come in exactly this order, because the concrete binding casts its
   * bindings array slots to match it.
   */
  protected AllocationsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoughnutChart dcAveragePortfolio, DoughnutChart dcThisPortfolio,
      LinearLayout llAveragePortfolioLegend, LinearLayout llThisPortfolioLegend,
      ConstraintLayout rootAllocations, View separatorAllocations, TabItem tabCompanyAllocation,
      TabItem tabMarketCapAllocation, TabItem tabSectorAllocation, TabLayout tabsAllocations,
      TextView tvAllocationExplanation, TextView tvAllocationTitle,
      TextView tvAllocationsAveragePortfolio, TextView tvAllocationsThisPortfolio, CardView card,
      TextView button) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dcAveragePortfolio = dcAveragePortfolio;
    this.dcThisPortfolio = dcThisPortfolio;
    this.llAveragePortfolioLegend = llAveragePortfolioLegend;
    this.llThisPortfolioLegend = llThisPortfolioLegend;
    this.rootAllocations = rootAllocations;
    this.separatorAllocations = separatorAllocations;
    this.tabCompanyAllocation = tabCompanyAllocation;
    this.tabMarketCapAllocation = tabMarketCapAllocation;
    this.tabSectorAllocation = tabSectorAllocation;
    this.tabsAllocations = tabsAllocations;
    this.tvAllocationExplanation = tvAllocationExplanation;
    this.tvAllocationTitle = tvAllocationTitle;
    this.tvAllocationsAveragePortfolio = tvAllocationsAveragePortfolio;
    this.tvAllocationsThisPortfolio = tvAllocationsThisPortfolio;
    this.card = card;
    this.button = button;
  }

  /**
   * Uses the default component; the non-deprecated overloads call the deprecated ones with it.
   */
  @NonNull
  public static AllocationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllocationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.allocations_card with an explicit component. It attaches to root only
    // when attachToRoot is true.
    return ViewDataBinding.<AllocationsCardBinding>inflateInternal(inflater, R.layout.allocations_card, root, attachToRoot, component);
  }

  @NonNull
  public static AllocationsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated unattached, and the root's layout_ attributes do not
    // become LayoutParams until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllocationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<AllocationsCardBinding>inflateInternal(inflater, R.layout.allocations_card, null, false, component);
  }

  @NonNull
  public static AllocationsCardBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.allocations_card; it binds without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllocationsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is R.layout.allocations_card, since that layout
    // id is what selects the binding class.
    return (AllocationsCardBinding)bind(component, view, R.layout.allocations_card);
  }
}

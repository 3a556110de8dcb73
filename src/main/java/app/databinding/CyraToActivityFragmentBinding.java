/*
 * Declares the view fields and the view-model slot for the hedge fund activity screen, and leaves
 * the binding logic to a subclass through the abstract setViewModel. Instances come from a
 * subclass constructor or from the static bind. bind asks ViewDataBinding for the binding
 * registered for hedge_fund_activity_fragment and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.customviews.SpeedMeter;
import com.welmebex.android.ui.customviews.charts.CyraToActivityChart;
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityViewModel;

/**
 * Data-binding base of hedge_fund_activity_fragment (CyraToActivityBinding builds it): the views in the order its
 * constructor hands them, and the view model variable.
 */
public abstract class CyraToActivityFragmentBinding extends ViewDataBinding {
  /**
   * Arguments come in the order the layout's views are collected, not grouped by kind. Swapping
   * two same-typed TextViews would still compile and would bind the wrong views.
   */
  public CyraToActivityFragmentBinding(Object bindingComponent, View root
      , FrameLayout featureLockContainer
      , ConstraintLayout lockOverlay
      , SpeedMeter speedMeter
      , CyraToActivityChart chart
      , FilterChip actionFilterChips
      , FilterChip rankFilterChips
      , ButtonWithTextBinding featureLock
      , Group signalGroup
      , TextView signalValueView
      , RecyclerView recyclerView
      , TextView signalTitle
      , TextView trendEmptyState
      , TextView loadingOverlay
      , TextView loadingIndicator
      , TextView signalBasedOnLabel
      , TextView trendText
      ) {
    // 7 observables: the feature lock include and six view-model LiveData.
    super(bindingComponent, root, 7);
    this.featureLockContainer = featureLockContainer;
    this.lockOverlay = lockOverlay;
    this.speedMeter = speedMeter;
    this.chart = chart;
    this.actionFilterChips = actionFilterChips;
    this.rankFilterChips = rankFilterChips;
    this.featureLock = featureLock;
    this.signalGroup = signalGroup;
    this.signalValueView = signalValueView;
    this.recyclerView = recyclerView;
    this.signalTitle = signalTitle;
    this.trendEmptyState = trendEmptyState;
    this.loadingOverlay = loadingOverlay;
    this.loadingIndicator = loadingIndicator;
    this.signalBasedOnLabel = signalBasedOnLabel;
    this.trendText = trendText;
  }
  public final FrameLayout featureLockContainer;
  public final ConstraintLayout lockOverlay;
  public final SpeedMeter speedMeter;
  public final CyraToActivityChart chart;
  public final FilterChip actionFilterChips;
  public final FilterChip rankFilterChips;
  /**
   * The nested binding of the lock button include, not a View, so its inner views are reached
   * through its own fields.
   */
  public final ButtonWithTextBinding featureLock;
  /**
   * A ConstraintLayout Group: setting its visibility shows or hides all the views it references at
   * once.
   */
  public final Group signalGroup;
  public final TextView signalValueView;
  public final RecyclerView recyclerView;
  public final TextView signalTitle;
  public final TextView trendEmptyState;
  public final TextView loadingOverlay;
  public final TextView loadingIndicator;
  public final TextView signalBasedOnLabel;
  public final TextView trendText;
  /**
   * Public and non-final, so it can be assigned directly without going through setViewModel.
   */
  public CyraToActivityViewModel mViewModel;
  /**
   * Abstract, so the subclass decides how a new model is stored and which observables it
   * registers.
   */
  public abstract void setViewModel(CyraToActivityViewModel viewModel);

  public static CyraToActivityFragmentBinding bind(View view) {
    // Passes a null component, so no custom DataBindingComponent is used. The cast relies on the
    // view having been inflated from hedge_fund_activity_fragment.
    return (CyraToActivityFragmentBinding) ViewDataBinding.bind(null, view, R.layout.hedge_fund_activity_fragment);
  }
}

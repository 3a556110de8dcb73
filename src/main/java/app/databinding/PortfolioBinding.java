/*
 * Exposes the detailed portfolio screen's views: a nested sort header binding, the
 * SwipeRefreshLayout and the toolbar. It holds a PortfolioViewModel that the implementing subclass
 * binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

public abstract class PortfolioBinding extends ViewDataBinding {
  public static final int defaultValue;

  public PortfolioViewModel mViewModel;

  @NonNull
  public final PortfolioFragmentBinding4 sortHeader;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  static {
    defaultValue = 0;
  }

  public PortfolioBinding(Object _bindingComponent, View _root,
      PortfolioFragmentBinding4 sortHeader, SwipeRefreshLayout refreshLayout,
      MaterialToolbar toolbar) {
    // Reserves three observable slots for data the implementing subclass registers.
    super(_bindingComponent, _root, 3);
    this.sortHeader = sortHeader;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PortfolioViewModel viewModel);

  /** With setViewModel, Kotlin callers' `binding.viewModel = …` binds through the Impl. */
  @Nullable
  public PortfolioViewModel getViewModel() {
    return mViewModel;
  }

  /** Binds an inflated detailed_portfolio_fragment view through the app's binder mapper. */
  @NonNull
  public static PortfolioBinding bind(@NonNull View view) {
    // Passes a null component, so no app-wide DataBindingComponent is supplied; the layout ID
    // picks the subclass that the cast expects.
    return (PortfolioBinding) ViewDataBinding.bind(null, view, com.welmebex.android.R.layout.detailed_portfolio_fragment);
  }
}

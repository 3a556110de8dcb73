/*
 * Wraps an inflated full-size chart overlay so that its close button is reachable as a typed
 * field, with no data binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmebex.android.R;

/**
 * View binding of stock_overview_grand_chart: the stock overview's full-size chart overlay and
 * its close button.
 */
public final class StockOverviewGrandChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  private StockOverviewGrandChartBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOverviewGrandChartBinding bind(@NonNull View rootView) {
    // Looks under rootView for the close button. If it is absent, bind throws NullPointerException
    // with the id's resource name instead of returning a binding.
    ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }
    // The root is cast to FrameLayout, so calling bind on any other root type throws
    // ClassCastException.
    return new StockOverviewGrandChartBinding((FrameLayout) rootView, closeButton);
  }
}

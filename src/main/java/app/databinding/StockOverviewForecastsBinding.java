/*
 * Wraps an inflated price-target card so that its gauge image is reachable as a typed field, with
 * no data binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.R;

/**
 * View binding of stock_overview_forecasts: the stock overview's price-target card and its round
 * gauge.
 */
public final class StockOverviewForecastsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Non-null for every binding that bind returns.
   */
  @NonNull
  public final ImageView round;

  private StockOverviewForecastsBinding(@NonNull MaterialCardView rootView, @NonNull ImageView round) {
    this.rootView = rootView;
    this.round = round;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOverviewForecastsBinding bind(@NonNull View rootView) {
    // Searches the views under rootView for the gauge. If it is missing, bind throws
    // NullPointerException naming the id's resource, and a root that is not a MaterialCardView
    // throws ClassCastException.
    ImageView round = ViewBindings.findChildViewById(rootView, R.id.round);
    if (round == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.round)));
    }
    return new StockOverviewForecastsBinding((MaterialCardView) rootView, round);
  }
}

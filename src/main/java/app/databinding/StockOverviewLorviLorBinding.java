/*
 * Binds the insider card layout's root LinearLayout and its three children, a MaterialCardView and
 * the buy and sell TextViews, so callers reach them as fields. bind looks each child up by id in
 * turn and stops at the first missing one. If any child is missing, it throws an exception naming
 * that id. Otherwise it wraps the root and children in an instance whose getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.R;

/**
 * View binding of stock_overview_lorvi_lor: the stock overview's insider card with its bought and
 * sold figures.
 */
public final class StockOverviewLorviLorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView lorviLorCard;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView sell;

  private StockOverviewLorviLorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView lorviLorCard, @NonNull TextView buy, @NonNull TextView sell) {
    this.rootView = rootView;
    this.lorviLorCard = lorviLorCard;
    this.buy = buy;
    this.sell = sell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOverviewLorviLorBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so the exception names the first missing view. For
    // example, with lorviLorCard absent, buy and sell stay null and the message names
    // lorviLorCard.
    int id = R.id.lorviLorCard;
    MaterialCardView lorviLorCard = ViewBindings.findChildViewById(rootView, id);
    TextView buy = null;
    TextView sell = null;
    if (lorviLorCard != null) {
      id = R.id.buy;
      buy = ViewBindings.findChildViewById(rootView, id);
      if (buy != null) {
        id = R.id.sell;
        sell = ViewBindings.findChildViewById(rootView, id);
      }
    }
    // Checking sell alone is enough, because sell is non-null only when both earlier lookups
    // succeeded.
    if (sell == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new StockOverviewLorviLorBinding((LinearLayout) rootView, lorviLorCard, buy, sell);
  }
}

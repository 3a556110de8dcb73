/*
 * Holds typed references to the four child views of the stock warning page layout, plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind looks up each child by ID and throws an exception naming the first one it cannot find. All
 * fields are final, so nothing changes after construction.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class StockWarningPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExpandStockWarnings;

  @NonNull
  public final RecyclerView rvStockWarnings;

  @NonNull
  public final TextView tvNoWarningsPlaceholder;

  @NonNull
  public final TextView tvStockWarningsTitle;

  private StockWarningPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExpandStockWarnings, @NonNull RecyclerView rvStockWarnings,
      @NonNull TextView tvNoWarningsPlaceholder, @NonNull TextView tvStockWarningsTitle) {
    this.rootView = rootView;
    this.btnExpandStockWarnings = btnExpandStockWarnings;
    this.rvStockWarnings = rvStockWarnings;
    this.tvNoWarningsPlaceholder = tvNoWarningsPlaceholder;
    this.tvStockWarningsTitle = tvStockWarningsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockWarningPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockWarningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so bind receives the layout's
    // own root rather than the parent. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.stock_warning_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockWarningPageBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it identifies exactly the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this labelled block to the error path below, and no binding is
    // constructed.
    missingId: {
      id = R.id.btnExpandStockWarnings;
      TextView btnExpandStockWarnings = rootView.findViewById(id);
      if (btnExpandStockWarnings == null) {
        break missingId;
      }

      id = R.id.rvStockWarnings;
      RecyclerView rvStockWarnings = rootView.findViewById(id);
      if (rvStockWarnings == null) {
        break missingId;
      }

      id = R.id.tvNoWarningsPlaceholder;
      TextView tvNoWarningsPlaceholder = rootView.findViewById(id);
      if (tvNoWarningsPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvStockWarningsTitle;
      TextView tvStockWarningsTitle = rootView.findViewById(id);
      if (tvStockWarningsTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of any other type throws
      // ClassCastException.
      return new StockWarningPageBinding((ConstraintLayout) rootView, btnExpandStockWarnings,
          rvStockWarnings, tvNoWarningsPlaceholder, tvStockWarningsTitle);
    }
    // Converts the numeric ID into its resource name, so the message reads as a name such as
    // rvStockWarnings rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the detailed_portfolio_list layout: a LinearLayout root containing a
 * column-header row, bound through DetailesHeaderRowBinding, and a RecyclerView for the stock
 * rows. inflate creates the tree and passes it to bind. bind looks up both views and throws if
 * either one is missing.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class DetailedPortfolioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DetailesHeaderRowBinding columnHeaders;

  @NonNull
  public final RecyclerView rvDetailedStocks;

  private DetailedPortfolioListBinding(@NonNull LinearLayout rootView,
      @NonNull DetailesHeaderRowBinding columnHeaders, @NonNull RecyclerView rvDetailedStocks) {
    this.rootView = rootView;
    this.columnHeaders = columnHeaders;
    this.rvDetailedStocks = rvDetailedStocks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedPortfolioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedPortfolioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent's layout params; it is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.detailed_portfolio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedPortfolioListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.columnHeaders;
      View columnHeaders = rootView.findViewById(id);
      if (columnHeaders == null) {
        break missingId;
      }
      // The header row's own views are found by DetailesHeaderRowBinding.bind within the view
      // found here.
      DetailesHeaderRowBinding binding_columnHeaders = DetailesHeaderRowBinding.bind(columnHeaders);

      id = R.id.rvDetailedStocks;
      RecyclerView rvDetailedStocks = (RecyclerView) rootView.findViewById(id);
      if (rvDetailedStocks == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DetailedPortfolioListBinding((LinearLayout) rootView, binding_columnHeaders,
          rvDetailedStocks);
    }
    // Names whichever lookup failed first, with the header row checked before the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

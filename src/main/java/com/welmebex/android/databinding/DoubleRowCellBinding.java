/*
 * Holds typed references to the two TextViews of the double_row_cell layout, whose root must be a
 * ConstraintLayout. inflate builds the layout and passes its root to bind, which looks up
 * tvFirstRow and then tvSecondRow. bind throws a NullPointerException naming the first id not
 * found, so both fields are non-null on every instance.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class DoubleRowCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirstRow;

  @NonNull
  public final TextView tvSecondRow;

  private DoubleRowCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFirstRow,
      @NonNull TextView tvSecondRow) {
    this.rootView = rootView;
    this.tvFirstRow = tvFirstRow;
    this.tvSecondRow = tvSecondRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the cell's own root is returned. When attachToParent is true, parent
    // must be non-null and the root is added to it here.
    View root = inflater.inflate(R.layout.double_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleRowCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvFirstRow;
      TextView tvFirstRow = rootView.findViewById(id);
      if (tvFirstRow == null) {
        break missingId;
      }

      id = R.id.tvSecondRow;
      TextView tvSecondRow = rootView.findViewById(id);
      if (tvSecondRow == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new DoubleRowCellBinding((ConstraintLayout) rootView, tvFirstRow, tvSecondRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

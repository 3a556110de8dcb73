/*
 * Holds the views of the warnings dialog layout: a ConstraintLayout root with the RecyclerView
 * rvStockWarnings, a Toolbar and the TextView tvNoWarnings. inflate builds the layout and passes
 * it to bind, which looks up each child by id and creates the object only when all three are
 * present. If any is missing, bind throws a NullPointerException that names the missing resource.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class WarningsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStockWarnings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoWarnings;

  private WarningsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStockWarnings, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoWarnings) {
    this.rootView = rootView;
    this.rvStockWarnings = rvStockWarnings;
    this.toolbar = toolbar;
    this.tvNoWarnings = tvNoWarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters; the root is added by
    // hand below, and bind runs the same way in both cases. Passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.warnings_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningsDialogFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, the label is left with the id of that view for the error message.
    int id;
    // Lookups run in field order, and the first one that fails ends the block.
    missingId: {
      id = R.id.rvStockWarnings;
      RecyclerView rvStockWarnings = (RecyclerView) rootView.findViewById(id);
      if (rvStockWarnings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoWarnings;
      TextView tvNoWarnings = (TextView) rootView.findViewById(id);
      if (tvNoWarnings == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new WarningsDialogFragmentBinding((ConstraintLayout) rootView, rvStockWarnings,
          toolbar, tvNoWarnings);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

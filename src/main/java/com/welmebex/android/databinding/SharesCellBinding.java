/*
 * Binds the shares_cell layout to two TextViews, the shares amount and the change in it, under a
 * ConstraintLayout root. inflate creates the view, and bind finds both children by id once and
 * keeps the references.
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

public final class SharesCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChangeSharesAmount;

  @NonNull
  public final TextView tvSharesAmount;

  private SharesCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChangeSharesAmount, @NonNull TextView tvSharesAmount) {
    this.rootView = rootView;
    this.tvChangeSharesAmount = tvChangeSharesAmount;
    this.tvSharesAmount = tvSharesAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharesCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shares_cell, parent, false);
    // Inflation never attaches; attachToParent true adds the view here and needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharesCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, tvChangeSharesAmount and then tvSharesAmount, and id keeps the current
    // one, so the first missing view is the one reported.
    missingId: {
      id = R.id.tvChangeSharesAmount;
      TextView tvChangeSharesAmount = rootView.findViewById(id);
      if (tvChangeSharesAmount == null) {
        break missingId;
      }

      id = R.id.tvSharesAmount;
      TextView tvSharesAmount = rootView.findViewById(id);
      if (tvSharesAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SharesCellBinding((ConstraintLayout) rootView, tvChangeSharesAmount,
          tvSharesAmount);
    }
    // The resource name, such as com.welmebex.android:id/tvSharesAmount, tells which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

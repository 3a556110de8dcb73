/*
 * Wraps a range cell layout made of a StatsSeekbar and a TextView, with a ConstraintLayout root.
 * Instances come only from bind, which the inflate methods call after inflating. bind checks that
 * both views exist and otherwise throws a NullPointerException that names the first missing id.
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
import com.welmebex.android.ui.customviews.StatsSeekbar;

public final class RangeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatsSeekbar rangeBar;

  @NonNull
  public final TextView tvRange;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private RangeCellBinding(@NonNull ConstraintLayout rootView, @NonNull StatsSeekbar rangeBar,
      @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.rangeBar = rangeBar;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.range_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeCellBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error message names the missing view.
    int id;
    missingId: {
      id = R.id.rangeBar;
      StatsSeekbar rangeBar = rootView.findViewById(id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout.
      return new RangeCellBinding((ConstraintLayout) rootView, rangeBar, tvRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

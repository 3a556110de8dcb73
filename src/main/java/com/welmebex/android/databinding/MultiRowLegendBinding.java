/*
 * Holds a legend row's root LinearLayout with its marker image and label text, created either by
 * inflating the multi_row_legend layout or by binding an existing view. Both routes end in bind,
 * which looks up the two children by id and throws if either is absent.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

/**
 * A view binding class for the {@code multi_row_legend} layout.
 */
public final class MultiRowLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvLegend;

  private MultiRowLegendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarker,
      @NonNull TextView tvLegend) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.tvLegend = tvLegend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiRowLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiRowLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.multi_row_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiRowLegendBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a missing view breaks out with that id and the exception
    // names the first child not found.
    missingId: {
      id = R.id.ivMarker;
      ImageView ivMarker = rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.tvLegend;
      TextView tvLegend = rootView.findViewById(id);
      if (tvLegend == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise the cast throws.
      return new MultiRowLegendBinding((LinearLayout) rootView, ivMarker, tvLegend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of a graph tooltip laid out as a RelativeLayout: a top row container plus a
 * label and a value text for a top row and a bottom row. inflate creates the
 * financials_graph_tooltip layout, optionally adds it to a parent, and passes its root to bind.
 * bind collects the five children by id or throws an error naming the first one missing.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class FinancialsGraphTooltipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final TextView tvBottomRowLabel;

  @NonNull
  public final TextView tvBottomRowValue;

  @NonNull
  public final TextView tvTopRowLabel;

  @NonNull
  public final TextView tvTopRowValue;

  private FinancialsGraphTooltipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topRow, @NonNull TextView tvBottomRowLabel,
      @NonNull TextView tvBottomRowValue, @NonNull TextView tvTopRowLabel,
      @NonNull TextView tvTopRowValue) {
    this.rootView = rootView;
    this.topRow = topRow;
    this.tvBottomRowLabel = tvBottomRowLabel;
    this.tvBottomRowValue = tvBottomRowValue;
    this.tvTopRowLabel = tvTopRowLabel;
    this.tvTopRowValue = tvTopRowValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialsGraphTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is created detached and its root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialsGraphTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent, when given, only supplies layout parameters. Adding
    // happens below, so the returned root is the tooltip itself.
    View root = inflater.inflate(R.layout.financials_graph_tooltip, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialsGraphTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight to the error path with id naming that view. For example, a
    // missing bottom value stops the search after two successful lookups.
    missingId: {
      id = R.id.topRow;
      LinearLayout topRow = rootView.findViewById(id);
      if (topRow == null) {
        break missingId;
      }

      id = R.id.tvBottomRowLabel;
      TextView tvBottomRowLabel = rootView.findViewById(id);
      if (tvBottomRowLabel == null) {
        break missingId;
      }

      id = R.id.tvBottomRowValue;
      TextView tvBottomRowValue = rootView.findViewById(id);
      if (tvBottomRowValue == null) {
        break missingId;
      }

      id = R.id.tvTopRowLabel;
      TextView tvTopRowLabel = rootView.findViewById(id);
      if (tvTopRowLabel == null) {
        break missingId;
      }

      id = R.id.tvTopRowValue;
      TextView tvTopRowValue = rootView.findViewById(id);
      if (tvTopRowValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FinancialsGraphTooltipBinding((RelativeLayout) rootView, topRow, tvBottomRowLabel,
          tvBottomRowValue, tvTopRowLabel, tvTopRowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

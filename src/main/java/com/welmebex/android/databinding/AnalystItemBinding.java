/*
 * Holds direct references to the views of the analyst_item layout, with no data binding
 * expressions. bind looks up each required view by id under the given root, builds the holder and
 * fails on the first view it cannot find. The inflate helpers inflate the layout and pass the
 * result to bind, so every path to an instance goes through the same lookup and checks.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class AnalystItemBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, exposed through getRoot so callers can add it to a
   * parent or use it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RatingBar ratingAnalyst;

  @NonNull
  public final TextView tvAnalystCompany;

  @NonNull
  public final TextView tvAnalystName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotRanked;

  @NonNull
  public final TextView tvOperationAction;

  @NonNull
  public final TextView tvRecommendation;

  @NonNull
  public final TextView tvTargetPrice;

  @NonNull
  public final TextView tvTop25;

  /**
   * The constructor is private, so instances come only from bind once every view has been found.
   */
  private AnalystItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull RatingBar ratingAnalyst, @NonNull TextView tvAnalystCompany,
      @NonNull TextView tvAnalystName, @NonNull TextView tvDate, @NonNull TextView tvNotRanked,
      @NonNull TextView tvOperationAction, @NonNull TextView tvRecommendation,
      @NonNull TextView tvTargetPrice, @NonNull TextView tvTop25) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ratingAnalyst = ratingAnalyst;
    this.tvAnalystCompany = tvAnalystCompany;
    this.tvAnalystName = tvAnalystName;
    this.tvDate = tvDate;
    this.tvNotRanked = tvNotRanked;
    this.tvOperationAction = tvOperationAction;
    this.tvRecommendation = tvRecommendation;
    this.tvTargetPrice = tvTargetPrice;
    this.tvTop25 = tvTop25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalystItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalystItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root is returned rather than the
    // parent, and then attaches it by hand. Passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.analyst_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalystItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing
    int id;
    missingId: {
      // Views are checked in this fixed order, so the reported id is the first missing one in that
      // order, not necessarily the only one.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ratingAnalyst;
      RatingBar ratingAnalyst = rootView.findViewById(id);
      if (ratingAnalyst == null) {
        break missingId;
      }

      id = R.id.tvAnalystCompany;
      TextView tvAnalystCompany = rootView.findViewById(id);
      if (tvAnalystCompany == null) {
        break missingId;
      }

      id = R.id.tvAnalystName;
      TextView tvAnalystName = rootView.findViewById(id);
      if (tvAnalystName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNotRanked;
      TextView tvNotRanked = rootView.findViewById(id);
      if (tvNotRanked == null) {
        break missingId;
      }

      id = R.id.tvOperationAction;
      TextView tvOperationAction = rootView.findViewById(id);
      if (tvOperationAction == null) {
        break missingId;
      }

      id = R.id.tvRecommendation;
      TextView tvRecommendation = rootView.findViewById(id);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.tvTargetPrice;
      TextView tvTargetPrice = rootView.findViewById(id);
      if (tvTargetPrice == null) {
        break missingId;
      }

      id = R.id.tvTop25;
      TextView tvTop25 = rootView.findViewById(id);
      if (tvTop25 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new AnalystItemBinding((ConstraintLayout) rootView, guideline, ratingAnalyst,
          tvAnalystCompany, tvAnalystName, tvDate, tvNotRanked, tvOperationAction, tvRecommendation,
          tvTargetPrice, tvTop25);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for a RelativeLayout row with a label and a value on a top line and a bottom line.
 * bind finds five children by id in order, stops at the first missing one and throws with that
 * view's resource name. On success it stores the four text views and marks the binding as variant
 * 1. getRoot returns the same RelativeLayout whatever the variant.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmebex.android.R;

public final class TopBottomRowBinding implements ViewBinding {
  // Layout variant this binding was created for
  public final int variant;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBottomRowLabel;

  @NonNull
  public final TextView tvBottomRowValue;

  @NonNull
  public final TextView tvTopRowLabel;

  @NonNull
  public final TextView tvTopRowValue;

  /**
   * variant comes from the caller; bind passes 1.
   */
  public TopBottomRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBottomRowLabel,
      @NonNull TextView tvBottomRowValue, @NonNull TextView tvTopRowLabel,
      @NonNull TextView tvTopRowValue, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.tvBottomRowLabel = tvBottomRowLabel;
    this.tvBottomRowValue = tvBottomRowValue;
    this.tvTopRowLabel = tvTopRowLabel;
    this.tvTopRowValue = tvTopRowValue;
  }

  @NonNull
  public static TopBottomRowBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it identifies the view that failed.
    int id;
    missingId: {
      // The topRow container is only checked for presence; the constructor takes the four text
      // views.
      id = R.id.topRow;
      LinearLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      id = R.id.tvBottomRowLabel;
      TextView tvBottomRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRowLabel == null) {
        break missingId;
      }

      id = R.id.tvBottomRowValue;
      TextView tvBottomRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRowValue == null) {
        break missingId;
      }

      id = R.id.tvTopRowLabel;
      TextView tvTopRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRowLabel == null) {
        break missingId;
      }

      id = R.id.tvTopRowValue;
      TextView tvTopRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRowValue == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new TopBottomRowBinding((RelativeLayout) rootView, tvBottomRowLabel, tvBottomRowValue,
          tvTopRowLabel, tvTopRowValue, 1);
    }
    // Example: a layout without tvTopRowValue breaks on the last check, and the exception message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    int variant = this.variant;
    RelativeLayout rootView = this.rootView;
    // Every variant falls to the default branch, so variant never changes the result.
    switch (variant) {
      default:
        return rootView;
    }
  }
}

/*
 * Binds the sentiment_seekbar_cell layout to its title TextView. Each inflate overload inflates
 * the layout and hands the root to bind, which finds the title by id once and keeps it together
 * with the LinearLayout root.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class SentimentSeekbarCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSentimentTitle;

  private SentimentSeekbarCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSentimentTitle) {
    this.rootView = rootView;
    this.tvSentimentTitle = tvSentimentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentimentSeekbarCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the cell root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentimentSeekbarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sentiment_seekbar_cell, parent, false);
    // Inflation never attaches; with attachToParent true the view is added here, which needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentimentSeekbarCellBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so when the title is missing the break hands the error code
    // below that id.
    missingId: {
      id = R.id.tvSentimentTitle;
      TextView tvSentimentTitle = rootView.findViewById(id);
      if (tvSentimentTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new SentimentSeekbarCellBinding((LinearLayout) rootView, tvSentimentTitle);
    }
    // Reports the missing view by resource name, e.g. com.welmebex.android:id/tvSentimentTitle,
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated analyst consensus cell so callers get typed access to its consensus bar, two
 * text views and the nested lock binding instead of calling findViewById themselves. Both inflate
 * overloads end in bind, which looks up each required child by ID, wraps the lock view in its own
 * binding and throws if any child is absent.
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

import app.databinding.ProLockBinding;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.ConsensusBar;

public final class AnalystConsensusCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConsensusBar consensusBar;

  @NonNull
  public final TextView tvSentiment;

  @NonNull
  public final TextView tvTotalRatings;

  @NonNull
  public final ProLockBinding proLock;

  private AnalystConsensusCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsensusBar consensusBar, @NonNull TextView tvSentiment,
      @NonNull TextView tvTotalRatings, @NonNull ProLockBinding proLock) {
    this.rootView = rootView;
    this.proLock = proLock;
    this.consensusBar = consensusBar;
    this.tvSentiment = tvSentiment;
    this.tvTotalRatings = tvTotalRatings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalystConsensusCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalystConsensusCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means parent only supplies layout params here; the view is
    // added by the explicit addView below when attachToParent is set.
    View root = inflater.inflate(R.layout.analyst_consensus_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalystConsensusCellBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first view not
    // found; for example, if consensusBar is found but tvSentiment is not, the exception names
    // tvSentiment and the later lookups never run.
    missingId: {
      id = R.id.consensusBar;
      ConsensusBar consensusBar = (ConsensusBar) rootView.findViewById(id);
      if (consensusBar == null) {
        break missingId;
      }

      id = R.id.tvSentiment;
      TextView tvSentiment = (TextView) rootView.findViewById(id);
      if (tvSentiment == null) {
        break missingId;
      }

      id = R.id.tvTotalRatings;
      TextView tvTotalRatings = (TextView) rootView.findViewById(id);
      if (tvTotalRatings == null) {
        break missingId;
      }

      id = R.id.lockPro;
      // lockPro is fetched as a plain View because it is handed to ProLockBinding.bind, so the
      // proLock field holds a binding rather than the view itself.
      View lockPro = rootView.findViewById(id);
      if (lockPro == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new AnalystConsensusCellBinding((ConstraintLayout) rootView, consensusBar,
          tvSentiment, tvTotalRatings, ProLockBinding.bind(lockPro));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

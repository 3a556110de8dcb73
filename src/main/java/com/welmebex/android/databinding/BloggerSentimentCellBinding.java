/*
 * Holds typed references to the three views of the blogger sentiment cell layout: a StatsSeekbar
 * and two text views under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id and throws an exception naming the first
 * one that is missing. The holder only stores references and sets no content.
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

public final class BloggerSentimentCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatsSeekbar bloggerSentimentsBar;

  @NonNull
  public final TextView tvSentiment;

  @NonNull
  public final TextView tvTotalOpinions;

  private BloggerSentimentCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatsSeekbar bloggerSentimentsBar, @NonNull TextView tvSentiment,
      @NonNull TextView tvTotalOpinions) {
    this.rootView = rootView;
    this.bloggerSentimentsBar = bloggerSentimentsBar;
    this.tvSentiment = tvSentiment;
    this.tvTotalOpinions = tvTotalOpinions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloggerSentimentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloggerSentimentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so root is always the cell's own
    // ConstraintLayout. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.blogger_sentiment_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloggerSentimentCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id set to that view's id. When all three lookups succeed,
    // the block returns, so the throw below is never reached.
    missingId: {
      id = R.id.bloggerSentimentsBar;
      StatsSeekbar bloggerSentimentsBar = rootView.findViewById(id);
      if (bloggerSentimentsBar == null) {
        break missingId;
      }

      id = R.id.tvSentiment;
      TextView tvSentiment = rootView.findViewById(id);
      if (tvSentiment == null) {
        break missingId;
      }

      id = R.id.tvTotalOpinions;
      TextView tvTotalOpinions = rootView.findViewById(id);
      if (tvTotalOpinions == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when all three children exist.
      return new BloggerSentimentCellBinding((ConstraintLayout) rootView, bloggerSentimentsBar,
          tvSentiment, tvTotalOpinions);
    }
    // Only reached by a break, so id holds the id of the failed lookup. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

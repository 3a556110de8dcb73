/*
 * Holds direct references to the four TextViews of the news_item layout, found once by id so
 * callers need not look them up again. inflate builds the layout and hands its root to bind, which
 * checks each required view in turn and throws an exception naming the first one that is absent.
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

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewsHeadline;

  @NonNull
  public final TextView tvNewsItemTime;

  @NonNull
  public final TextView tvNewsSource;

  @NonNull
  public final TextView tvNewsTicker;

  public NewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNewsHeadline,
      @NonNull TextView tvNewsItemTime, @NonNull TextView tvNewsSource,
      @NonNull TextView tvNewsTicker) {
    this.rootView = rootView;
    this.tvNewsHeadline = tvNewsHeadline;
    this.tvNewsItemTime = tvNewsItemTime;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsTicker = tvNewsTicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters. Adding
    // the view to the parent happens below only when asked, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so any break names the absent view. Example: a layout
    // lacking tvNewsSource breaks at the third check, and the message carries that id's resource
    // name.
    missingId: {
      id = R.id.tvNewsHeadline;
      TextView tvNewsHeadline = rootView.findViewById(id);
      if (tvNewsHeadline == null) {
        break missingId;
      }

      id = R.id.tvNewsItemTime;
      TextView tvNewsItemTime = rootView.findViewById(id);
      if (tvNewsItemTime == null) {
        break missingId;
      }

      id = R.id.tvNewsSource;
      TextView tvNewsSource = rootView.findViewById(id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tvNewsTicker;
      TextView tvNewsTicker = rootView.findViewById(id);
      if (tvNewsTicker == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new NewsItemBinding((ConstraintLayout) rootView, tvNewsHeadline, tvNewsItemTime,
          tvNewsSource, tvNewsTicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

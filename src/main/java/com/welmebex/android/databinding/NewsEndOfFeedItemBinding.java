/*
 * Wraps the news_end_of_feed_item layout, whose root is a single TextView that getRoot hands back.
 * inflate never attaches during inflation: it adds the view to the parent only when asked, then
 * passes the view to bind.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class NewsEndOfFeedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NewsEndOfFeedItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsEndOfFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsEndOfFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still gives the view the parent's layout params but leaves attaching to
    // addView below. With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.news_end_of_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsEndOfFeedItemBinding bind(@NonNull View rootView) {
    // There are no child views to look up, so bind only rejects null and casts the root. A root
    // that is not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsEndOfFeedItemBinding((TextView) rootView);
  }
}

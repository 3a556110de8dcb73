/*
 * Wraps the search_stock_header layout, whose root view is itself a TextView, so getRoot() and
 * title return the same view; inflate builds the layout and bind wraps an existing root.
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

public final class SearchStockHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private SearchStockHeaderBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters; adding it
    // happens through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.search_stock_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStockHeaderBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming the argument, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; a view of another type throws ClassCastException here.
    TextView title = (TextView)rootView;

    return new SearchStockHeaderBinding((TextView) rootView, title);
  }
}

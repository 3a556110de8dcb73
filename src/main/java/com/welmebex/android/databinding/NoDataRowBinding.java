/*
 * Wraps a layout whose root is itself the only text view, giving typed access to it through
 * tvNoNotifications and getRoot().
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

/**
 * View binding for the no-data row layout.
 */
public final class NoDataRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoNotifications;

  private NoDataRowBinding(@NonNull TextView rootView, @NonNull TextView tvNoNotifications) {
    this.rootView = rootView;
    this.tvNoNotifications = tvNoNotifications;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the new row itself. When
    // attachToParent is true the row is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.no_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so rootView and tvNoNotifications hold the same object.
    TextView tvNoNotifications = (TextView) rootView;

    return new NoDataRowBinding((TextView) rootView, tvNoNotifications);
  }
}

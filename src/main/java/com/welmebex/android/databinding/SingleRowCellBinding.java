/*
 * Wraps a layout whose root is a single `TextView`, exposing it both as the root and as
 * `tvSingleRow`. The `inflate` overloads inflate that layout and hand the result to `bind`.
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

public final class SingleRowCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSingleRow;

  private SingleRowCellBinding(@NonNull TextView rootView, @NonNull TextView tvSingleRow) {
    this.rootView = rootView;
    this.tvSingleRow = tvSingleRow;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so `root` is always the inflated
    // `TextView` rather than `parent`; `attachToParent` with a null parent throws.
    View root = inflater.inflate(R.layout.single_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowCellBinding bind(@NonNull View rootView) {
    // A null root view is rejected at once with a `NullPointerException` rather than failing later
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the row's only view, so both constructor arguments are the same object.
    TextView tvSingleRow = (TextView) rootView;

    return new SingleRowCellBinding((TextView) rootView, tvSingleRow);
  }
}

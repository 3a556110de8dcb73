/*
 * Wraps an inflated remove_list_item_btn layout whose root is a ConstraintLayout. It holds only
 * that root view and no child views.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class RemoveListItemBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RemoveListItemBtnBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveListItemBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveListItemBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's layout params still apply, then adds the view
    // only when asked. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.remove_list_item_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveListItemBtnBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite @NonNull, because Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new RemoveListItemBtnBinding((ConstraintLayout) rootView);
  }
}

/*
 * Holds typed references to the five child views of the coming soon layout under a
 * ConstraintLayout root: a close ImageButton, a background image and three text views. inflate
 * inflates the layout without attaching it, optionally adds it to the parent, and passes the root
 * to bind. bind finds each child by id in a fixed order and either builds the holder or throws an
 * exception naming the first missing id. The holder only stores references, and setting text and
 * handling clicks are left to the caller.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class ComingSoonFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvFeatureDescription;

  @NonNull
  public final TextView tvFeatureTitle;

  /**
   * Private, and reached only from bind after every lookup has returned a non-null view.
   */
  private ComingSoonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageView ivBackground,
      @NonNull TextView tvComingSoon, @NonNull TextView tvFeatureDescription,
      @NonNull TextView tvFeatureTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBackground = ivBackground;
    this.tvComingSoon = tvComingSoon;
    this.tvFeatureDescription = tvFeatureDescription;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComingSoonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComingSoonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // while root stays the inflated layout. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.coming_soon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComingSoonFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first missing view. If several ids are absent,
    // only the first one, counting from btnClose, is reported.
    missingId: {
      id = R.id.btnClose;
      // btnClose is an ImageButton here. findViewById's generic result is cast on assignment, so a
      // view of another type under this id throws ClassCastException.
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvComingSoon;
      TextView tvComingSoon = rootView.findViewById(id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tvFeatureDescription;
      TextView tvFeatureDescription = rootView.findViewById(id);
      if (tvFeatureDescription == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitle;
      TextView tvFeatureTitle = rootView.findViewById(id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      return new ComingSoonFragmentBinding((ConstraintLayout) rootView, btnClose, ivBackground,
          tvComingSoon, tvFeatureDescription, tvFeatureTitle);
    }
    // Only reached by a break, so id always holds the id of the failed lookup. getResourceName
    // gives its full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

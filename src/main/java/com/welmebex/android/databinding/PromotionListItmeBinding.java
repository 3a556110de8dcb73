/*
 * Gives typed access to the title, description and button views of one promotion list item, whose
 * root must be a ConstraintLayout. The inflate overloads create the view and then call bind. bind
 * looks up each required view by id and constructs the binding. If a view is missing, it throws a
 * NullPointerException whose message names the resource of the first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;

public final class PromotionListItmeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLeanMore;

  @NonNull
  public final TextView tvPromotionDescription;

  @NonNull
  public final TextView tvPromotionTitle;

  public PromotionListItmeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLeanMore, @NonNull TextView tvPromotionDescription,
      @NonNull TextView tvPromotionTitle) {
    this.rootView = rootView;
    this.btnLeanMore = btnLeanMore;
    this.tvPromotionDescription = tvPromotionDescription;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand, so a true attachToParent requires
    // a non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.promotion_list_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionListItmeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and jumps straight to the
    // error path below.
    missingId: {
      id = R.id.btnLeanMore;
      MaterialButton btnLeanMore = rootView.findViewById(id);
      if (btnLeanMore == null) {
        break missingId;
      }

      id = R.id.tvPromotionDescription;
      TextView tvPromotionDescription = rootView.findViewById(id);
      if (tvPromotionDescription == null) {
        break missingId;
      }

      id = R.id.tvPromotionTitle;
      TextView tvPromotionTitle = rootView.findViewById(id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new PromotionListItmeBinding((ConstraintLayout) rootView, btnLeanMore,
          tvPromotionDescription, tvPromotionTitle);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

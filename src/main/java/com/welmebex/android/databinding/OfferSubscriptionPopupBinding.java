/*
 * Holds typed references to the ten child views of the offer_subscription_popup layout and its
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind, which
 * resolves the ten ids one after another. bind constructs the binding only if all ten views are
 * present. The first absent id ends the search and is reported in a NullPointerException, so the
 * views after it are never looked up.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;

public final class OfferSubscriptionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefit1;

  @NonNull
  public final TextView benefit2;

  @NonNull
  public final TextView benefit3;

  @NonNull
  public final TextView benefit4;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnLearnMore;

  @NonNull
  public final ImageView ivComputer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPremium;

  private OfferSubscriptionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefit1, @NonNull TextView benefit2, @NonNull TextView benefit3,
      @NonNull TextView benefit4, @NonNull ImageView btnClose, @NonNull MaterialButton btnLearnMore,
      @NonNull ImageView ivComputer, @NonNull ImageView ivLogo, @NonNull TextView tvDescription,
      @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.benefit1 = benefit1;
    this.benefit2 = benefit2;
    this.benefit3 = benefit3;
    this.benefit4 = benefit4;
    this.btnClose = btnClose;
    this.btnLearnMore = btnLearnMore;
    this.ivComputer = ivComputer;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvPremium = tvPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferSubscriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferSubscriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the popup's own root rather than the parent.
    // Attaching, when asked for, happens through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.offer_subscription_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferSubscriptionPopupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the
    // missing view. Example: if benefit1 is found but benefit2 is not, the block exits with id
    // equal to R.id.benefit2, and benefit3 onward are skipped.
    missingId: {
      id = R.id.benefit1;
      TextView benefit1 = rootView.findViewById(id);
      if (benefit1 == null) {
        break missingId;
      }

      id = R.id.benefit2;
      TextView benefit2 = rootView.findViewById(id);
      if (benefit2 == null) {
        break missingId;
      }

      id = R.id.benefit3;
      TextView benefit3 = rootView.findViewById(id);
      if (benefit3 == null) {
        break missingId;
      }

      id = R.id.benefit4;
      TextView benefit4 = rootView.findViewById(id);
      if (benefit4 == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      // findViewById returns the found view cast to the variable's type, so a view with this id
      // that is not a MaterialButton throws ClassCastException here rather than returning null.
      MaterialButton btnLearnMore = rootView.findViewById(id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.ivComputer;
      ImageView ivComputer = rootView.findViewById(id);
      if (ivComputer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = rootView.findViewById(id);
      if (tvPremium == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout's root to be that class.
      return new OfferSubscriptionPopupBinding((ConstraintLayout) rootView, benefit1, benefit2,
          benefit3, benefit4, btnClose, btnLearnMore, ivComputer, ivLogo, tvDescription, tvPremium);
    }
    // getResourceName gives the full package:type/entry name of the id, which is appended to the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

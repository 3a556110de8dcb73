/*
 * Finds the views of the pro_header layout by id and stores them as typed fields, the root
 * included. The inflate overloads inflate the layout and pass its root to bind. bind either fails
 * with a NullPointerException naming the first missing view or returns a full binding. With a
 * private constructor, bind is the only route to an instance. headerContainer is not looked up: it
 * is the root view itself, so it and getRoot return the same object.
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

/**
 * A view binding class for the layout <code>R.layout_2#pro_header</code> to provide straightforward view lookup
 * with compile time type and null safety checks.
 */
public final class ProHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoToBuySubscription;

  /**
   * Holds the same instance as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView welmebexLogo;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSubtitle;

  private ProHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoToBuySubscription,
      @NonNull ConstraintLayout headerContainer, @NonNull ImageView welmebexLogo,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvPro, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnGoToBuySubscription = btnGoToBuySubscription;
    this.headerContainer = headerContainer;
    this.welmebexLogo = welmebexLogo;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPro = tvPro;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pro_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Views are checked in this order: button, logo, free-trial text, pro text, subtitle; the
    // first one missing is the id reported.
    missingId: {
      id = R.id.btnGoToBuySubscription;
      MaterialButton btnGoToBuySubscription = rootView.findViewById(id);
      if (btnGoToBuySubscription == null) {
        break missingId;
      }

      // The root doubles as headerContainer; this cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      id = R.id.welmebex_logo;
      // welmebex_logo is an ImageView in this layout but a TextView in pro_banner, so the two
      // bindings are not interchangeable.
      ImageView welmebexLogo = rootView.findViewById(id);
      if (welmebexLogo == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = rootView.findViewById(id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ProHeaderBinding((ConstraintLayout) rootView, btnGoToBuySubscription,
          headerContainer, welmebexLogo, tvFreeTrial, tvPro, tvSubtitle);
    }
    // id still holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up the four views of the pro_banner layout by id and keeps them as typed fields alongside
 * the root ConstraintLayout. Both inflate overloads build the view tree and hand it to bind. bind
 * either returns a complete binding or throws, naming the first id it could not find. The
 * constructor is private, so bind is the only way to obtain an instance.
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

/**
 * A view binding class for the layout <code>R.layout_2#pro_banner</code> to provide straightforward view lookup
 * with compile time type and null safety checks.
 */
public final class ProBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoToBuySubscription;

  @NonNull
  public final TextView welmebexLogo;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSubtitle;

  private ProBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoToBuySubscription, @NonNull TextView welmebexLogo,
      @NonNull TextView tvPro, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnGoToBuySubscription = btnGoToBuySubscription;
    this.welmebexLogo = welmebexLogo;
    this.tvPro = tvPro;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true and then added explicitly, so
    // parent must be non-null in that case or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pro_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Lookups run in a fixed order, so whichever required view is missing first decides the id
    // reported.
    missingId: {
      id = R.id.btnGoToBuySubscription;
      MaterialButton btnGoToBuySubscription = rootView.findViewById(id);
      if (btnGoToBuySubscription == null) {
        break missingId;
      }

      id = R.id.welmebex_logo;
      TextView welmebexLogo = rootView.findViewById(id);
      if (welmebexLogo == null) {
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

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ProBannerBinding((ConstraintLayout) rootView, btnGoToBuySubscription, welmebexLogo,
          tvPro, tvSubtitle);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that exception then surfaces instead of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

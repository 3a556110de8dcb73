/*
 * Binds the rate-us popup's close, later and rate controls from an inflated root. bind looks each
 * one up among the root's descendants and returns the binding with the root cast to LinearLayout.
 */
package com.welmebex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmebex.android.R;

/**
 * View binding of trust_pilot_popup, the rate-us popup.
 */
public final class TrustPilotPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnRate;

  private TrustPilotPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnLater, @NonNull Button btnRate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLater = btnLater;
    this.btnRate = btnRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrustPilotPopupBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches only below the root, not the root itself, and
    // returns null when no view has the id.
    ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
    Button btnLater = ViewBindings.findChildViewById(rootView, R.id.btnLater);
    Button btnRate = ViewBindings.findChildViewById(rootView, R.id.btnRate);
    // All three lookups run before this single check, so the message names the layout rather than
    // which view is absent.
    if (btnClose == null || btnLater == null || btnRate == null) {
      throw new NullPointerException("Missing required view in trust_pilot_popup");
    }
    return new TrustPilotPopupBinding((LinearLayout) rootView, btnClose, btnLater, btnRate);
  }
}

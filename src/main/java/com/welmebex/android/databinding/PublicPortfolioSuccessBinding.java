/*
 * Wraps the public portfolio success layout. bind casts the given view to LinearLayout, and the
 * constructor fills both button fields by id lookup under that root.
 */
package com.welmebex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;

/**
 * View binding of public_portfolio_success: its two buttons.
 */
public final class PublicPortfolioSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;

  private PublicPortfolioSuccessBinding(LinearLayout rootView) {
    this.rootView = rootView;
    primaryButton = rootView.findViewById(R.id.primaryButton);
    secondaryButton = rootView.findViewById(R.id.secondaryButton);
  }

  @NonNull
  public static PublicPortfolioSuccessBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new PublicPortfolioSuccessBinding((LinearLayout) view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps the inflated explanation-dialog layout, whose root is a LinearLayout, and exposes its
 * toolbar as a required view. The inflate methods build the view tree, and bind looks the toolbar
 * up and fails at once when it is absent.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;

public final class PortfolioManagementExplanationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private PortfolioManagementExplanationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioManagementExplanationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioManagementExplanationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the view can be added afterwards; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.portfolio_management_explanation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioManagementExplanationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block breaks out only when the toolbar is missing, so the lines after it run
    // only on failure and name the missing id's resource.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new PortfolioManagementExplanationDialogBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Caches the views of the advanced_research_promote_frag layout so callers can use them without
 * repeated lookups. inflate builds the layout and hands its root to bind. bind finds five required
 * children by id and throws if any is absent, and otherwise returns a holder whose fields point at
 * them. getRoot returns the root layout.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;

public final class AdvancedResearchPromoteFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearchStocks;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private AdvancedResearchPromoteFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearchStocks, @NonNull ImageView imageView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearchStocks = btnSearchStocks;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedResearchPromoteFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedResearchPromoteFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added below instead, so bind always receives
    // the layout's own root. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.advanced_research_promote_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedResearchPromoteFragBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up, so after a break it names the first missing
    // one.
    int id;
    // Each lookup breaks out of this labelled block on the first null and skips the constructor.
    // Because the order is fixed, only the first missing id is reported.
    missingId: {
      id = R.id.btnSearchStocks;
      MaterialButton btnSearchStocks = (MaterialButton) rootView.findViewById(id);
      if (btnSearchStocks == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is expected to be the layout's ConstraintLayout root; a root of another type
      // makes this cast throw.
      return new AdvancedResearchPromoteFragBinding((ConstraintLayout) rootView, btnSearchStocks,
          imageView, toolbar, tvDescription, tvTitle);
    }
    // The full resource name, of the form package:id/name, makes the message point at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_cell layout without data binding. bind looks up the company-name text, the
 * ticker text and the logo image by id under the root, then wraps them with the root in a holder
 * whose fields are final. inflate inflates the layout, optionally adds it to the parent, and then
 * goes through bind.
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

import com.welmebex.android.R;

public final class HeaderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSymbolCompanyName;

  @NonNull
  public final TextView tvSymbolTicker;

  @NonNull
  public final ImageView ivLogo;

  private HeaderCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSymbolCompanyName, @NonNull TextView tvSymbolTicker,
      @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvSymbolCompanyName = tvSymbolCompanyName;
    this.tvSymbolTicker = tvSymbolTicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result, so when the block is left early, id
    // names the first view that was not found.
    missingId: {
      id = R.id.tvSymbolCompanyName;
      TextView tvSymbolCompanyName = rootView.findViewById(id);
      if (tvSymbolCompanyName == null) {
        break missingId;
      }

      id = R.id.tvSymbolTicker;
      TextView tvSymbolTicker = rootView.findViewById(id);
      if (tvSymbolTicker == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new HeaderCellBinding((ConstraintLayout) rootView, tvSymbolCompanyName, tvSymbolTicker, ivLogo);
    }
    // Reached only after a lookup returned null; getResourceName turns that id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

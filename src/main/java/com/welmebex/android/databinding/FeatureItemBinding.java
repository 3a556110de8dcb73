/*
 * Wraps one feature item: a ConstraintLayout root holding a title, a description and a button that
 * leads to the feature. inflate builds the feature_item layout and hands its root to bind. bind
 * looks up each child by id and, if one is absent, throws an error naming the missing id's
 * resource.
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

public final class FeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoToFeature;

  @NonNull
  public final TextView tvFeatureDescriptions;

  @NonNull
  public final TextView tvFeatureTitle;

  private FeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoToFeature, @NonNull TextView tvFeatureDescriptions,
      @NonNull TextView tvFeatureTitle) {
    this.rootView = rootView;
    this.btnGoToFeature = btnGoToFeature;
    this.tvFeatureDescriptions = tvFeatureDescriptions;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. Attaching is done by
    // hand below, which lets bind receive the item root rather than the parent.
    View root = inflater.inflate(R.layout.feature_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGoToFeature;
      MaterialButton btnGoToFeature = rootView.findViewById(id);
      if (btnGoToFeature == null) {
        break missingId;
      }

      id = R.id.tvFeatureDescriptions;
      TextView tvFeatureDescriptions = rootView.findViewById(id);
      if (tvFeatureDescriptions == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitle;
      TextView tvFeatureTitle = rootView.findViewById(id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FeatureItemBinding((ConstraintLayout) rootView, btnGoToFeature,
          tvFeatureDescriptions, tvFeatureTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

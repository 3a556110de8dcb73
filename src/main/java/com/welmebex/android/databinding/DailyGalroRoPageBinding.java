/*
 * Wraps the views of the daily_gainers_losers_page layout. These are a title, a separator, three
 * gainer and three looser rows each with its own GainerLoserItemBinding, the two LinearLayout
 * containers holding them, and a placeholder text for each side. inflate creates the view tree and
 * hands it to bind. bind finds every required view by ID, binds the six included rows and builds
 * the instance. If any view is missing, bind throws instead of returning a partial binding.
 * Callers reach each row's own views through the nested bindings held in the public fields.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

/**
 * Instances are made only by bind, which passes a non-null value for every field.
 */
public final class DailyGalroRoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dailyGLSeparator;

  @NonNull
  public final GainerLoserItemBinding gainer1;

  @NonNull
  public final GainerLoserItemBinding gainer2;

  @NonNull
  public final GainerLoserItemBinding gainer3;

  /**
   * Refers to the same object as rootView; bind casts the root itself into this field rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout gainerLoserContainer;

  @NonNull
  public final LinearLayout gainersContainer;

  @NonNull
  public final GainerLoserItemBinding looser1;

  @NonNull
  public final GainerLoserItemBinding looser2;

  @NonNull
  public final GainerLoserItemBinding looser3;

  @NonNull
  public final LinearLayout losersContainer;

  @NonNull
  public final TextView tvNoGainersPlaceholder;

  @NonNull
  public final TextView tvNoLosersPlaceholder;

  @NonNull
  public final TextView tvTopGalroRoTitle;

  private DailyGalroRoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dailyGLSeparator, @NonNull GainerLoserItemBinding gainer1,
      @NonNull GainerLoserItemBinding gainer2, @NonNull GainerLoserItemBinding gainer3,
      @NonNull ConstraintLayout gainerLoserContainer, @NonNull LinearLayout gainersContainer,
      @NonNull GainerLoserItemBinding looser1, @NonNull GainerLoserItemBinding looser2,
      @NonNull GainerLoserItemBinding looser3, @NonNull LinearLayout losersContainer,
      @NonNull TextView tvNoGainersPlaceholder, @NonNull TextView tvNoLosersPlaceholder,
      @NonNull TextView tvTopGalroRoTitle) {
    this.rootView = rootView;
    this.dailyGLSeparator = dailyGLSeparator;
    this.gainer1 = gainer1;
    this.gainer2 = gainer2;
    this.gainer3 = gainer3;
    this.gainerLoserContainer = gainerLoserContainer;
    this.gainersContainer = gainersContainer;
    this.looser1 = looser1;
    this.looser2 = looser2;
    this.looser3 = looser3;
    this.losersContainer = losersContainer;
    this.tvNoGainersPlaceholder = tvNoGainersPlaceholder;
    this.tvNoLosersPlaceholder = tvNoLosersPlaceholder;
    this.tvTopGalroRoTitle = tvTopGalroRoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyGalroRoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyGalroRoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false takes layout params from the parent while leaving the view
    // detached; it is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_gainers_losers_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the inflated layout lacks any required view.
    return bind(root);
  }

  @NonNull
  public static DailyGalroRoPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dailyGLSeparator;
      View dailyGLSeparator = rootView.findViewById(id);
      if (dailyGLSeparator == null) {
        break missingId;
      }

      id = R.id.gainer1;
      View gainer1 = rootView.findViewById(id);
      if (gainer1 == null) {
        break missingId;
      }
      // Each included row is bound as soon as its root is found; its own bind does the lookups
      // inside that row.
      GainerLoserItemBinding binding_gainer1 = GainerLoserItemBinding.bind(gainer1);

      id = R.id.gainer2;
      View gainer2 = rootView.findViewById(id);
      if (gainer2 == null) {
        break missingId;
      }
      GainerLoserItemBinding binding_gainer2 = GainerLoserItemBinding.bind(gainer2);

      id = R.id.gainer3;
      View gainer3 = rootView.findViewById(id);
      if (gainer3 == null) {
        break missingId;
      }
      GainerLoserItemBinding binding_gainer3 = GainerLoserItemBinding.bind(gainer3);

      // No lookup is needed because the root layout is the container itself; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout gainerLoserContainer = (ConstraintLayout) rootView;

      id = R.id.gainersContainer;
      // A view with this ID but of another type throws ClassCastException, not the missing-view
      // exception below.
      LinearLayout gainersContainer = (LinearLayout) rootView.findViewById(id);
      if (gainersContainer == null) {
        break missingId;
      }

      id = R.id.looser1;
      View looser1 = rootView.findViewById(id);
      if (looser1 == null) {
        break missingId;
      }
      // Rows bound before a later lookup fails are dropped when bind throws.
      GainerLoserItemBinding binding_looser1 = GainerLoserItemBinding.bind(looser1);

      id = R.id.looser2;
      View looser2 = rootView.findViewById(id);
      if (looser2 == null) {
        break missingId;
      }
      GainerLoserItemBinding binding_looser2 = GainerLoserItemBinding.bind(looser2);

      id = R.id.looser3;
      View looser3 = rootView.findViewById(id);
      if (looser3 == null) {
        break missingId;
      }
      GainerLoserItemBinding binding_looser3 = GainerLoserItemBinding.bind(looser3);

      id = R.id.losersContainer;
      LinearLayout losersContainer = (LinearLayout) rootView.findViewById(id);
      if (losersContainer == null) {
        break missingId;
      }

      id = R.id.tvNoGainersPlaceholder;
      TextView tvNoGainersPlaceholder = (TextView) rootView.findViewById(id);
      if (tvNoGainersPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvNoLosersPlaceholder;
      TextView tvNoLosersPlaceholder = (TextView) rootView.findViewById(id);
      if (tvNoLosersPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTopGalroRoTitle;
      TextView tvTopGalroRoTitle = (TextView) rootView.findViewById(id);
      if (tvTopGalroRoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new DailyGalroRoPageBinding((ConstraintLayout) rootView, dailyGLSeparator,
          binding_gainer1, binding_gainer2, binding_gainer3, gainerLoserContainer, gainersContainer,
          binding_looser1, binding_looser2, binding_looser3, losersContainer,
          tvNoGainersPlaceholder, tvNoLosersPlaceholder, tvTopGalroRoTitle);
    }
    // Reports only the first missing ID in lookup order, as a resource name such as
    // "com.welmebex.android:id/gainer2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the upcoming-events dialog layout to typed fields. inflate builds the view
 * tree from R.layout.upcoming_events_dialog_fragment and hands its root to bind. bind looks up
 * each required child by id and either returns a binding holding all six or throws, naming the
 * first id it could not find. The root must be a ConstraintLayout, which getRoot returns, and
 * because the fields are final a binding always refers to the views found when it was built.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class UpcomingEventsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final RecyclerView rvEventsContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeaderCompanyName;

  @NonNull
  public final TextView tvNoEvents;

  private UpcomingEventsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerBackground, @NonNull RecyclerView rvEventsContainer,
      @NonNull TextView textView, @NonNull Toolbar toolbar, @NonNull TextView tvHeaderCompanyName,
      @NonNull TextView tvNoEvents) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.rvEventsContainer = rvEventsContainer;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvHeaderCompanyName = tvHeaderCompanyName;
    this.tvNoEvents = tvNoEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingEventsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingEventsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached (last argument false) and added afterwards, so passing
    // attachToParent true needs a non-null parent or addView throws; with a parent but false, the
    // parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.upcoming_events_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingEventsDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is null the break leaves id
    // holding the one that failed; lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.headerBackground;
      View headerBackground = rootView.findViewById(id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.rvEventsContainer;
      RecyclerView rvEventsContainer = rootView.findViewById(id);
      if (rvEventsContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeaderCompanyName;
      TextView tvHeaderCompanyName = rootView.findViewById(id);
      if (tvHeaderCompanyName == null) {
        break missingId;
      }

      id = R.id.tvNoEvents;
      TextView tvNoEvents = rootView.findViewById(id);
      if (tvNoEvents == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new UpcomingEventsDialogFragmentBinding((ConstraintLayout) rootView, headerBackground,
          rvEventsContainer, textView, toolbar, tvHeaderCompanyName, tvNoEvents);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.welmebex.android:id/toolbar for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

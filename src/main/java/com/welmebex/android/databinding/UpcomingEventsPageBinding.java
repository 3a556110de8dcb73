/*
 * Wraps the upcoming-events page layout, a ConstraintLayout with seven required children, in a
 * binding object whose public final fields give typed access to each child. inflate creates the
 * tree from R.layout.upcoming_events_page and passes the root to bind. bind is the single place
 * where views are located, so a binding obtained either way has been checked for every child. A
 * layout lacking any of the ids fails fast in bind instead of leaving a null field.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class UpcomingEventsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExpandUpcomingEvents;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final RecyclerView rvEventsContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvHeaderCompanyName;

  @NonNull
  public final TextView tvNoEventsPlaceholder;

  @NonNull
  public final TextView tvupcomingEventsTitle;

  private UpcomingEventsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExpandUpcomingEvents, @NonNull View headerBackground,
      @NonNull RecyclerView rvEventsContainer, @NonNull TextView textView,
      @NonNull TextView tvHeaderCompanyName, @NonNull TextView tvNoEventsPlaceholder,
      @NonNull TextView tvupcomingEventsTitle) {
    this.rootView = rootView;
    this.btnExpandUpcomingEvents = btnExpandUpcomingEvents;
    this.headerBackground = headerBackground;
    this.rvEventsContainer = rvEventsContainer;
    this.textView = textView;
    this.tvHeaderCompanyName = tvHeaderCompanyName;
    this.tvNoEventsPlaceholder = tvNoEventsPlaceholder;
    this.tvupcomingEventsTitle = tvupcomingEventsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingEventsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingEventsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means attachToParent true with a null
    // parent throws from addView; a non-null parent with false only lends its layout params to the
    // root.
    View root = inflater.inflate(R.layout.upcoming_events_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingEventsPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump: any failed lookup skips the constructor call and goes to
    // the error path below, with id still holding the id just searched. Lookups are ordered, so if
    // both btnExpandUpcomingEvents and tvNoEventsPlaceholder are absent, only
    // btnExpandUpcomingEvents is reported.
    missingId: {
      id = R.id.btnExpandUpcomingEvents;
      TextView btnExpandUpcomingEvents = rootView.findViewById(id);
      if (btnExpandUpcomingEvents == null) {
        break missingId;
      }

      // headerBackground is typed as a plain View, so any kind of view carrying this id passes the
      // check.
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

      id = R.id.tvHeaderCompanyName;
      TextView tvHeaderCompanyName = rootView.findViewById(id);
      if (tvHeaderCompanyName == null) {
        break missingId;
      }

      id = R.id.tvNoEventsPlaceholder;
      TextView tvNoEventsPlaceholder = rootView.findViewById(id);
      if (tvNoEventsPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvupcomingEventsTitle;
      TextView tvupcomingEventsTitle = rootView.findViewById(id);
      if (tvupcomingEventsTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views; rootView must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new UpcomingEventsPageBinding((ConstraintLayout) rootView, btnExpandUpcomingEvents,
          headerBackground, rvEventsContainer, textView, tvHeaderCompanyName, tvNoEventsPlaceholder,
          tvupcomingEventsTitle);
    }
    // Converts the failing id to its full resource name, for example
    // com.welmebex.android:id/rvEventsContainer, so the thrown message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

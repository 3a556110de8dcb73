/*
 * Keeps typed references to the four child views of the notification_item layout, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate that layout, optionally add
 * it to a parent, and pass the root to bind. bind finds each view by id in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewItemIndicator;

  @NonNull
  public final ImageView ivNotificationType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotificationMessage;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewItemIndicator, @NonNull ImageView ivNotificationType,
      @NonNull TextView tvDate, @NonNull TextView tvNotificationMessage) {
    this.rootView = rootView;
    this.ivNewItemIndicator = ivNewItemIndicator;
    this.ivNotificationType = ivNotificationType;
    this.tvDate = tvDate;
    this.tvNotificationMessage = tvNotificationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id being
    // looked up, so the code after the block can name it.
    missingId: {
      id = R.id.ivNewItemIndicator;
      ImageView ivNewItemIndicator = rootView.findViewById(id);
      if (ivNewItemIndicator == null) {
        break missingId;
      }

      id = R.id.ivNotificationType;
      ImageView ivNotificationType = rootView.findViewById(id);
      if (ivNotificationType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      TextView tvNotificationMessage = rootView.findViewById(id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new NotificationItemBinding((ConstraintLayout) rootView, ivNewItemIndicator,
          ivNotificationType, tvDate, tvNotificationMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

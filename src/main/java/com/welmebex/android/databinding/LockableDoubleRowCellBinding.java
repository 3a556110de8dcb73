/*
 * Binds the lockable double-row cell's views from an already-inflated root. bind looks up both
 * text rows and the included lock view by id, wraps the lock in ProLockBinding, and builds the
 * binding. getRoot hands back that root, cast to ConstraintLayout.
 */
package com.welmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.ProLockBinding;
import com.welmebex.android.R;

/**
 * Binding for the lockable_double_row_cell layout: a double_row_cell with a pro lock over it.
 */
public final class LockableDoubleRowCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirstRow;

  @NonNull
  public final TextView tvSecondRow;

  @NonNull
  public final ProLockBinding proLock;

  private LockableDoubleRowCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFirstRow, @NonNull TextView tvSecondRow, @NonNull ProLockBinding proLock) {
    this.rootView = rootView;
    this.tvFirstRow = tvFirstRow;
    this.tvSecondRow = tvSecondRow;
    this.proLock = proLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockableDoubleRowCellBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the one that was
    // not found. Lookups run in field order, so only the first absent view is reported; if
    // tvSecondRow is absent, the message ends with that id's resource name.
    int id;
    missingId: {
      id = R.id.tvFirstRow;
      TextView tvFirstRow = rootView.findViewById(id);
      if (tvFirstRow == null) {
        break missingId;
      }

      id = R.id.tvSecondRow;
      TextView tvSecondRow = rootView.findViewById(id);
      if (tvSecondRow == null) {
        break missingId;
      }

      id = R.id.lockPro;
      View lockPro = rootView.findViewById(id);
      if (lockPro == null) {
        break missingId;
      }

      return new LockableDoubleRowCellBinding((ConstraintLayout) rootView, tvFirstRow, tvSecondRow,
          ProLockBinding.bind(lockPro));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

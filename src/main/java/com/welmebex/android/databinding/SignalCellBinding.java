/*
 * Binds the signal cell from an inflated root. bind finds the label, the StatsSeekbar and the
 * included lock by id, wraps the lock in ProLockBinding, and returns a binding whose root is the
 * ConstraintLayout.
 */
package com.welmebex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.ProLockBinding;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.StatsSeekbar;

/**
 * Binding for the signal_cell layout: a signal's label and bar (news sentiment, insider and hedge
 * fund signals of a screener row), with a pro lock over them.
 */
public final class SignalCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final StatsSeekbar signalBar;

  @NonNull
  public final ProLockBinding proLock;

  private SignalCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSignal,
      @NonNull StatsSeekbar signalBar, @NonNull ProLockBinding proLock) {
    this.rootView = rootView;
    this.tvSignal = tvSignal;
    this.signalBar = signalBar;
    this.proLock = proLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalCellBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so a break out of the block leaves it on the view that was not
    // found, and the message can give its resource name.
    int id;
    missingId: {
      id = R.id.tvSignal;
      TextView tvSignal = rootView.findViewById(id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.signalBar;
      StatsSeekbar signalBar = rootView.findViewById(id);
      if (signalBar == null) {
        break missingId;
      }

      id = R.id.lockPro;
      View lockPro = rootView.findViewById(id);
      if (lockPro == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root is cast to ConstraintLayout, so
      // a root of another type throws ClassCastException here.
      return new SignalCellBinding((ConstraintLayout) rootView, tvSignal, signalBar,
          ProLockBinding.bind(lockPro));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

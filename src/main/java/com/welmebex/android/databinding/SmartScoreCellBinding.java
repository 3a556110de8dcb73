/*
 * Binds the smart score cell from an inflated root. bind finds the SmartScoreOctagon and the
 * included lock view, wraps the lock in ProLockBinding, and returns the binding with the
 * FrameLayout root.
 */
package com.welmebex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.databinding.ProLockBinding;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;

/**
 * Binding for the smart_score_cell layout: the octagon and the pro lock laid over it.
 */
public final class SmartScoreCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartScoreOctagon smartScoreOctagon;

  @NonNull
  public final ProLockBinding proLock;

  private SmartScoreCellBinding(@NonNull FrameLayout rootView,
      @NonNull SmartScoreOctagon smartScoreOctagon, @NonNull ProLockBinding proLock) {
    this.rootView = rootView;
    this.smartScoreOctagon = smartScoreOctagon;
    this.proLock = proLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartScoreCellBinding bind(@NonNull View rootView) {
    // The id tried last survives the break, so the NullPointerException below names the view that
    // was not found. The octagon is looked up first, so when both are absent its id is the one
    // reported.
    int id;
    missingId: {
      id = R.id.smartScoreOctagon;
      SmartScoreOctagon smartScoreOctagon = rootView.findViewById(id);
      if (smartScoreOctagon == null) {
        break missingId;
      }

      id = R.id.lockPro;
      View lockPro = rootView.findViewById(id);
      if (lockPro == null) {
        break missingId;
      }

      return new SmartScoreCellBinding((FrameLayout) rootView, smartScoreOctagon,
          ProLockBinding.bind(lockPro));
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

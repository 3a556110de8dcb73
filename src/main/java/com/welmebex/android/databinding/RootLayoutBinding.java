/*
 * Wraps root_layout, whose root is a FrameLayout, and looks up three child views by id once when
 * the binding is built.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

/**
 * Binding for root_layout: the root FrameLayout and the analytics debug bar that MainActivity uses.
 */
public final class RootLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutGa;

  @NonNull
  public final TextView lastGaEvent;

  @NonNull
  public final TextView tvViewAllEvents;

  private RootLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // findViewById runs only here, so views added or replaced later are not picked up. A missing
    // id leaves its field null despite @NonNull.
    this.layoutGa = rootView.findViewById(R.id.layoutGa);
    this.lastGaEvent = rootView.findViewById(R.id.lastGaEvent);
    this.tvViewAllEvents = rootView.findViewById(R.id.tvViewAllEvents);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps so the parent's layout params apply even when
    // the view is not attached.
    View root = inflater.inflate(R.layout.root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new RootLayoutBinding((FrameLayout) rootView);
  }
}

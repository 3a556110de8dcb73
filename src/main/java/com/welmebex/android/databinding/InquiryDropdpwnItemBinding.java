/*
 * Binds the inquiry dropdown item layout, whose root is a single TextView with no child views to
 * look up; inflate creates it without attaching and passes it to bind.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class InquiryDropdpwnItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private InquiryDropdpwnItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryDropdpwnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryDropdpwnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView keeps the returned root the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.inquiry_dropdpwn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryDropdpwnItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a root that is not a TextView fails at
    // the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InquiryDropdpwnItemBinding((TextView) rootView);
  }
}

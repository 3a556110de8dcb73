/*
 * Holds the answer text and question checkbox of one FAQ entry, both found by id under a given
 * root. inflate adds faq_item straight into the parent and then searches the parent itself, so
 * getRoot returns that parent.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

import java.util.Objects;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvFaqAnswer;

  @NonNull
  public final CheckBox tvFaqQuestion;

  private FaqItemBinding(@NonNull View rootView, @NonNull TextView tvFaqAnswer,
      @NonNull CheckBox tvFaqQuestion) {
    this.rootView = rootView;
    this.tvFaqAnswer = tvFaqAnswer;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the layout to a non-null parent, and its return value is not kept;
    // lookups start at parent and return the first match in its subtree.
    inflater.inflate(R.layout.faq_item, parent);
    return bind(parent);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view, so the error names the first
    // missing view in lookup order.
    missingId: {
      id = R.id.tv_faq_answer;
      TextView tvFaqAnswer = rootView.findViewById(id);
      if (tvFaqAnswer == null) {
        break missingId;
      }

      id = R.id.tv_faq_question;
      CheckBox tvFaqQuestion = rootView.findViewById(id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      return new FaqItemBinding(rootView, tvFaqAnswer, tvFaqQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the portfolio-name input layout, a TextInputLayout root holding one TextInputEditText.
 * Both inflate methods build the view and hand it to bind. bind looks up the edit text by
 * R.id.etPortfolioName and throws when it is absent.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;

public final class InputPortfolioNameBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText etPortfolioName;

  private InputPortfolioNameBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etPortfolioName) {
    this.rootView = rootView;
    this.etPortfolioName = etPortfolioName;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPortfolioNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPortfolioNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so bind
    // receives the inflated root rather than the parent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.input_portfolio_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPortfolioNameBinding bind(@NonNull View rootView) {
    int id;
    // When the block is left early, id still holds the id that was not found, and the exception
    // below names that missing view.
    missingId: {
      id = R.id.etPortfolioName;
      TextInputEditText etPortfolioName = rootView.findViewById(id);
      if (etPortfolioName == null) {
        break missingId;
      }

      // The root itself is cast, so a view whose root is not a TextInputLayout throws
      // ClassCastException.
      return new InputPortfolioNameBinding((TextInputLayout) rootView, etPortfolioName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

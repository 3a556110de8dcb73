/*
 * Wraps the input_portfolio_shares layout, whose TextInputLayout root contains one
 * TextInputEditText. The inflate overloads create that layout and pass it to bind. bind finds the
 * edit text under R.id.etPortfolioName or throws, naming the missing id.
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

public final class InputPortfolioSharesBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText etPortfolioName;

  private InputPortfolioSharesBinding(@NonNull TextInputLayout rootView,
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
  public static InputPortfolioSharesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPortfolioSharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and addView is called explicitly, so the value passed to bind is
    // the new root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.input_portfolio_shares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPortfolioSharesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so that, when the labelled block is exited, it identifies
    // the view that could not be found.
    missingId: {
      id = R.id.etPortfolioName;
      TextInputEditText etPortfolioName = rootView.findViewById(id);
      if (etPortfolioName == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a TextInputLayout; any other root type
      // throws ClassCastException here.
      return new InputPortfolioSharesBinding((TextInputLayout) rootView, etPortfolioName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search_stocks_fragment layout to typed fields for the back button, the search input
 * and its TextInputLayout, the search icon and the results list. Every inflate overload ends in
 * bind, which finds each view by id once. The fields hold those references afterwards, and getRoot
 * returns the LinearLayout root.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;

public final class SearchStocksFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final TextInputLayout tilSearch;

  private SearchStocksFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvSearchResults, @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvSearchResults = rvSearchResults;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStocksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStocksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_stocks_fragment, parent, false);
    // Inflation never attaches, and the view is added here instead; attachToParent true with a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStocksFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (btnBack, etSearch, iv_search, rvSearchResults, tilSearch), and
    // id always holds the one being tried, so the first missing view ends the block and is the one
    // reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchResults;
      RecyclerView rvSearchResults = rootView.findViewById(id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = rootView.findViewById(id);
      if (tilSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new SearchStocksFragmentBinding((LinearLayout) rootView, btnBack, etSearch, ivSearch,
          rvSearchResults, tilSearch);
    }
    // getResourceName gives the readable name of the missing id, such as
    // com.welmebex.android:id/etSearch, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives access to the title, counter and drop icon views of a filter chip. The chip layout is
 * merged straight into the supplied parent, and the three views are then looked up from that
 * parent, which becomes the binding's root.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

import java.util.Objects;

public final class FilterChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chipTitle;

  @NonNull
  public final TextView filtersCounter;

  @NonNull
  public final ImageView ivDropIcon;

  private FilterChipBinding(@NonNull View rootView, @NonNull TextView chipTitle,
      @NonNull TextView filtersCounter, @NonNull ImageView ivDropIcon) {
    this.rootView = rootView;
    this.chipTitle = chipTitle;
    this.filtersCounter = filtersCounter;
    this.ivDropIcon = ivDropIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the layout to the non-null parent and its return value is dropped.
    // bind then searches parent, so getRoot returns parent itself.
    inflater.inflate(R.layout.filter_chip, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterChipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, counter, icon; the first missing view stops the search and
    // its id is reported in the exception.
    missingId: {
      id = R.id.chipTitle;
      TextView chipTitle = rootView.findViewById(id);
      if (chipTitle == null) {
        break missingId;
      }

      id = R.id.filtersCounter;
      TextView filtersCounter = rootView.findViewById(id);
      if (filtersCounter == null) {
        break missingId;
      }

      id = R.id.ivDropIcon;
      ImageView ivDropIcon = rootView.findViewById(id);
      if (ivDropIcon == null) {
        break missingId;
      }

      return new FilterChipBinding(rootView, chipTitle, filtersCounter, ivDropIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

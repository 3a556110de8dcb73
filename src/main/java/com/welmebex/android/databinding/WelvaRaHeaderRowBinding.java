/*
 * Holds typed references to the root and twelve child views of the header row layout. bind is the
 * only path that constructs an instance: it looks up each child by id in a fixed order and either
 * returns a binding in which every field is non-null or throws, naming the first id it could not
 * find. Both inflate overloads inflate the layout and hand the result to bind, and the data-bound
 * screen calls bind directly on its included view.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;

public final class WelvaRaHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatedHorizontalScrollView coordinatedScrollView;

  @NonNull
  public final TextView tssColumnDivYield;

  @NonNull
  public final TextView tssColumnIxnoZa;

  @NonNull
  public final TextView tssColumnMarketCap;

  @NonNull
  public final TextView tssColumnMediaBuzz;

  @NonNull
  public final TextView tssColumnNewsSentiment;

  @NonNull
  public final TextView tssColumnPERatio;

  @NonNull
  public final TextView tssColumnPrice;

  @NonNull
  public final TextView tssColumnSector;

  @NonNull
  public final TextView tssColumnSince;

  @NonNull
  public final TextView tssColumnSmartScore;

  @NonNull
  public final TextView tssColumnYearlyGain;

  @NonNull
  public final TextView tssHeaderCell;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * first.
   */
  private WelvaRaHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatedHorizontalScrollView coordinatedScrollView,
      @NonNull TextView tssColumnDivYield, @NonNull TextView tssColumnIxnoZa,
      @NonNull TextView tssColumnMarketCap, @NonNull TextView tssColumnMediaBuzz,
      @NonNull TextView tssColumnNewsSentiment, @NonNull TextView tssColumnPERatio,
      @NonNull TextView tssColumnPrice, @NonNull TextView tssColumnSector,
      @NonNull TextView tssColumnSince, @NonNull TextView tssColumnSmartScore,
      @NonNull TextView tssColumnYearlyGain, @NonNull TextView tssHeaderCell) {
    this.rootView = rootView;
    this.coordinatedScrollView = coordinatedScrollView;
    this.tssColumnDivYield = tssColumnDivYield;
    this.tssColumnIxnoZa = tssColumnIxnoZa;
    this.tssColumnMarketCap = tssColumnMarketCap;
    this.tssColumnMediaBuzz = tssColumnMediaBuzz;
    this.tssColumnNewsSentiment = tssColumnNewsSentiment;
    this.tssColumnPERatio = tssColumnPERatio;
    this.tssColumnPrice = tssColumnPrice;
    this.tssColumnSector = tssColumnSector;
    this.tssColumnSince = tssColumnSince;
    this.tssColumnSmartScore = tssColumnSmartScore;
    this.tssColumnYearlyGain = tssColumnYearlyGain;
    this.tssHeaderCell = tssHeaderCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static WelvaRaHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelvaRaHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true the view is added here
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.top_smart_score_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelvaRaHeaderRowBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Any break skips the return at the end of the block and falls through to the throw below it;
    // ids are checked in declaration order, so only the first missing one is reported.
    missingId: {
      id = R.id.coordinatedScrollView;
      CoordinatedHorizontalScrollView coordinatedScrollView = rootView.findViewById(id);
      if (coordinatedScrollView == null) {
        break missingId;
      }

      id = R.id.tssColumnDivYield;
      TextView tssColumnDivYield = rootView.findViewById(id);
      if (tssColumnDivYield == null) {
        break missingId;
      }

      id = R.id.tssColumnIxnoZa;
      TextView tssColumnIxnoZa = rootView.findViewById(id);
      if (tssColumnIxnoZa == null) {
        break missingId;
      }

      id = R.id.tssColumnMarketCap;
      TextView tssColumnMarketCap = rootView.findViewById(id);
      if (tssColumnMarketCap == null) {
        break missingId;
      }

      id = R.id.tssColumnMediaBuzz;
      TextView tssColumnMediaBuzz = rootView.findViewById(id);
      if (tssColumnMediaBuzz == null) {
        break missingId;
      }

      id = R.id.tssColumnNewsSentiment;
      TextView tssColumnNewsSentiment = rootView.findViewById(id);
      if (tssColumnNewsSentiment == null) {
        break missingId;
      }

      id = R.id.tssColumnPERatio;
      TextView tssColumnPERatio = rootView.findViewById(id);
      if (tssColumnPERatio == null) {
        break missingId;
      }

      id = R.id.tssColumnPrice;
      TextView tssColumnPrice = rootView.findViewById(id);
      if (tssColumnPrice == null) {
        break missingId;
      }

      id = R.id.tssColumnSector;
      TextView tssColumnSector = rootView.findViewById(id);
      if (tssColumnSector == null) {
        break missingId;
      }

      id = R.id.tssColumnSince;
      TextView tssColumnSince = rootView.findViewById(id);
      if (tssColumnSince == null) {
        break missingId;
      }

      id = R.id.tssColumnSmartScore;
      TextView tssColumnSmartScore = rootView.findViewById(id);
      if (tssColumnSmartScore == null) {
        break missingId;
      }

      id = R.id.tssColumnYearlyGain;
      TextView tssColumnYearlyGain = rootView.findViewById(id);
      if (tssColumnYearlyGain == null) {
        break missingId;
      }

      id = R.id.tssHeaderCell;
      TextView tssHeaderCell = rootView.findViewById(id);
      if (tssHeaderCell == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root view of any other type throws
      // ClassCastException even when all twelve children are present.
      return new WelvaRaHeaderRowBinding((ConstraintLayout) rootView, coordinatedScrollView,
          tssColumnDivYield, tssColumnIxnoZa, tssColumnMarketCap, tssColumnMediaBuzz,
          tssColumnNewsSentiment, tssColumnPERatio, tssColumnPrice, tssColumnSector, tssColumnSince,
          tssColumnSmartScore, tssColumnYearlyGain, tssHeaderCell);
    }
    // getResourceName gives the id's full package:type/entry name, which makes the exception
    // message point at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

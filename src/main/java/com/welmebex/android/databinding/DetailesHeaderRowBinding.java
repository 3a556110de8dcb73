/*
 * Keeps typed references to the views of the detailes_header_row layout so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each required child by id and only then calls the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first missing
 * id, so every public field is non-null on any instance that exists. getRoot hands back the
 * LinearLayout the tree was bound from.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;

public final class DetailesHeaderRowBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellsHolder;

  @NonNull
  public final TextView header52WeekRange;

  @NonNull
  public final TextView headerAnalystConsensus;

  @NonNull
  public final TextView headerAnalystPriceTarget;

  @NonNull
  public final TextView headerAvgVolume;

  @NonNull
  public final TextView headerBloggerSentiment;

  @NonNull
  public final TextView headerDailyLowHigh;

  @NonNull
  public final TextView headerMarketCapital;

  @NonNull
  public final TextView headerPercentOfPortfolio;

  @NonNull
  public final TextView headerPrice;

  @NonNull
  public final TextView headerShares;

  @NonNull
  public final TextView headerSymbol;

  @NonNull
  public final TextView headerTotalGain;

  @NonNull
  public final TextView headerVolume;

  @NonNull
  public final CoordinatedHorizontalScrollView scrollableCells;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DetailesHeaderRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellsHolder,
      @NonNull TextView header52WeekRange, @NonNull TextView headerAnalystConsensus,
      @NonNull TextView headerAnalystPriceTarget, @NonNull TextView headerAvgVolume,
      @NonNull TextView headerBloggerSentiment, @NonNull TextView headerDailyLowHigh,
      @NonNull TextView headerMarketCapital, @NonNull TextView headerPercentOfPortfolio,
      @NonNull TextView headerPrice, @NonNull TextView headerShares, @NonNull TextView headerSymbol,
      @NonNull TextView headerTotalGain, @NonNull TextView headerVolume,
      @NonNull CoordinatedHorizontalScrollView scrollableCells) {
    this.rootView = rootView;
    this.cellsHolder = cellsHolder;
    this.header52WeekRange = header52WeekRange;
    this.headerAnalystConsensus = headerAnalystConsensus;
    this.headerAnalystPriceTarget = headerAnalystPriceTarget;
    this.headerAvgVolume = headerAvgVolume;
    this.headerBloggerSentiment = headerBloggerSentiment;
    this.headerDailyLowHigh = headerDailyLowHigh;
    this.headerMarketCapital = headerMarketCapital;
    this.headerPercentOfPortfolio = headerPercentOfPortfolio;
    this.headerPrice = headerPrice;
    this.headerShares = headerShares;
    this.headerSymbol = headerSymbol;
    this.headerTotalGain = headerTotalGain;
    this.headerVolume = headerVolume;
    this.scrollableCells = scrollableCells;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailesHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailesHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the layout's own root instead of
    // the parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.detailes_header_row, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailesHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. The code after the
    // block therefore runs only when a view is missing, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first one in this
      // order is named. findViewById searches the root itself and all its descendants.
      id = R.id.cellsHolder;
      LinearLayout cellsHolder = rootView.findViewById(id);
      if (cellsHolder == null) {
        break missingId;
      }

      id = R.id.header52WeekRange;
      TextView header52WeekRange = rootView.findViewById(id);
      if (header52WeekRange == null) {
        break missingId;
      }

      id = R.id.headerAnalystConsensus;
      TextView headerAnalystConsensus = rootView.findViewById(id);
      if (headerAnalystConsensus == null) {
        break missingId;
      }

      id = R.id.headerAnalystPriceTarget;
      TextView headerAnalystPriceTarget = rootView.findViewById(id);
      if (headerAnalystPriceTarget == null) {
        break missingId;
      }

      id = R.id.headerAvgVolume;
      TextView headerAvgVolume = rootView.findViewById(id);
      if (headerAvgVolume == null) {
        break missingId;
      }

      id = R.id.headerBloggerSentiment;
      TextView headerBloggerSentiment = rootView.findViewById(id);
      if (headerBloggerSentiment == null) {
        break missingId;
      }

      id = R.id.headerDailyLowHigh;
      TextView headerDailyLowHigh = rootView.findViewById(id);
      if (headerDailyLowHigh == null) {
        break missingId;
      }

      id = R.id.headerMarketCapital;
      TextView headerMarketCapital = rootView.findViewById(id);
      if (headerMarketCapital == null) {
        break missingId;
      }

      id = R.id.headerPercentOfPortfolio;
      TextView headerPercentOfPortfolio = rootView.findViewById(id);
      if (headerPercentOfPortfolio == null) {
        break missingId;
      }

      id = R.id.headerPrice;
      TextView headerPrice = rootView.findViewById(id);
      if (headerPrice == null) {
        break missingId;
      }

      id = R.id.headerShares;
      TextView headerShares = rootView.findViewById(id);
      if (headerShares == null) {
        break missingId;
      }

      id = R.id.headerSymbol;
      TextView headerSymbol = rootView.findViewById(id);
      if (headerSymbol == null) {
        break missingId;
      }

      id = R.id.headerTotalGain;
      TextView headerTotalGain = rootView.findViewById(id);
      if (headerTotalGain == null) {
        break missingId;
      }

      id = R.id.headerVolume;
      TextView headerVolume = rootView.findViewById(id);
      if (headerVolume == null) {
        break missingId;
      }

      id = R.id.scrollableCells;
      // The result is assigned to a CoordinatedHorizontalScrollView, so a view with this id of
      // another class fails with ClassCastException rather than the missing-view message.
      CoordinatedHorizontalScrollView scrollableCells = rootView.findViewById(id);
      if (scrollableCells == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even after all
      // children were found.
      return new DetailesHeaderRowBinding((LinearLayout) rootView, cellsHolder, header52WeekRange,
          headerAnalystConsensus, headerAnalystPriceTarget, headerAvgVolume, headerBloggerSentiment,
          headerDailyLowHigh, headerMarketCapital, headerPercentOfPortfolio, headerPrice,
          headerShares, headerSymbol, headerTotalGain, headerVolume, scrollableCells);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

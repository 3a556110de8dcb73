/*
 * Holds typed references for a row inflated from the top_smart_score_row layout. The row contains
 * a header cell and a price cell, each exposed through its own nested binding, a horizontally
 * scrolling set of column views, a SmartScoreOctagon, and three pairs of a label and a
 * StatsSeekbar. It stores one bindable input, a WelvaRaItemModel, for a subclass to use. Every
 * static inflate and bind overload resolves to R.layout.top_smart_score_row, whose name differs
 * from the class name, and supplies DataBindingUtil's default component when none is passed.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.WelvaRaItemModel;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;
import com.welmebex.android.ui.customviews.StatsSeekbar;

public abstract class WelvaRaRowBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatedHorizontalScrollView coordinatedScrollView;

  @NonNull
  public final TextView tssColumnDivYield;

  @NonNull
  public final TextView tssColumnMarketCap;

  @NonNull
  public final TextView tssColumnPERatio;

  /**
   * An included cell reached through its own binding, so its inner views are accessed through
   * tssColumnPrice rather than as fields of this class.
   */
  @NonNull
  public final DoubleRowCellBinding tssColumnPrice;

  @NonNull
  public final TextView tssColumnSector;

  @NonNull
  public final TextView tssColumnSince;

  @NonNull
  public final SmartScoreOctagon tssColumnSmartScore;

  @NonNull
  public final TextView tssColumnYearlyGain;

  /**
   * Like tssColumnPrice, this is a nested binding, here for the included header cell.
   */
  @NonNull
  public final HeaderCellBinding tssHeaderCell;

  /**
   * Each seekbar pairs with the text view that has the same suffix, for example
   * tssSeekbarMediaBuzz with tssTvMediaBuzz.
   */
  @NonNull
  public final StatsSeekbar tssSeekbarIxnoZa;

  @NonNull
  public final StatsSeekbar tssSeekbarMediaBuzz;

  @NonNull
  public final StatsSeekbar tssSeekbarNewsSentiment;

  @NonNull
  public final TextView tssTvIxnoZa;

  @NonNull
  public final TextView tssTvMediaBuzz;

  @NonNull
  public final TextView tssTvNewsSentiment;

  /**
   * Backs getRowData. The subclass's setter decides whether setting it updates any view.
   */
  @Bindable
  protected WelvaRaItemModel mRowData;

  /**
   * Sixteen view and binding arguments are stored in order. Many of them share the TextView or
   * StatsSeekbar type, so a reordered call still compiles and silently swaps columns.
   */
  protected WelvaRaRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatedHorizontalScrollView coordinatedScrollView, TextView tssColumnDivYield,
      TextView tssColumnMarketCap, TextView tssColumnPERatio, DoubleRowCellBinding tssColumnPrice,
      TextView tssColumnSector, TextView tssColumnSince, SmartScoreOctagon tssColumnSmartScore,
      TextView tssColumnYearlyGain, HeaderCellBinding tssHeaderCell,
      StatsSeekbar tssSeekbarIxnoZa, StatsSeekbar tssSeekbarMediaBuzz,
      StatsSeekbar tssSeekbarNewsSentiment, TextView tssTvIxnoZa,
      TextView tssTvMediaBuzz, TextView tssTvNewsSentiment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatedScrollView = coordinatedScrollView;
    this.tssColumnDivYield = tssColumnDivYield;
    this.tssColumnMarketCap = tssColumnMarketCap;
    this.tssColumnPERatio = tssColumnPERatio;
    this.tssColumnPrice = tssColumnPrice;
    this.tssColumnSector = tssColumnSector;
    this.tssColumnSince = tssColumnSince;
    this.tssColumnSmartScore = tssColumnSmartScore;
    this.tssColumnYearlyGain = tssColumnYearlyGain;
    this.tssHeaderCell = tssHeaderCell;
    this.tssSeekbarIxnoZa = tssSeekbarIxnoZa;
    this.tssSeekbarMediaBuzz = tssSeekbarMediaBuzz;
    this.tssSeekbarNewsSentiment = tssSeekbarNewsSentiment;
    this.tssTvIxnoZa = tssTvIxnoZa;
    this.tssTvMediaBuzz = tssTvMediaBuzz;
    this.tssTvNewsSentiment = tssTvNewsSentiment;
  }

  public abstract void setRowData(@Nullable WelvaRaItemModel rowData);

  @Nullable
  public WelvaRaItemModel getRowData() {
    return mRowData;
  }

  /**
   * attachToRoot decides whether the row is added to root, while root alone still supplies its
   * layout params.
   */
  public static WelvaRaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelvaRaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelvaRaRowBinding>inflateInternal(inflater, R.layout.top_smart_score_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given container layout params.
   */
  public static WelvaRaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelvaRaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelvaRaRowBinding>inflateInternal(inflater, R.layout.top_smart_score_row, null, false, component);
  }

  public static WelvaRaRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, which throws ClassCastException if the view belongs to
   * another layout.
   */
  @Deprecated
  public static WelvaRaRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelvaRaRowBinding)bind(component, view, R.layout.top_smart_score_row);
  }
}

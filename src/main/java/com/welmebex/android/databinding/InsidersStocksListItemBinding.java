/*
 * Declares the binding for one insiders stock list item. It holds the item's views, including
 * three LorviLorListItemBinding children and the expandable Group, plus two bindable values: the
 * InsidersStock shown and a LocalDateTime named nowTime. The setters are abstract, so a concrete
 * subclass decides how a new value is stored and bound, while the getters only return the
 * protected fields. The static inflate and bind methods build the binding for the
 * insiders_stocks_list_item layout, either by inflating it or by binding a view that already
 * exists.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public abstract class InsidersStocksListItemBinding extends ViewDataBinding {
    /**
     * Child bindings, typed as LorviLorListItemBinding, one per activity field; like every view
     * field here, each is final and set once in the constructor.
     */
    @NonNull
    public final com.welmebex.android.databinding.LorviLorListItemBinding activityOne;
    @NonNull
    public final com.welmebex.android.databinding.LorviLorListItemBinding activityThree;
    @NonNull
    public final com.welmebex.android.databinding.LorviLorListItemBinding activityTwo;
    @NonNull
    public final androidx.constraintlayout.widget.Group expandableContent;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull
    public final android.widget.ImageView ivDropDown;
    @NonNull
    public final com.welmebex.android.ui.customviews.StatsSeekbar sentimentsBar;
    @NonNull
    public final android.view.View separator1;
    @NonNull
    public final android.view.View separator2;
    @NonNull
    public final android.view.View separatorInsiders;
    @NonNull
    public final android.widget.TextView timeAgo;
    @NonNull
    public final android.widget.TextView tvActionColumn;
    @NonNull
    public final android.widget.TextView tvChangePercent;
    @NonNull
    public final android.widget.TextView tvCompanyName;
    @NonNull
    public final android.widget.TextView tvInsiderNameColumn;
    @NonNull
    public final android.widget.TextView tvInsiderSignalColumn;
    @NonNull
    public final android.widget.TextView tvRatingReason;
    @NonNull
    public final android.widget.TextView tvSentimentText;
    @NonNull
    public final android.widget.TextView tvStockPrice;
    @NonNull
    public final android.widget.TextView tvTicker;
  /**
   * This class never assigns it, so it stays null until the subclass's setData stores a value.
   */
  @Bindable
  protected com.welmebex.android.models.InsidersStock mData;
  /**
   * Time supplied through setNowTime; this class only hands it back from getNowTime.
   */
  @Bindable
  protected java.time.LocalDateTime mNowTime;

  /**
   * Parameters arrive in the alphabetical order of the field names and are stored unchanged. A
   * caller that swaps two views of the same type, such as two TextViews, still compiles but binds
   * the wrong view. _localFieldCount goes straight to ViewDataBinding.
   */
  protected InsidersStocksListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.welmebex.android.databinding.LorviLorListItemBinding activityOne,
      com.welmebex.android.databinding.LorviLorListItemBinding activityThree,
      com.welmebex.android.databinding.LorviLorListItemBinding activityTwo,
      androidx.constraintlayout.widget.Group expandableContent,
      androidx.constraintlayout.widget.Guideline guideline3, android.widget.ImageView ivDropDown,
      com.welmebex.android.ui.customviews.StatsSeekbar sentimentsBar, android.view.View separator1,
      android.view.View separator2, android.view.View separatorInsiders,
      android.widget.TextView timeAgo, android.widget.TextView tvActionColumn,
      android.widget.TextView tvChangePercent, android.widget.TextView tvCompanyName,
      android.widget.TextView tvInsiderNameColumn, android.widget.TextView tvInsiderSignalColumn,
      android.widget.TextView tvRatingReason, android.widget.TextView tvSentimentText,
      android.widget.TextView tvStockPrice, android.widget.TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOne = activityOne;
    this.activityThree = activityThree;
    this.activityTwo = activityTwo;
    this.expandableContent = expandableContent;
    this.guideline3 = guideline3;
    this.ivDropDown = ivDropDown;
    this.sentimentsBar = sentimentsBar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separatorInsiders = separatorInsiders;
    this.timeAgo = timeAgo;
    this.tvActionColumn = tvActionColumn;
    this.tvChangePercent = tvChangePercent;
    this.tvCompanyName = tvCompanyName;
    this.tvInsiderNameColumn = tvInsiderNameColumn;
    this.tvInsiderSignalColumn = tvInsiderSignalColumn;
    this.tvRatingReason = tvRatingReason;
    this.tvSentimentText = tvSentimentText;
    this.tvStockPrice = tvStockPrice;
    this.tvTicker = tvTicker;
  }

  public abstract void setData(@Nullable com.welmebex.android.models.InsidersStock Data);

  @Nullable
  public com.welmebex.android.models.InsidersStock getData() {
    return mData;
  }

  public abstract void setNowTime(@Nullable java.time.LocalDateTime NowTime);

  @Nullable
  public java.time.LocalDateTime getNowTime() {
    return mNowTime;
  }

  @NonNull
  public static InsidersStocksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsidersStocksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the fixed insiders_stocks_list_item layout; root and
    // attachToRoot pass through unchanged.
    return ViewDataBinding.<InsidersStocksListItemBinding>inflateInternal(inflater, R.layout.insiders_stocks_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InsidersStocksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsidersStocksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root is null and attachToRoot is false, so the returned binding's view is
    // not attached anywhere.
    return ViewDataBinding.<InsidersStocksListItemBinding>inflateInternal(inflater, R.layout.insiders_stocks_list_item, null, false, component);
  }

  public static InsidersStocksListItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsidersStocksListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from insiders_stocks_list_item; the result of the lookup is
    // cast to this type.
    return (InsidersStocksListItemBinding)bind(component, view, R.layout.insiders_stocks_list_item);
  }
}

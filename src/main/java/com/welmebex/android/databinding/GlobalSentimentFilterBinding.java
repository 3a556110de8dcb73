/*
 * Abstract binding for the sentiment filter layout: it exposes five check boxes and a title as
 * final fields and holds the bound NewsSentimentFilter for a subclass to read and write. The
 * inflate overloads end in inflateInternal with R.layout.global_sentiment_filter, the shorter
 * forms supplying DataBindingUtil's default component. bind attaches to a view already inflated
 * from that layout.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;

public abstract class GlobalSentimentFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBearish;
  @NonNull
  public final CheckBox cbBullish;
  @NonNull
  public final CheckBox cbNeutral;
  @NonNull
  public final CheckBox cbVeryBearish;
  @NonNull
  public final CheckBox cbVeryBullish;
  @NonNull
  public final TextView tvTitle;
  /**
   * Stored by a subclass's setFilter; getFilter returns it as is, null when nothing is bound.
   */
  @Bindable
  protected GlobalFilter.NewsSentimentFilter mFilter;

  protected GlobalSentimentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBearish, CheckBox cbBullish, CheckBox cbNeutral, CheckBox cbVeryBearish,
      CheckBox cbVeryBullish, TextView tvTitle) {
    // _localFieldCount is the number of observed fields the calling subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBearish = cbBearish;
    this.cbBullish = cbBullish;
    this.cbNeutral = cbNeutral;
    this.cbVeryBearish = cbVeryBearish;
    this.cbVeryBullish = cbVeryBullish;
    this.tvTitle = tvTitle;
  }

  /**
   * Each subclass must implement this; getFilter only sees what it places in mFilter.
   */
  public abstract void setFilter(@Nullable GlobalFilter.NewsSentimentFilter filter);

  @Nullable
  public GlobalFilter.NewsSentimentFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalSentimentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSentimentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<GlobalSentimentFilterBinding>inflateInternal(inflater, R.layout.global_sentiment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalSentimentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSentimentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view gets no layout parameters from a container and stays detached.
    return ViewDataBinding.<GlobalSentimentFilterBinding>inflateInternal(inflater, R.layout.global_sentiment_filter, null, false, component);
  }

  public static GlobalSentimentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSentimentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of global_sentiment_filter; the layout id selects which
    // binding is created.
    return (GlobalSentimentFilterBinding)bind(component, view, R.layout.global_sentiment_filter);
  }
}

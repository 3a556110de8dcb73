/*
 * Declares the view fields and the bindable blogger sentiment filter for the
 * global_short_blogger_sentiment_filter layout, leaving setFilter to a subclass. Callers obtain an
 * instance through inflate or bind. Every overload without a component argument forwards to the
 * one that takes DataBindingUtil.getDefaultComponent(), and the overloads with a component hand
 * the layout id to inflateInternal or bind.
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

public abstract class GlobalShortBloggerSentimentFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBearish;

  @NonNull
  public final CheckBox cbBullish;

  @NonNull
  public final CheckBox cbNeutral;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setFilter; getFilter returns null until a filter has been set.
   */
  @Bindable
  protected GlobalFilter.BloggerSentimentFilter mFilter;

  /**
   * The views arrive already found by the subclass. _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected GlobalShortBloggerSentimentFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbBearish, CheckBox cbBullish, CheckBox cbNeutral,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBearish = cbBearish;
    this.cbBullish = cbBullish;
    this.cbNeutral = cbNeutral;
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable GlobalFilter.BloggerSentimentFilter filter);

  @Nullable
  public GlobalFilter.BloggerSentimentFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static GlobalShortBloggerSentimentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalShortBloggerSentimentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalShortBloggerSentimentFilterBinding>inflateInternal(inflater, R.layout.global_short_blogger_sentiment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalShortBloggerSentimentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalShortBloggerSentimentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is not added to any container.
    return ViewDataBinding.<GlobalShortBloggerSentimentFilterBinding>inflateInternal(inflater, R.layout.global_short_blogger_sentiment_filter, null, false, component);
  }

  public static GlobalShortBloggerSentimentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalShortBloggerSentimentFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GlobalShortBloggerSentimentFilterBinding)bind(component, view, R.layout.global_short_blogger_sentiment_filter);
  }
}

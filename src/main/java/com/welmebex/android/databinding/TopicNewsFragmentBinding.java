/*
 * Holds the views of the topic news layout, a RecyclerView and a Toolbar, together with a bindable
 * topic string; subclasses must supply the setter for that string. The static inflate methods load
 * R.layout.topic_news_fragment either into an optional parent or detached. The bind methods wrap a
 * view that was already inflated from that layout. Overloads without a component argument fill in
 * DataBindingUtil's default component. Callers use rvNewsItems and toolbar directly and set the
 * title text through setTopic.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;

public abstract class TopicNewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNewsItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last value passed to setTopic. getTopic returns it unchanged, and it is null until a topic is
   * set.
   */
  @Bindable
  protected String mTopic;

  protected TopicNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNewsItems, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewsItems = rvNewsItems;
    this.toolbar = toolbar;
  }

  public abstract void setTopic(@Nullable String topic);

  @Nullable
  public String getTopic() {
    return mTopic;
  }

  @NonNull
  public static TopicNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicNewsFragmentBinding>inflateInternal(inflater, R.layout.topic_news_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TopicNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root gets no container layout parameters and stays detached
    // until the caller attaches it.
    return ViewDataBinding.<TopicNewsFragmentBinding>inflateInternal(inflater, R.layout.topic_news_fragment, null, false, component);
  }

  /**
   * The view must be the root of a topic_news_fragment layout.
   */
  public static TopicNewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicNewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicNewsFragmentBinding)bind(component, view, R.layout.topic_news_fragment);
  }
}

/*
 * Declares the view references and bindable state for the news_item_large layout: four TextViews,
 * the news item data, a placeholder drawable and an observable current time. Subclasses supply the
 * setters that store these values and trigger a rebind, and the getters here return what was last
 * stored. The static inflate and bind methods all route to ViewDataBinding, either inflating
 * news_item_large or binding an existing view. They use the default DataBindingUtil component
 * unless one is passed.
 */
package com.welmebex.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.BaseNewsListModel;

import java.time.LocalDateTime;

public abstract class NewsItemLargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvTimeAgo;

  /**
   * Protected so the implementing subclass can write it directly in setData. The setter's
   * annotation permits null.
   */
  @Bindable
  protected BaseNewsListModel.NewsListItemModel mData;

  @Bindable
  protected Drawable mPlaceholder;

  /**
   * Held as an observable field rather than a plain value, so the implementing subclass can watch
   * changes to the time without setNowTime being called again.
   */
  @Bindable
  protected ObservableField<LocalDateTime> mNowTime;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the subclass
   * may register.
   */
  protected NewsItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvAuthor, @NonNull TextView tvDot, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvTimeAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthor = tvAuthor;
    this.tvDot = tvDot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTimeAgo = tvTimeAgo;
  }

  public abstract void setData(@Nullable BaseNewsListModel.NewsListItemModel data);

  @Nullable
  public BaseNewsListModel.NewsListItemModel getData() {
    return mData;
  }

  public abstract void setPlaceholder(@Nullable Drawable placeholder);

  @Nullable
  public Drawable getPlaceholder() {
    return mPlaceholder;
  }

  public abstract void setNowTime(@Nullable ObservableField<LocalDateTime> nowTime);

  @Nullable
  public ObservableField<LocalDateTime> getNowTime() {
    return mNowTime;
  }

  @NonNull
  public static NewsItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below. The result is cast to
    // this type.
    return ViewDataBinding.<NewsItemLargeBinding>inflateInternal(inflater, R.layout.news_item_large, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemLargeBinding>inflateInternal(inflater, R.layout.news_item_large, null, false, component);
  }

  @NonNull
  public static NewsItemLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a news_item_large layout. The result of the lookup is cast to
    // this type.
    return (NewsItemLargeBinding)bind(component, view, R.layout.news_item_large);
  }
}

/*
 * Declares view references and bindable state for the news_item_simple layout: a
 * ShapeableImageView thumbnail, four TextViews, the news item data, a placeholder drawable and an
 * observable current time. The setters are abstract, so a concrete subclass decides how values are
 * stored and rebound, while the getters return the protected fields. The static inflate and bind
 * methods route to ViewDataBinding for news_item_simple. When no component is given, they use the
 * default DataBindingUtil component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.models.BaseNewsListModel;

import java.time.LocalDateTime;

public abstract class NewsItemSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvTimeAgo;

  /**
   * Protected so a subclass setter can store the value, which is then read back through getData.
   */
  @Bindable
  protected BaseNewsListModel.NewsListItemModel mData;

  @Bindable
  protected Drawable mPlaceholder;

  /**
   * Held as an observable field, so a subclass can react both to the time's value changing and to
   * the field being replaced.
   */
  @Bindable
  protected ObservableField<LocalDateTime> mNowTime;

  /**
   * The views arrive already found. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass may register.
   */
  protected NewsItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ShapeableImageView ivThumbnail, @NonNull TextView tvAuthor, @NonNull TextView tvDot,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvTimeAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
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
  public static NewsItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, with attachToRoot true, receives the inflated view. The
    // result is cast to this type.
    return ViewDataBinding.<NewsItemSimpleBinding>inflateInternal(inflater, R.layout.news_item_simple, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<NewsItemSimpleBinding>inflateInternal(inflater, R.layout.news_item_simple, null, false, component);
  }

  @NonNull
  public static NewsItemSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a news_item_simple layout. The result is cast to this type
    // without a check.
    return (NewsItemSimpleBinding)bind(component, view, R.layout.news_item_simple);
  }
}

/*
 * Declares the binding for the news_article layout. It keeps final references to the layout's
 * views and four bindable variables. The setters for those variables are abstract, so a subclass
 * decides how a change reaches the views, and the getters only read back what was last stored.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.news_article, so the object returned is whatever the data binding library builds for
 * that layout. Callers inflate or bind first, then set the article, author, topic flag and click
 * handler.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.welmebex.android.R;
import com.welmebex.android.TagClickHandler;
import com.welmebex.android.models.AuthorDetails;
import com.welmebex.android.models.NewsArticleModel;

public abstract class NewsArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView ArticleDate;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout articleContainer;

  @NonNull
  public final ChipGroup cgTopics;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvRelatedTopics;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as LiveData so the binding can observe it, not just read it once. In the shown subclass,
   * a null LiveData or a null value counts as false.
   */
  @Bindable
  protected LiveData<Boolean> mHasTopics;

  @Bindable
  protected NewsArticleModel mArticle;

  @Bindable
  protected AuthorDetails mAuthor;

  @Bindable
  protected TagClickHandler mImageClickHandler;

  /**
   * A subclass calls this after it has resolved the views. _localFieldCount is the number of
   * observable fields that subclass tracks, and it is passed on unchanged to ViewDataBinding.
   */
  protected NewsArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ArticleDate, AppBarLayout appbar, LinearLayout articleContainer, ChipGroup cgTopics,
      ImageView ivDot, ImageView ivMainImage, NestedScrollView parentScrollView, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvAuthorName, TextView tvRelatedTopics,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ArticleDate = ArticleDate;
    this.appbar = appbar;
    this.articleContainer = articleContainer;
    this.cgTopics = cgTopics;
    this.ivDot = ivDot;
    this.ivMainImage = ivMainImage;
    this.parentScrollView = parentScrollView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAuthorName = tvAuthorName;
    this.tvRelatedTopics = tvRelatedTopics;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the concrete binding can mark the variable dirty and schedule a rebind, which
   * a plain field write here would not do.
   */
  public abstract void setHasTopics(@Nullable LiveData<Boolean> hasTopics);

  @Nullable
  public NewsArticleModel getArticle() {
    return mArticle;
  }

  public abstract void setArticle(@Nullable NewsArticleModel article);

  @Nullable
  public AuthorDetails getAuthor() {
    return mAuthor;
  }

  /**
   * The matching getter only returns the stored field, whether or not the subclass uses the
   * handler anywhere.
   */
  public abstract void setImageClickHandler(@Nullable TagClickHandler imageClickHandler);

  @Nullable
  public TagClickHandler getImageClickHandler() {
    return mImageClickHandler;
  }

  @Nullable
  public LiveData<Boolean> getHasTopics() {
    return mHasTopics;
  }

  public abstract void setAuthor(@Nullable AuthorDetails author);

  /**
   * Uses whatever default component DataBindingUtil holds, which is null unless one was
   * registered.
   */
  @NonNull
  public static NewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params to the inflated view. attachToRoot decides only whether the view
   * is added to root, not which binding comes back.
   */
  @Deprecated
  @NonNull
  public static NewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsArticleBinding>inflateInternal(inflater, R.layout.news_article, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view neither gets a container's layout params nor is
   * attached anywhere.
   */
  @NonNull
  public static NewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsArticleBinding>inflateInternal(inflater, R.layout.news_article, null, false, component);
  }

  /**
   * Meant for a view already inflated from news_article. The cast in the overload below relies on
   * the library returning a binding for that layout.
   */
  @NonNull
  public static NewsArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsArticleBinding)bind(component, view, R.layout.news_article);
  }
}

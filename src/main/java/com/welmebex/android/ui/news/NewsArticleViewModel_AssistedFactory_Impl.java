/*
 * Implements NewsArticleViewModel's assisted factory. It forwards the caller's slug, promoted
 * stock id and list item to NewsArticleViewModel_Factory, which adds the API client from its
 * provider.
 */
package com.welmebex.android.ui.news;

import com.welmebex.android.models.BaseNewsListModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewsArticleViewModel_AssistedFactory_Impl implements NewsArticleViewModel.AssistedFactory {
  private final NewsArticleViewModel_Factory delegateFactory;

  NewsArticleViewModel_AssistedFactory_Impl(NewsArticleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewsArticleViewModel create(String articleSlug, Integer promotedStockId,
      BaseNewsListModel.NewsListItemModel itemModel) {
    return delegateFactory.get(articleSlug, promotedStockId, itemModel);
  }

  public static Provider<NewsArticleViewModel.AssistedFactory> create(
      NewsArticleViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one implementation, so every get on the returned provider yields
    // the same object.
    return InstanceFactory.create(new NewsArticleViewModel_AssistedFactory_Impl(delegateFactory));
  }
}

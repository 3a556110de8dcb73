/*
 * Builds NewsArticleViewModel instances from three caller-supplied values plus an API client taken
 * from a provider. Because get needs those per-call arguments, this class is used through the
 * assisted factory rather than as a plain Factory.
 */
package com.welmebex.android.ui.news;

import com.welmebex.android.models.BaseNewsListModel;
import app.api.WelmeBexApi;

import javax.inject.Provider;

public final class NewsArticleViewModel_Factory {
  private final Provider<WelmeBexApi> apiProvider;

  public NewsArticleViewModel_Factory(Provider<WelmeBexApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public NewsArticleViewModel get(String articleSlug, Integer promotedStockId,
      BaseNewsListModel.NewsListItemModel itemModel) {
    // The API client is fetched on every call, so whether view models share one depends on the
    // provider's scope.
    return newInstance(articleSlug, promotedStockId, itemModel, apiProvider.get());
  }

  public static NewsArticleViewModel_Factory create(Provider<WelmeBexApi> apiProvider) {
    return new NewsArticleViewModel_Factory(apiProvider);
  }

  /**
   * Builds the view model from ready values without touching the provider.
   */
  public static NewsArticleViewModel newInstance(String articleSlug, Integer promotedStockId,
      BaseNewsListModel.NewsListItemModel itemModel, WelmeBexApi api) {
    return new NewsArticleViewModel(articleSlug, promotedStockId, itemModel, api);
  }
}

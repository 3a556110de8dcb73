/*
 * Builds a NewsTopicViewModel from a topic slug given by the caller plus an API client fetched
 * from the provider on each get call.
 */
package com.welmebex.android.ui.news;

import app.api.WelmeBexApi;

import javax.inject.Provider;

public final class NewsTopicViewModel_Factory {
  private final Provider<WelmeBexApi> apiProvider;

  public NewsTopicViewModel_Factory(Provider<WelmeBexApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public NewsTopicViewModel get(String topicSlug) {
    return newInstance(topicSlug, apiProvider.get());
  }

  public static NewsTopicViewModel_Factory create(Provider<WelmeBexApi> apiProvider) {
    return new NewsTopicViewModel_Factory(apiProvider);
  }

  /**
   * Takes the API client directly and bypasses the provider.
   */
  public static NewsTopicViewModel newInstance(String topicSlug, WelmeBexApi api) {
    return new NewsTopicViewModel(topicSlug, api);
  }
}

/*
 * Implements NewsTopicViewModel's assisted factory by passing the topic slug to
 * NewsTopicViewModel_Factory, which supplies the API client. The static create wraps one instance
 * in a provider that always returns it.
 */
package com.welmebex.android.ui.news;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewsTopicViewModel_AssistedFactory_Impl implements NewsTopicViewModel.AssistedFactory {
  private final NewsTopicViewModel_Factory delegateFactory;

  NewsTopicViewModel_AssistedFactory_Impl(NewsTopicViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewsTopicViewModel create(String topicSlug) {
    return delegateFactory.get(topicSlug);
  }

  public static Provider<NewsTopicViewModel.AssistedFactory> create(
      NewsTopicViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NewsTopicViewModel_AssistedFactory_Impl(delegateFactory));
  }
}

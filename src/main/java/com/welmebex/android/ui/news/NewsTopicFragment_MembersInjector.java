/*
 * Sets a NewsTopicFragment's factory field from a provider of the topic view model's assisted
 * factory. injectMembers takes one value per call and passes it to the static setter.
 */
package com.welmebex.android.ui.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsTopicFragment_MembersInjector implements MembersInjector<NewsTopicFragment> {
  private final Provider<NewsTopicViewModel.AssistedFactory> factoryProvider;

  public NewsTopicFragment_MembersInjector(
      Provider<NewsTopicViewModel.AssistedFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NewsTopicFragment> create(
      Provider<NewsTopicViewModel.AssistedFactory> factoryProvider) {
    return new NewsTopicFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NewsTopicFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NewsTopicFragment instance,
      NewsTopicViewModel.AssistedFactory factory) {
    // The field is assigned directly, so it must be visible from this package, and any earlier
    // value is replaced.
    instance.factory = factory;
  }
}

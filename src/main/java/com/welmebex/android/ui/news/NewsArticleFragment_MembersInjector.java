/*
 * Sets a NewsArticleFragment's factory and settings fields from two Dagger providers.
 * injectMembers takes one value from each provider per call and passes it to a static setter, so
 * the factory is assigned first and the settings second.
 */
package com.welmebex.android.ui.news;

import com.welmebex.android.repositories.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsArticleFragment_MembersInjector implements MembersInjector<NewsArticleFragment> {
  private final Provider<NewsArticleViewModel.AssistedFactory> factoryProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public NewsArticleFragment_MembersInjector(
      Provider<NewsArticleViewModel.AssistedFactory> factoryProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.factoryProvider = factoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<NewsArticleFragment> create(
      Provider<NewsArticleViewModel.AssistedFactory> factoryProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new NewsArticleFragment_MembersInjector(factoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(NewsArticleFragment instance) {
    // Each get call may return a new or a shared instance, depending on how the provider is
    // scoped.
    injectFactory(instance, factoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectFactory(NewsArticleFragment instance,
      NewsArticleViewModel.AssistedFactory factory) {
    // The field is assigned directly, so it must be visible from this package, and any earlier
    // value is overwritten.
    instance.factory = factory;
  }

  public static void injectSettings(NewsArticleFragment instance, SettingsRepository settings) {
    instance.settings = settings;
  }
}

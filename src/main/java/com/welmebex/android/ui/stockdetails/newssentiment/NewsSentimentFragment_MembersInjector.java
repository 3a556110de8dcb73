/*
 * Fills two fields of a NewsSentimentFragment. injectMembers takes an AnalyticProvider and a
 * NewsSentimentViewModel.AssistedFactory from their providers and writes each through its own
 * static setter. The factory is stored instead of a view model, so the fragment supplies the
 * ticker itself later.
 */
package com.welmebex.android.ui.stockdetails.newssentiment;

import com.welmebex.android.providers.AnalyticProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSentimentFragment_MembersInjector implements MembersInjector<NewsSentimentFragment> {
  private final Provider<AnalyticProvider> analyticsProvider;

  /**
   * Provides the assisted factory whose create(ticker) builds the view model. The fragment holds
   * the factory and not a finished view model.
   */
  private final Provider<NewsSentimentViewModel.AssistedFactory> factoryProvider;

  public NewsSentimentFragment_MembersInjector(Provider<AnalyticProvider> analyticsProvider,
      Provider<NewsSentimentViewModel.AssistedFactory> factoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NewsSentimentFragment> create(
      Provider<AnalyticProvider> analyticsProvider,
      Provider<NewsSentimentViewModel.AssistedFactory> factoryProvider) {
    return new NewsSentimentFragment_MembersInjector(analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NewsSentimentFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    // Runs after the analytics assignment. Every call reads both providers again, so repeated
    // injection overwrites both fields.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectAnalytics(NewsSentimentFragment instance, AnalyticProvider analytics) {
    instance.analytics = analytics;
  }

  public static void injectFactory(NewsSentimentFragment instance,
      NewsSentimentViewModel.AssistedFactory factory) {
    instance.factory = factory;
  }
}

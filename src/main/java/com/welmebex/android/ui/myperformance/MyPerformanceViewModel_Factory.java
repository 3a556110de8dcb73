/*
 * Builds MyPerformanceViewModel instances for Dagger from four dependencies: a SettingsRepository,
 * a PortfoliosProvider, a PortfolioDetailDataProvider and a MyPerformanceDataProvider. The
 * constructor and create() only keep the four Provider handles. get() resolves each one once, in
 * that order, and passes the results to newInstance, which calls the view model's constructor.
 * newInstance also lets callers that already hold the dependencies skip the providers.
 */
package com.welmebex.android.ui.myperformance;

import com.welmebex.android.providers.MyPerformanceDataProvider;
import com.welmebex.android.providers.PortfolioDetailDataProvider;
import com.welmebex.android.providers.PortfoliosProvider;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPerformanceViewModel_Factory implements Factory<MyPerformanceViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PortfoliosProvider> portfoliosProvider;

  private final Provider<PortfolioDetailDataProvider> portfolioDetailDataProvider;

  private final Provider<MyPerformanceDataProvider> performanceDataProvider;

  public MyPerformanceViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<PortfolioDetailDataProvider> portfolioDetailDataProvider,
      Provider<MyPerformanceDataProvider> performanceDataProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.portfoliosProvider = portfoliosProvider;
    this.portfolioDetailDataProvider = portfolioDetailDataProvider;
    this.performanceDataProvider = performanceDataProvider;
  }

  @Override
  public MyPerformanceViewModel get() {
    // Every provider is called on each get(), so each view model receives whatever instances the
    // providers hand out at that moment. The argument order follows newInstance's parameter order.
    return newInstance(settingsRepositoryProvider.get(), portfoliosProvider.get(), portfolioDetailDataProvider.get(), performanceDataProvider.get());
  }

  public static MyPerformanceViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PortfoliosProvider> portfoliosProvider,
      Provider<PortfolioDetailDataProvider> portfolioDetailDataProvider,
      Provider<MyPerformanceDataProvider> performanceDataProvider) {
    return new MyPerformanceViewModel_Factory(settingsRepositoryProvider, portfoliosProvider, portfolioDetailDataProvider, performanceDataProvider);
  }

  /**
   * Creates the view model straight from dependencies that are already resolved, without going
   * through any Provider.
   */
  public static MyPerformanceViewModel newInstance(SettingsRepository settingsRepository,
      PortfoliosProvider portfoliosProvider,
      PortfolioDetailDataProvider portfolioDetailDataProvider,
      MyPerformanceDataProvider performanceDataProvider) {
    return new MyPerformanceViewModel(settingsRepository, portfoliosProvider, portfolioDetailDataProvider, performanceDataProvider);
  }
}

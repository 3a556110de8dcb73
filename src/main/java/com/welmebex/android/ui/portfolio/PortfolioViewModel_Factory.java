/*
 * Builds PortfolioViewModel for Dagger from four providers: portfolio detail data, the portfolios
 * provider, settings and the api. create stores the providers, get resolves them, and newInstance
 * calls the constructor, so construction happens in one place.
 */
package com.welmebex.android.ui.portfolio;

import app.api.WelmeBexApi;
import com.welmebex.android.providers.PortfolioDetailDataProvider;
import com.welmebex.android.providers.PortfoliosProvider;
import com.welmebex.android.repositories.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioViewModel_Factory implements Factory<PortfolioViewModel> {
  private final Provider<PortfolioDetailDataProvider> portfolioDetailDataProvider;

  private final Provider<PortfoliosProvider> portfoliosDataProvider;

  private final Provider<SettingsRepository> settingsProvider;

  /**
   * This WelmeBexApi is the app.api type, not the networking type used by the notifications view
   * model factory.
   */
  private final Provider<WelmeBexApi> apiProvider;

  public PortfolioViewModel_Factory(
      Provider<PortfolioDetailDataProvider> portfolioDetailDataProvider,
      Provider<PortfoliosProvider> portfoliosDataProvider,
      Provider<SettingsRepository> settingsProvider, Provider<WelmeBexApi> apiProvider) {
    this.portfolioDetailDataProvider = portfolioDetailDataProvider;
    this.portfoliosDataProvider = portfoliosDataProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PortfolioViewModel get() {
    // Resolves the providers in constructor order, detail data first and api last; each call
    // returns a new view model.
    return newInstance(portfolioDetailDataProvider.get(), portfoliosDataProvider.get(), settingsProvider.get(), apiProvider.get());
  }

  public static PortfolioViewModel_Factory create(
      Provider<PortfolioDetailDataProvider> portfolioDetailDataProvider,
      Provider<PortfoliosProvider> portfoliosDataProvider,
      Provider<SettingsRepository> settingsProvider, Provider<WelmeBexApi> apiProvider) {
    return new PortfolioViewModel_Factory(portfolioDetailDataProvider, portfoliosDataProvider, settingsProvider, apiProvider);
  }

  /**
   * Static entry for callers that already hold all four dependencies; parameter order mirrors the
   * constructor.
   */
  public static PortfolioViewModel newInstance(
      PortfolioDetailDataProvider portfolioDetailDataProvider,
      PortfoliosProvider portfoliosDataProvider, SettingsRepository settings, WelmeBexApi api) {
    return new PortfolioViewModel(portfolioDetailDataProvider, portfoliosDataProvider, settings, api);
  }
}

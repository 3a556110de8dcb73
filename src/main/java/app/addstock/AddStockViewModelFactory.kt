package app.addstock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.di.AssistedViewModelFactory
import app.portfolio.PortfolioMarker
import app.portfolio.PortfolioSource
import app.portfolio.StockInfoSource
import app.portfolio.db.PortfolioDao
import resources.AppSettings

class AddStockViewModelFactory(
    private val assistedFactory: AssistedViewModelFactory,
    private val ticker: String
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a StockPortfolioViewModel, so a request for another
     * class fails with ClassCastException at the caller. Dependencies are fetched from the
     * singleton component on every call.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StockPortfolioViewModel(
        ticker,
        assistedFactory.owner.singletonComponent.appSettingsProvider.get() as AppSettings,
        assistedFactory.owner.singletonComponent.portfolioDaoProvider.get() as PortfolioDao,
        assistedFactory.owner.singletonComponent.portfolioSourceProvider.get() as PortfolioSource,
        assistedFactory.owner.singletonComponent.stockInfoSourceProvider.get() as StockInfoSource,
        assistedFactory.owner.singletonComponent.portfolioMarkerProvider.get() as PortfolioMarker,
        assistedFactory.owner.singletonComponent.analyticsTrackerProvider.get() as AnalyticsTracker
    ) as T
}

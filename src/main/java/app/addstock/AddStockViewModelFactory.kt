package app.addstock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.binding2.ProviderHolder5
import app.portfolio.CryptoFeedSource
import app.portfolio.PortfoliosProvider
import app.portfolio.StockInfoSource
import app.portfolio.db.PortfolioDao
import resources.AppSettings

class AddStockViewModelFactory(
    private val assistedFactory: ProviderHolder5,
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
        assistedFactory.owner.singletonComponent.provider18.get() as CryptoFeedSource,
        assistedFactory.owner.singletonComponent.provider21.get() as StockInfoSource,
        assistedFactory.owner.singletonComponent.provider14.get() as PortfoliosProvider,
        assistedFactory.owner.singletonComponent.analyticsTrackerProvider.get() as AnalyticsTracker
    ) as T
}

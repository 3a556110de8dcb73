/*
 * Creates the add-stock view model for one ticker, pulling its six dependencies from the singleton
 * component held by the assisted factory.
 */
package app.addstock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding2.ProviderHolder5

class AddStockViewModelFactory(
    private val assistedFactory: ProviderHolder5,
    private val ticker: String
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted. Each call invokes every provider's get() and returns a new
     * StockPortfolioViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StockPortfolioViewModel(
        ticker,
        assistedFactory.owner.singletonComponent.appSettingsProvider.get(),
        assistedFactory.owner.singletonComponent.portfolioDaoProvider.get(),
        assistedFactory.owner.singletonComponent.provider18.get(),
        assistedFactory.owner.singletonComponent.provider21.get(),
        assistedFactory.owner.singletonComponent.provider14.get(),
        assistedFactory.owner.singletonComponent.analyticsTrackerProvider.get()
    ) as T
}

/*
 * Builds PortfolioReorderViewModel for the given portfolio id, taking its feed source and dao from
 * the component's singleton providers.
 */
package app.reorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding2.ProviderHolder5

class PortfolioReorderViewModelFactory(private val component : ProviderHolder5, private val portfolioId : Int): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val owner = component.owner
        val cryptoFeedSource = owner.singletonComponent.provider18.get()
        val dao = owner.singletonComponent.portfolioDaoProvider.get()
        return PortfolioReorderViewModel(cryptoFeedSource, dao, portfolioId) as T
    }
}

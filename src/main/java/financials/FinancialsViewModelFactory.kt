package financials

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import di.FinancialsFactoryImpl

class FinancialsViewModelFactory(
    private val factory: FinancialsFactoryImpl,
    private val ticker: String
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = let {
        // Dependencies are fetched through get() on each create call.
        FinancialsViewModel(
            factory.component.singletonComponent.scraperAPIService.get(),
            factory.component.activityRetainedComponent.cache.get(),
            ticker
        )
    } as T
}

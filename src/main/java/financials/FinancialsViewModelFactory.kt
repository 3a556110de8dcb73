/*
 * Builds the financials view model for the given ticker. Each create call fetches its two
 * dependencies from providers on the injected component. The result is cast to the requested type
 * whatever modelClass is.
 */
package financials

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FinancialsViewModelFactory(
    private val factory: di.FinancialsViewModelFactory,
    private val ticker: String
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = let {
        FinancialsViewModel(
            factory.component.singletonComponent.welmeBexApiProvider.get(),
            factory.component.activityRetainedComponent.provider1.get(),
            ticker
        )
    } as T
}

/*
 * Creates StockTrafficViewModel instances for a ViewModelProvider. Five dependencies are taken
 * from the singleton component reached through ProviderHolder6, and the ticker and currency given
 * to this factory are added.
 */
package app.garsanor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding2.ProviderHolder6
import com.welmebex.android.entities.CurrencyType

class GarsaNorViewModelFactory internal constructor(
    val component: ProviderHolder6,
    private val ticker: String,
    private val currency: CurrencyType
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: whatever modelClass is requested, a StockTrafficViewModel is
     * returned, so callers must ask for that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StockTrafficViewModel(
            component.owner.singletonComponent.provider21.get(),
            component.owner.singletonComponent.dataStoreProvider.get(),
            component.owner.singletonComponent.stockDataProvider.get(),
            component.owner.singletonComponent.settingsProvider.get(),
            component.owner.singletonComponent.sessionProvider.get(),
            ticker,
            currency
        ) as T
    }
}

/*
 * Provides default creation extras for view model creation, taken from the lazily resolved owner
 * when it implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package app.stockdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StockOwnerCreationExtrasLambda(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<@JvmSuppressWildcards CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

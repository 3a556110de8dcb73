/*
 * Hands view model creation the default extras of the lazily resolved store owner, or
 * CreationExtras.Empty when that owner does not implement the default factory interface.
 */
package app.stockdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WatchlistOwnerCreationExtrasLambda(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Function0<@JvmSuppressWildcards CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

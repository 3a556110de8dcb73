/*
 * Supplies CreationExtras for building a view model. Each call reads the lazily given owner and
 * returns its default creation extras when it has a default factory, otherwise
 * CreationExtras.Empty.
 */
package app.mainnav

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CalendarsScreenUpdateScope(private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}

/*
 * Supplies the CreationExtras for a view model. When the lazily resolved owner has a default
 * factory, it returns that owner's default creation extras; otherwise it returns
 * CreationExtras.Empty.
 */
package app.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentDefaultExtras(private val ownerProvider: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return ((ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras) ?: CreationExtras.Empty
    }
}

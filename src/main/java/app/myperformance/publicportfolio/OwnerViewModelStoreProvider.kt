/*
 * Supplies creation extras for a view model from a lazily resolved owner. It uses the owner's
 * default extras when the owner provides them and CreationExtras.Empty otherwise.
 */
package app.myperformance.publicportfolio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerViewModelStoreProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/*
 * Supplies creation extras for a view model from a lazily resolved owner. It uses the owner's
 * default extras when the owner has a default factory, and empty extras otherwise.
 */
package app.binding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class DefaultViewModelCreationExtrasProvider(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the lazy value here resolves the owner only when extras are first requested.
        val owner = ownerProducer.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

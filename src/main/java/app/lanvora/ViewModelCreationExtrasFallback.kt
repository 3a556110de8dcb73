/*
 * Resolves the lazy owner when invoked and returns its default creation extras, falling back to
 * empty extras for owners without a default factory.
 */
package app.lanvora

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasFallback(
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * The first read of ownerProvider.value creates the owner, so the owner must be obtainable by
     * then.
     */
    override fun invoke(): CreationExtras = (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

}

/*
 * Supplies view-model creation extras from the lazily resolved owner. It uses the owner's defaults
 * when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package app.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtras(private val ownerProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras = ownerProvider.value
        .let { it as? HasDefaultViewModelProviderFactory }
        ?.let {
            it.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
}

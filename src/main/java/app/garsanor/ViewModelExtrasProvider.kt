/*
 * Supplies the creation extras of a lazily resolved owner, reading the lazy only when invoked, and
 * falls back to CreationExtras.Empty when the owner offers no default factory extras.
 */
package app.garsanor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * This is just an explicit version of
 * `defaultViewModelCreationExtras` [Fragment]
 */
class ViewModelExtrasProvider(
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/*
 * Supplies ViewModel creation extras, resolving the lazy owner only at the moment this function is
 * invoked.
 */
package app.selriro.insider

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerViewModelExtras(
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        val result: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        // An owner without HasDefaultViewModelProviderFactory fails the cast, so it gets
        // CreationExtras.Empty.
        return result?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

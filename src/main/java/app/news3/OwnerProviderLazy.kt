/*
 * Provides creation extras for building a ViewModel and reads the lazily held owner on each call.
 */
package app.news3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerProviderLazy(
    private val ownerProvider: Lazy<ViewModelStoreOwner>
)
    : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        // Owners without default factory support get CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}

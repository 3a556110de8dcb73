/*
 * Supplies creation extras lazily: the owner is resolved on each call, and its default extras are
 * used when it offers them, otherwise empty extras.
 */
package app.lorvilor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtrasProvider(
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val value = ownerLazy.value
        val hasDefaultFactory = value as? HasDefaultViewModelProviderFactory
        return hasDefaultFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

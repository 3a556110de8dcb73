/*
 * Supplies CreationExtras for the reorder view model lazily. The owner is resolved only on invoke.
 * It yields the owner's default extras when the owner has a default factory, and
 * CreationExtras.Empty otherwise.
 */
package app.reorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ReorderViewModelExtras(private val owner : Lazy<ViewModelStoreOwner>) : ()-> CreationExtras {
    override fun invoke() = owner.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

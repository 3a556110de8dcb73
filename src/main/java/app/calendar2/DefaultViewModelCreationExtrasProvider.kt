/*
 * Supplies CreationExtras for building a view model: it resolves the lazily held owner when called
 * and returns that owner's default extras, or empty extras when the owner has no default factory.
 */
package app.calendar2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelCreationExtrasProvider(private val viewModelOwnerProvider: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = viewModelOwnerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

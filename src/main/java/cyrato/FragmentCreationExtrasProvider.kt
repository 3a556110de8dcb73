/*
 * Supplies CreationExtras from a lazily resolved ViewModelStoreOwner, falling back to
 * CreationExtras.Empty when the owner has no default factory.
 */
package cyrato

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentCreationExtrasProvider(
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading the Lazy here defers resolving the owner until extras are requested.
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}

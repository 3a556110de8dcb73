/*
 * Supplies CreationExtras for a view model. The owner's default creation extras are used when the
 * owner has a default factory; otherwise CreationExtras.Empty is returned.
 */
package app.comparison.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentViewModelExtrasProvider(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner on the first call.
        val storeOwner = ownerProducer.value
        val extras = storeOwner as? HasDefaultViewModelProviderFactory
        return extras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

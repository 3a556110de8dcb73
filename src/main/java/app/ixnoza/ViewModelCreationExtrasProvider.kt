/*
 * Supplies CreationExtras for a view model from a lazily given owner, and resolves that owner only
 * when invoked.
 */
package app.ixnoza

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    private val ownerProducer = owner

    override fun invoke(): CreationExtras {
        val storeOwner = ownerProducer.value
        // An owner without a default factory gets CreationExtras.Empty.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

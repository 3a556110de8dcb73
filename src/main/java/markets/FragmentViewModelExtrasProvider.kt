/*
 * Supplies ViewModel creation extras when invoked: the owner is resolved from the lazy then, and
 * its default extras are used if it offers them, else empty extras.
 */
package markets

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtrasProvider(
    val ownerProducer: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        val owner = ownerProducer.value
        val defaultProvider = owner as? HasDefaultViewModelProviderFactory
        return defaultProvider?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

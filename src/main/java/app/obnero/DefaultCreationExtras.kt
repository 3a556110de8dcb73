/*
 * Gives view model creation its CreationExtras from a lazily resolved store owner. When that owner
 * does not implement HasDefaultViewModelProviderFactory, it returns CreationExtras.Empty.
 */
package app.obnero

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class DefaultCreationExtras(private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProducer.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

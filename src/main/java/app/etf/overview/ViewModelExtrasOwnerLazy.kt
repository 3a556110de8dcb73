/*
 * Supplies creation extras for a view model from a lazily resolved store owner, reading the lazy
 * on each call.
 */
package app.etf.overview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasOwnerLazy(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val vmOwner = owner.value
        val extras =
            (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        return extras
    }
}

/*
 * Provides creation extras from a lazy store owner, falling back to CreationExtras.Empty when the
 * owner offers no defaults.
 */
package app.etf.overview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasOwnerLazyDup(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Accessing owner.value here runs the lazy's initializer on the first call.
        val vmOwner = owner.value
        val extras =
            (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        return extras
    }
}

/*
 * Returns the owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty, so the result is never null.
 */
package app.etf.overview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasOwnerLazyAlt(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved at call time, not at construction.
        val vmOwner = owner.value
        val extras =
            (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        return extras
    }
}

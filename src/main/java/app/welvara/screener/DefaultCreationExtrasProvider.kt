/*
 * Supplies view model creation extras from the lazily resolved store owner.
 */
package app.welvara.screener

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(internal val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * Reading ownerLazy.value resolves the owner; an owner without default factory support yields
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

/*
 * Supplies CreationExtras for a view model lookup. Each call reads the lazily held owner, which
 * creates it on first use, and returns its default extras, or CreationExtras.Empty if the owner
 * has no default factory.
 */
package app.stockanalysis

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda(provider: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    private val provider: Lazy<ViewModelStoreOwner>
    init {
        this.provider = provider
    }
    override fun invoke(): CreationExtras {
        var extras: CreationExtras = (
            (provider.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        return extras
    }
}

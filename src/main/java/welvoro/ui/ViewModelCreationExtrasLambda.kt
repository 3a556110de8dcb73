/*
 * Supplies CreationExtras for a view model lookup, resolving the owner only when the extras are
 * requested.
 */
package welvoro.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val storeOwner = ownerLazy.value
        // Only owners with a default factory carry default extras; any other owner gets the empty
        // extras.
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

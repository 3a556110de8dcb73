/*
 * Supplies the CreationExtras for a view model on demand, taking the owner's default extras when
 * the owner provides them.
 */
package allocations

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasLambda(val ownerProvider: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading the Lazy here resolves the owner only when extras are requested, not when this
        // object is built.
        val owner = ownerProvider.value
        // An owner that offers no default extras gets CreationExtras.Empty.
        val extras = when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
        return extras
    }
}

/*
 * Supplies CreationExtras for a view model lookup, using the owner's default creation extras when
 * it has a default factory and empty extras otherwise.
 */
package app.selriro.investor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class DefaultCreationExtrasLambda(
val ownerProducer: Lazy<ViewModelStoreOwner>
    ) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // Reading value resolves the lazy owner on the first call.
            val owner = ownerProducer.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }

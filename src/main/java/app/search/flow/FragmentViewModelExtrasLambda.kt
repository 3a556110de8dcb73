/*
 * Supplies view model creation extras: the lazy owner is read on each call, and its default extras
 * are returned when it has a default factory, else CreationExtras.Empty.
 */
package app.search.flow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtrasLambda(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
            val owner: ViewModelStoreOwner = ownerProducer.value

    return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

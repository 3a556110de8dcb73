/*
 * Supplies the creation extras for a lazily resolved view-model owner: the owner's default extras
 * when it implements the default-factory interface, otherwise empty extras. The owner is resolved
 * on each invocation, not at construction.
 */
package app.insiders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtrasLambda(private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProducer.value
        return owner.run {
            if (this is HasDefaultViewModelProviderFactory)
                this.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}

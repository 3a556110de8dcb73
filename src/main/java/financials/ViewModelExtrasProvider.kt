/*
 * Supplies view model creation extras from the owner, which is resolved only when invoked; owners
 * without a default factory get CreationExtras.Empty.
 */
package financials

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke() =
        extrasProducer.value.let {
            (it as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}

/*
 * Supplies CreationExtras when called, resolving the lazily held owner at each call and returning
 * its default extras if it offers a default factory, otherwise empty extras.
 */
package app.plaid

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PlaidCreationExtrasProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

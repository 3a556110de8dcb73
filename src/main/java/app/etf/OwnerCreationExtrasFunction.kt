/*
 * Supplies creation extras for a view model: it resolves the lazy owner when called and returns
 * that owner's default extras if it has a default factory, otherwise CreationExtras.Empty.
 */
package app.etf

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasFunction(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val viewModelStoreOwner = owner.value
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/*
 * Supplies ViewModel creation extras from an owner that is resolved only when this function is
 * invoked.
 */
package app.selriro.insider

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtras(
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        val result: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        // If the owner does not implement HasDefaultViewModelProviderFactory, the cast yields null
        // and the result is CreationExtras.Empty.
        return result?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

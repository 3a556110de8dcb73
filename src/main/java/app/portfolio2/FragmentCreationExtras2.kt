/*
 * Supplies CreationExtras for building a view model: the lazily resolved store owner's default
 * extras if it offers them, otherwise CreationExtras.Empty.
 */
package app.portfolio2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtras2(
    private val vmStoreOwnerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val vmStoreOwner = vmStoreOwnerLazy.value
        return (vmStoreOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/*
 * Supplies creation extras for building a ViewModel: each call resolves the lazy owner and returns
 * its default extras if it provides them, otherwise CreationExtras.Empty.
 */
package app.lanvora

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val parentLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val parent = parentLazy.value
        val hasDefault = parent as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

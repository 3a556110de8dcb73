/*
 * Supplies view model creation extras from a lazily resolved store owner, and resolves that owner
 * only when invoked.
 */
package app.stockdetails.technicals

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class FragmentViewModelCreationExtras(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras = this.viewModelCreationExtras()
    private fun viewModelCreationExtras() : CreationExtras {
        val viewModelStoreOwner = this.owner.value
        // An owner with a default factory gives its own default extras, and any other owner gets
        // CreationExtras.Empty.
        return when (viewModelStoreOwner) {
            is HasDefaultViewModelProviderFactory -> {
                viewModelStoreOwner.defaultViewModelCreationExtras
            }
            else -> {
                CreationExtras.Empty
            }
        }
    }
}

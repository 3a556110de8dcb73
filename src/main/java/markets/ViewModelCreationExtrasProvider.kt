/*
 * Resolves the lazy owner on each call and returns its default creation extras when it also
 * provides a default factory, otherwise CreationExtras.Empty.
 */
package markets

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val viewModelOwner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value creates the lazy owner on the first call, not at construction.
        val owner: ViewModelStoreOwner = viewModelOwner.value
        val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) {
            owner
        } else {
            null
        }
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}

/*
 * Supplies CreationExtras for a ViewModel owner that is resolved lazily.
 */
package seldenix

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        // Owners without a default factory get CreationExtras.Empty. Reading lazyOwner.value above
        // resolves the owner on the first call.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/*
 * Supplies CreationExtras by reading the lazy ViewModelStoreOwner on every call, returning its
 * default extras when it has a default factory and CreationExtras.Empty otherwise.
 */
package fennofen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val factoryPromise = viewModelLazy.value
        return if (factoryPromise is HasDefaultViewModelProviderFactory) factoryPromise.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}

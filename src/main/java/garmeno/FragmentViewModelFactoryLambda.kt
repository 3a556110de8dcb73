/*
 * Chooses the factory only when invoked, resolving the lazy owner at that moment; the owner's own
 * default factory takes priority over the fragment's.
 */
package garmeno

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Resolves a ViewModelProvider.Factory from the owner's HasDefaultViewModelProviderFactory,
// falling back to the fragment's defaultViewModelProviderFactory.
class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        // An owner without a default factory yields null here, which selects the fragment
        // fallback.
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

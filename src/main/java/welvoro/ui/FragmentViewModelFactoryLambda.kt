/*
 * Supplies the view model factory for WelvoRoDialogFragment's view model lookup, resolving the
 * store owner only when a factory is requested.
 */
package welvoro.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner on first call, so construction does not
        // need the owner to exist yet.
        val storeOwner = ownerLazy.value
        // Prefer the owner's factory and fall back to the fragment's own
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

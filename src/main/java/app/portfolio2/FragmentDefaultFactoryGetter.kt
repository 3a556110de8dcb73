/*
 * Picks the ViewModelProvider.Factory for a view model. It returns the lazily resolved store
 * owner's default factory when the owner has one, and the given fragment's default factory
 * otherwise.
 */
package app.portfolio2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentDefaultFactoryGetter(
    private val fragment: Fragment,
    private val vmStoreOwnerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val vmStoreOwner = vmStoreOwnerLazy.value
        // The first read of the lazy resolves the owner, and each later call reuses it.
        return if (vmStoreOwner is HasDefaultViewModelProviderFactory)
            vmStoreOwner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}

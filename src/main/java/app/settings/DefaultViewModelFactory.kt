/*
 * Picks a view-model factory: the lazily resolved owner's default factory if the owner provides
 * one, otherwise the fragment's own default factory. Reading ownerProvider.value resolves the
 * owner on the first invoke.
 */
package app.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactory(private val fragment: Fragment, private val ownerProvider: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        ownerProvider.value
            .let { it as? HasDefaultViewModelProviderFactory }
            ?.let {
                it.defaultViewModelProviderFactory
            } ?: fragment.defaultViewModelProviderFactory
}

/*
 * Supplies the ViewModelProvider.Factory for a view model. It uses the lazily resolved owner's
 * default factory when the owner has one, and otherwise the fragment's own default factory.
 */
package app.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentDefaultFactory(private val fragment: Fragment, private val ownerProvider: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {

        // Reading ownerProvider.value resolves the Lazy, so the owner is first obtained only when
        // a factory is requested.
        return (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

    }
}

/*
 * Builds the view-model factory for a fragment when it is asked for one. It prefers the default
 * factory of a lazily resolved owner and otherwise falls back to the fragment's own default
 * factory.
 */
package app.myperformance.publicportfolio

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only here, on the first invoke, and not when this provider is
        // constructed.
        val owner = ownerProvider.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}

/*
 * Produces the view-model factory for the stock detail view model. The store owner is resolved
 * only when the factory is requested, and the parent's default factory is preferred when the owner
 * has one.
 */
package app.stockanalysis

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's default factory, falling back to the fragment's own.
class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        // An owner without a default factory gives null here, which selects the fragment's own
        // factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Supplies a ViewModelProvider.Factory on demand, taking the owner's default factory when the
 * owner implements HasDefaultViewModelProviderFactory.
 */
package app.etf.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProviderAlt(
    private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Otherwise the fragment's default factory is returned, so the result is never null.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Picks the ViewModelProvider.Factory to use for a lazily resolved store owner, with the
 * fragment's default factory as the fallback.
 */
package app.indexpages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider2(
    private val fragment: Fragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * The owner is resolved on this call. An owner that has a default factory supplies it.
     * Otherwise the as? cast gives null, and the elvis operator falls back to the fragment's
     * defaultViewModelProviderFactory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Chooses a ViewModelProvider.Factory with an as? cast. If the owner implements
 * HasDefaultViewModelProviderFactory, its default factory is used; otherwise the chain yields null
 * and the elvis falls back to the fragment's default factory.
 */
package app.portfolio2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentDefaultFactoryProvider(
    private val fragment: Fragment,
    private val vmStoreOwnerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val vmStoreOwner = vmStoreOwnerLazy.value
        return (vmStoreOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

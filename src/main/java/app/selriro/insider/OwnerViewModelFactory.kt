/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner: the owner's default factory
 * when it exposes one, and otherwise the fragment's default factory.
 */
package app.selriro.insider

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactory(
    private val fragment: Fragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        val result: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        // The fragment's factory is used only when the owner is not a
        // HasDefaultViewModelProviderFactory.
        return result?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

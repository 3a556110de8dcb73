/*
 * Picks the ViewModelProvider.Factory for an owner that is resolved lazily: the owner's own
 * default factory when it offers one, or else the fragment's default factory.
 */
package app.selriro.insider

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        val result: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        // The property itself is non-null, so this fallback applies only when the owner is not a
        // HasDefaultViewModelProviderFactory.
        return result?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

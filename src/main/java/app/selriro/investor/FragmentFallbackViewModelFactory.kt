/*
 * Supplies a ViewModelProvider.Factory: the lazily produced owner's default factory when the owner
 * has one, otherwise the fragment's default factory.
 */
package app.selriro.investor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Fall back to the fragment's own defaults when the resolved owner does not provide one.
 */
class FragmentFallbackViewModelFactory(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerProducer.value resolves the lazy owner on first use. A matching owner's
        // factory is returned early, so the fragment fallback runs only for owners without a
        // default factory.
        ownerProducer.value.takeIf { owner -> owner is HasDefaultViewModelProviderFactory }?.let { owner ->
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }?.also { return it }
        return fragment.defaultViewModelProviderFactory
    }
}

/*
 * Picks a view model factory on each call: the owner's default factory when it has one, else the
 * fragment's own.
 */
package app.obvitia

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Forces the lazy owner on each call and throws ClassCastException if it is not a
        // ViewModelStoreOwner.
        val owner = ownerLazy.value as ViewModelStoreOwner
        val resolved = owner as? HasDefaultViewModelProviderFactory
        return resolved?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

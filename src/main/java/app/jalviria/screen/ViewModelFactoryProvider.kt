/*
 * Chooses the ViewModel factory for a lazily resolved owner. An owner that provides a default
 * factory, such as a navigation back-stack entry, supplies its own; any other owner falls back to
 * the given fragment's default factory.
 */
package app.jalviria.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here, not in the constructor, defers resolving the owner until a
        // factory is first requested.
        val backStackEntry = ownerLazy.value
        return when (backStackEntry) {
            is HasDefaultViewModelProviderFactory ->
                backStackEntry.defaultViewModelProviderFactory

            else -> fragment.defaultViewModelProviderFactory
        }
    }
}

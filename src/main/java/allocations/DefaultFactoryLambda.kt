/*
 * Chooses the ViewModelProvider.Factory for a view model: the owner's default factory if there is
 * one, otherwise the fragment's default factory.
 */
package allocations

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultFactoryLambda(
    val fragment: Fragment,
    val ownerProvider: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when a factory is requested.
        val owner = ownerProvider.value
        return when {
            // The fragment's factory is used both when the owner has no default factory interface
            // and when the owner's default factory is null.
            owner is HasDefaultViewModelProviderFactory ->
                owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}

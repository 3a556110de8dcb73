/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. If the owner offers its own
 * default factory, that factory is used; otherwise the factory falls back to the fragment's
 * default. Resolving ownerProducer.value on each call lets the owner be created only when a view
 * model is first requested.
 */
package app.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultViewModelFactoryFunction(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return if(hasDefaultViewModelProviderFactory != null) {
            val factory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            // A missing factory from the owner also falls back to the fragment's default.
            return if(factory != null) factory else fragment.defaultViewModelProviderFactory
        }
        else {
            fragment.defaultViewModelProviderFactory
        }
    }
}

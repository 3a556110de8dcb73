/*
 * Hands out a ViewModel factory on demand. Each call resolves the lazy owner and returns that
 * owner's default factory if it has one, and otherwise returns the fragment's default factory.
 */
package app.stockdetails.technicals

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner's default [ViewModelProvider.Factory], falling back to the fragment's one.
 */
class DefaultViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {


    override operator fun invoke(): ViewModelProvider.Factory {
        // The first call reads the lazy value, so the owner must be ready by the time the factory
        // is first asked for.
        val owner = ownerProducer.value
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory?.let {
                return it
            }
        return fragment.defaultViewModelProviderFactory
    }
}

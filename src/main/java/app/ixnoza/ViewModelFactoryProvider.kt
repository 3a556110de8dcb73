/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved store owner. The owner's own default
 * factory is preferred, and the fragment's factory is the fallback.
 */
package app.ixnoza

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(fragment: Fragment, owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    /**
     * Kept as a lambda so the fragment's factory is read only when the owner has none of its own.
     */
    private val defaultFactory = { fragment.defaultViewModelProviderFactory }
    private val ownerProducer = owner

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner here on first use, not at construction.
        val storeOwner = ownerProducer.value
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelProviderFactory
        } else {
            defaultFactory()
        }
    }
}

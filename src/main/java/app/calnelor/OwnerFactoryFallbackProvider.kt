/*
 * Supplies the ViewModel factory for a lazily resolved owner. It takes the owner's default factory
 * when it has one, and the fragment's own default factory otherwise.
 */
package app.calnelor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryFallbackProvider(
    private val fragment: androidx.fragment.app.Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The owner is resolved on invoke, so the Lazy is not read before the factory is needed.
     */
    override fun invoke(): ViewModelProvider.Factory = with (owner) { (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }

    }

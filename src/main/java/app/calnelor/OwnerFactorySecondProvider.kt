/*
 * Returns the owner's default ViewModel factory when the lazily resolved owner has one. For any
 * other owner it falls back to the fragment's default factory.
 */
package app.calnelor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactorySecondProvider(
    private val fragment: androidx.fragment.app.Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolving value here can trigger the Lazy's initializer on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory = with (owner) { (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }

    }

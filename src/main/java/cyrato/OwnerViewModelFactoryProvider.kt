/*
 * Supplies a ViewModelProvider.Factory: the lazily resolved owner's default factory when it has
 * one, otherwise the fragment's own default factory.
 */
package cyrato

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here defers resolving the owner until a factory is requested.
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}

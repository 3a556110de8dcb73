/*
 * Resolves the lazy store owner when called and picks from it the factory that builds the filter
 * dialog's view model.
 */
package app.garlator

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Uses the owner's default factory, falling back to the fragment's. */
internal class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory {
        // If the owner does not implement HasDefaultViewModelProviderFactory, or its default
        // factory is null, both cases fall through to the fragment's own factory.
        val factory = owner.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultFactory = factory.defaultViewModelProviderFactory
            if (defaultFactory != null) {
                return defaultFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }


}

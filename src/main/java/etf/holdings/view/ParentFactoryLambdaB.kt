/*
 * Picks a view model factory on invoke by resolving the lazy owner. If that owner has a default
 * factory, it is returned.
 */
package etf.holdings.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ParentFactoryLambdaB(
    private val fragment: Fragment,
    private val viewModelOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelOwner.value
        var defaultFactory: ViewModelProvider.Factory?
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultFactory = owner.defaultViewModelProviderFactory
            if (defaultFactory != null) {
                return defaultFactory
            }
        }
        // Without a factory from the owner, the fragment's own default factory becomes the result.
        defaultFactory = fragment.defaultViewModelProviderFactory
        return defaultFactory
    }
}

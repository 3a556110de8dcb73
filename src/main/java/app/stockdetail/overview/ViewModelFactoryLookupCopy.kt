/*
 * Resolves the lazy owner on each invocation and returns its default view model factory when it
 * implements HasDefaultViewModelProviderFactory, or the fragment's default factory when it does
 * not.
 */
package app.stockdetail.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLookupCopy(val fragment: Fragment,
                                 val viewModelLazy: Lazy<ViewModelStoreOwner>)
    :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            // A null factory from the owner is also replaced with the fragment's default factory,
            // so a factory is returned in every case.
            owner.defaultViewModelProviderFactory ?:
                    fragment.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory

    }
}

/*
 * Picks the view model factory: the lazy owner is read on each call, and its default factory is
 * used when it offers one. Otherwise the fragment's own default factory is the fallback, for
 * example when the owner is a plain ViewModelStoreOwner.
 */
package app.search.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
            val owner: ViewModelStoreOwner = ownerProducer.value

    return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        }
    }

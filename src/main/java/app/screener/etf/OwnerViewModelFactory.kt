/*
 * Picks the view model factory from the lazily produced owner, resolved on each call. When that
 * owner has no default factory, the fragment's own default factory is used, so a non-null factory
 * is always returned.
 */
package app.screener.etf

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactory(
    fragment: Fragment,
    ownerProducer: Lazy<ViewModelStoreOwner>
): Function0<ViewModelProvider.Factory> {

    private val fragment: Fragment = fragment

    private val ownerProducer =  ownerProducer

    override fun invoke(): ViewModelProvider.Factory {

        val owner = this.ownerProducer.value
        val retFactory = when(owner){
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> null
        }
        return retFactory ?: fragment.defaultViewModelProviderFactory
    }
}

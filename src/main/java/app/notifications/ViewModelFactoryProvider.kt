/*
 * Chooses the view model factory: the owner's own default factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's default factory. The Lazy owner is
 * resolved only when invoke runs, not at construction.
 */
package app.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelFactoryProvider(private val fragment: Fragment, private val ownerProducer: Lazy<(ViewModelStoreOwner)>) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            // If the owner's factory is null, control also falls through to the fragment's
            // factory.
            factory?.run { return factory }
        }
        return fragment.defaultViewModelProviderFactory
    }
}

/*
 * Picks the view-model factory for a lazily resolved owner, resolved only when invoked: the
 * owner's default factory when it implements the default-factory interface, and the fragment's own
 * default factory otherwise or when the owner's is null.
 */
package app.insiders

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryLambda(private val fragment: Fragment, private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        return owner.run {
            if (this is HasDefaultViewModelProviderFactory)
                this.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else
                fragment.defaultViewModelProviderFactory
        }
    }
}

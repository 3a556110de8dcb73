/*
 * Picks a ViewModelProvider.Factory on demand. It uses the owner's default factory when the owner
 * has one, otherwise the fragment's own default factory.
 */
package portfolio

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(private val fragment: Fragment, private val ownerProducer: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy owner only on the first invoke.
        val owner = ownerProducer.value
        val factoryPromise =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory

        return factoryPromise
    }
}

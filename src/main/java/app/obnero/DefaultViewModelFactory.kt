/*
 * Picks the view model factory. It uses the lazily resolved owner's default factory when the owner
 * provides one, and the fragment's default factory otherwise. The owner is resolved only when
 * invoke runs.
 */
package app.obnero

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class DefaultViewModelFactory(private val fragment: Fragment, private val ownerProducer: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

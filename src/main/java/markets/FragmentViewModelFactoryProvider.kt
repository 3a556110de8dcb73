/*
 * Supplies a ViewModel factory when invoked. The lazy owner is resolved then, and its default
 * factory is used if it offers one, otherwise the fragment's own default factory.
 */
package markets

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProvider(
    val fragment: Fragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        val defaultProvider = owner as? HasDefaultViewModelProviderFactory
        return (defaultProvider?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
    }
}

/*
 * Supplies a ViewModel factory and reads the lazily provided store owner only when it is invoked.
 */
package app.news3

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProviderLazy(
    private val thisRef: Fragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>
)
    : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.value
        // Uses the owner's default factory when the owner offers one, and otherwise falls back to
        // the fragment's own default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisRef.defaultViewModelProviderFactory
    }
}

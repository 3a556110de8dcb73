/*
 * Picks the ViewModel factory. It uses the lazily resolved parent's default factory when the
 * parent has one, and otherwise this fragment's own default factory.
 */
package app.bloggers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val parentOwnerLazy: Lazy<ViewModelStoreOwner?>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast yields null for a null parent or for one without a default factory, so the
        // elvis operator falls back to the fragment.
        val parent = parentOwnerLazy.value
        return (parent as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

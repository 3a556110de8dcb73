/*
 * Supplies a ViewModelProvider.Factory: each call resolves the lazy owner and returns its default
 * factory if the owner provides one, else falls back to the fragment's own default factory.
 */
package app.lanvora

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentDefaultFactoryLambda(
    val fragment: Fragment,
    val ownerSupplier: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerSupplier.value
        val hdpOwner = owner as? HasDefaultViewModelProviderFactory
        return hdpOwner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

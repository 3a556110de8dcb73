/*
 * Supplies CreationExtras from a lazily resolved parent owner. It uses the parent's default extras
 * when the parent offers them and CreationExtras.Empty otherwise, including when the lazy yields
 * null.
 */
package app.bloggers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val parentOwnerLazy: Lazy<ViewModelStoreOwner?>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading the lazy here resolves the parent only when extras are first requested.
        val parent = parentOwnerLazy.value
        return if (parent is HasDefaultViewModelProviderFactory) {
            parent.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}

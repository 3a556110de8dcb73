/*
 * Supplies CreationExtras from a lazily resolved ViewModelStoreOwner. It returns the owner's
 * default extras when the owner has a default factory, otherwise CreationExtras.Empty. The owner
 * is resolved only when invoked.
 */
package app.notifications.manage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        val factory = storeOwner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

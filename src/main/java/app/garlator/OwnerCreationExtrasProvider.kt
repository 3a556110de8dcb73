/*
 * Builds a function that returns the owner's default creation extras when the owner supplies
 * defaults, and CreationExtras.Empty otherwise.
 */
package app.garlator

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun OwnerCreationExtrasProvider(viewModelLazy: Lazy<ViewModelStoreOwner>) = fun(): CreationExtras {
    // The lazy owner is resolved on the first call of the returned function.
    val ownerProducer = viewModelLazy.value
    @Suppress("DEPRECATION")
    return when {
        ownerProducer is HasDefaultViewModelProviderFactory -> ownerProducer.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
}

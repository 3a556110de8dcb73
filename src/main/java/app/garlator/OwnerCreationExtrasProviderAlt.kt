/*
 * Builds a function returning the owner's default creation extras, or CreationExtras.Empty when
 * the owner provides no defaults.
 */
package app.garlator

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun OwnerCreationExtrasProviderAlt(viewModelLazy: Lazy<ViewModelStoreOwner>) = fun(): CreationExtras {
    // The owner is taken from the lazy only when called.
    val ownerProducer = viewModelLazy.value
    return when {
        ownerProducer is HasDefaultViewModelProviderFactory ->
            ownerProducer.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
}

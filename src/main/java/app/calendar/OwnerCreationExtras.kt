/*
 * Returns a lambda that resolves the lazy owner on each call and uses its default creation extras,
 * or CreationExtras.Empty if it has no default factory.
 */
package app.calendar

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun OwnerCreationExtras(vmLazy: Lazy<ViewModelStoreOwner>): () -> CreationExtras = {
    val ref = vmLazy.value
    (ref as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

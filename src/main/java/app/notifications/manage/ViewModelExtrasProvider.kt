/*
 * Gives a lambda that returns the lazy owner's default creation extras, or CreationExtras.Empty
 * when the owner has no default factory. Calling the lambda initialises the Lazy.
 */
package app.notifications.manage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private val Lazy<ViewModelStoreOwner>.extras: () -> CreationExtras
    get() = {
        (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

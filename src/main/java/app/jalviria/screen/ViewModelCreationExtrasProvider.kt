/*
 * Returns the creation extras of a lazily resolved ViewModelStoreOwner, resolving it only when
 * called. An owner that also supplies default factories gives its own default extras, while any
 * other owner yields CreationExtras.Empty.
 */
package app.jalviria.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val backStackEntryLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val backStackEntry = backStackEntryLazy.value
        return when (backStackEntry) {
            is HasDefaultViewModelProviderFactory ->
                backStackEntry.defaultViewModelCreationExtras

            else -> CreationExtras.Empty
        }
    }
}

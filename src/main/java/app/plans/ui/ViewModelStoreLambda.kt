/*
 * Returns the ViewModelStore of a lazily resolved owner.
 */
package app.plans.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

class ViewModelStoreLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = when (kind) {
        // For kinds 5 and 7 the owner must be a NavBackStackEntry, or the cast throws; other kinds
        // read the owner's store directly.
        5, 7 -> (owner.value as NavBackStackEntry).viewModelStore
        else -> owner.value.viewModelStore
    }
}

/*
 * Supplies the default creation extras of a lazily resolved back-stack entry, which is resolved
 * only when invoke first runs.
 */
package app.jalviria.screen

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class NavGraphCreationExtrasProvider(
    private val navBackStackEntryLazy: Lazy<NavBackStackEntry>,
    private val kind: Int
) : () -> CreationExtras {
    override fun invoke() = navBackStackEntryLazy.value
        .defaultViewModelCreationExtras
}

/*
 * Supplies, on each call, the navigation back-stack entry of the asset transactions graph, looked
 * up through the given fragment's nav controller.
 */
package app.jalviria.screen

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R

internal class BackStackEntryProvider(
    private val fragment: Fragment,
    private val kind: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // getBackStackEntry throws IllegalArgumentException when that graph is not on the back
        // stack.
        return fragment
            .findNavController()
            .getBackStackEntry(R.id.asset_transactions_graph)
    }
}

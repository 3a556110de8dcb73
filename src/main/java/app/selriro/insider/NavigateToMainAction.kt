/*
 * Navigates from the insider profile to the main nav destination and reports the step as handled.
 */
package app.selriro.insider

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.selriro.insider.InsiderProfileFragment

class NavigateToMainAction(
    private val fragment: InsiderProfileFragment
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Single-top stops a second copy of the main destination from being stacked when it is
        // already on top.
        val options = NavOptions.Builder().setLaunchSingleTop(true).build()
        fragment.findNavController().navigate(R.id.mainNavFragment, null, options)
        return true
    }
}

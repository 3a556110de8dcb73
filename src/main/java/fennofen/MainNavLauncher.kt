/*
 * Navigates from the profile fragment to the main navigation destination as a single-top launch
 * and returns true. ProfileActionHandler uses it as the back action's fallback.
 */
package fennofen

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileFragment

class MainNavLauncher(
    private val fragment: FennoFenProfileFragment
) : () -> Boolean {
    override fun invoke(): Boolean {
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .build()
        val mainNavID = R.id.mainNavFragment

        fragment.findNavController()
            .navigate(mainNavID, null, navOptions)

        return true
    }
}

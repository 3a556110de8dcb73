/*
 * Navigates the fragment's nav controller to the main nav destination with launch-single-top set,
 * and returns true whenever navigate returns normally.
 */
package app.selriro.investor

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.selriro.investor.InvestorPerformanceFrag

internal class NavigateToMainAction(
    private val fragment: InvestorPerformanceFrag
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .build()

        fragment.findNavController().navigate(R.id.mainNavFragment, null, options)
        return true
    }
}

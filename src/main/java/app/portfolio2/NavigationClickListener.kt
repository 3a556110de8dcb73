/*
 * Click listener that either clears a selection on the fragment or opens a web view page,
 * depending on an integer action code fixed at construction.
 */
package app.portfolio2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import app.binding2.NavDirectionsFactory

class NavigationClickListener(
    private val fragment: Fragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 clears the selection; any other value opens the restore-password page
        when (action) {
            // The cast throws ClassCastException unless the fragment implements
            // PlanFeatureTracker.
            0 -> {
                (fragment as PlanFeatureTracker).clearSelection()
            }
            else -> {
                // The page title comes from a string resource read through the clicked view's
                // context.
                fragment.findNavController().navigate(
                    NavDirectionsFactory.openWebView(
                        "https://www.stock-research.example/account/restorepassword",
                        v.context.getString(R.string.restore_password_click_here)
                    )
                )
            }
        }
    }
}

/*
 * Opens the plans screen on a fixed tab. Because it is a (NavController) -> Unit, it can be passed
 * as a callback.
 */
package app.ui.expertlimit

import androidx.navigation.NavController
import com.welmebex.android.models.PlanFeatureTab
import app.binding2.NavDirectionsFactory

class PlanFeatureNavigator(val tab: PlanFeatureTab, val kind: Int = 0) : Function1<NavController, Unit> {

    private fun navigateToTab(navController: NavController) {
        // Leaves the current destination first, so plans opens from the previous destination
        // instead of on top of the current one.
        navController.navigateUp()
        val direction = NavDirectionsFactory.openPlans(tab)
        navController.navigate(direction)
    }

    override fun invoke(navController: NavController) {
        navigateToTab(navController)
    }
}

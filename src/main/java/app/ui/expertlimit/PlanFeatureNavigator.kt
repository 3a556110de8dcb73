package app.ui.expertlimit

import androidx.navigation.NavController
import com.welmebex.android.appnavigation.PlanFeatureTab
import app.binding2.ExtraCompanionHolder
import app.binding2.NavDirectionsFactory

class PlanFeatureNavigator(val tab: PlanFeatureTab) : Function1<NavController, Unit> {

    private fun navigateToTab(navController: NavController) {
        // Pops the current destination first, so the plan-feature screen opens in its place rather
        // than stacked above it.
        navController.navigateUp()
        val direction = NavDirectionsFactory.planFeatureDirections(
            ExtraCompanionHolder.Companion, tab, 6
        )
        navController.navigate(direction)
    }

    override fun invoke(navController: NavController) {
        navigateToTab(navController)
    }
}

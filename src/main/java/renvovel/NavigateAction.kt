package renvovel

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * The navigation step that doIfCurrentDestination runs: navigates the controller it is handed with
 * the given directions. kind only tells the call sites apart.
 */
class NavigateAction(private val directions: NavDirections, val kind: Int = 0) : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        navController.navigate(directions)
    }
}

/*
 * Navigates with the given directions and navigator extras, such as shared elements, on whichever
 * NavController it is invoked with.
 */
package portfolio.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator

internal class NavigateWithExtrasAction(
    private val directions: NavDirections,
    private val extras: FragmentNavigator.Extras
) : Function1<NavController, Unit> {
    override fun invoke(controller: NavController) {
        controller.navigate(directions, extras)
    }
}

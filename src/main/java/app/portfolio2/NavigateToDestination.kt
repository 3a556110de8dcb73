/*
 * Wraps the directions and the fragment navigator extras as a NavController function, so the
 * navigation can be handed to a guard such as doIfCurrentDestination.
 */
package app.portfolio2

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator

class NavigateToDestination(
    private val directions: NavDirections,
    private val extras: FragmentNavigator.Extras
) : Function1<NavController, Unit> {

    override fun invoke(controller: NavController) {
        controller.navigate(directions, extras)
    }
}

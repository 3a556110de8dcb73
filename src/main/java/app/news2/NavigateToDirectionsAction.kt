/*
 * Stores fixed navigation directions and, when given a NavController, navigates to them, so
 * navigation can be run later.
 */
package app.news2

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.mainnav.NewsArticleNavDirections

class NavigateToDirectionsAction(directions: NewsArticleNavDirections) : (NavController) -> Unit {
    private val directions: NavDirections = directions

    override fun invoke(controller: NavController) {
        controller.navigate(directions)
    }
}

/*
 * Wraps a NavDirections so that calling it with a NavController navigates there.
 */
package com.welmebex.android.ui.portfolio

import androidx.navigation.NavController
import androidx.navigation.NavDirections

class ApplyDirectionsNavigation(
    private val directions: NavDirections
) : Function1<NavController, Unit> {

    override operator fun invoke(nc: NavController) {
        nc.navigate(directions)
    }
}

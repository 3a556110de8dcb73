/*
 * Holds NavDirections and FragmentNavigator extras, and invoking it with a NavController navigates
 * to those directions, passing the extras along.
 */
package com.welmebex.android.ui.portfolio

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator

class StockNavigation(
    private val action: NavDirections,
    private val extras: FragmentNavigator.Extras
) : Function1<NavController, Unit> {

    override operator fun invoke(navController: NavController) {
        navController.navigate(action, extras)
    }
}

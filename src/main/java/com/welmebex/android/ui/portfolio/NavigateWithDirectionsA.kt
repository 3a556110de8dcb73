/*
 * Holds one NavDirections fixed at construction and navigates to it on whichever NavController it
 * is invoked with.
 */
package com.welmebex.android.ui.portfolio

import androidx.navigation.NavController
import androidx.navigation.NavDirections

internal class NavigateWithDirectionsA(private val directions: NavDirections) : (NavController) -> Unit {
    override fun invoke(navController: NavController) = navController.navigate(directions)
}

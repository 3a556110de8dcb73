/*
 * Same shape as NavigateWithDirectionsA: stores one NavDirections and navigates there on any
 * NavController passed in.
 */
package com.welmebex.android.ui.portfolio

import androidx.navigation.NavController
import androidx.navigation.NavDirections

internal class NavigateWithDirectionsB(private val directions: NavDirections) : (NavController) -> Unit {
    override fun invoke(navController: NavController) = navController.navigate(directions)
}

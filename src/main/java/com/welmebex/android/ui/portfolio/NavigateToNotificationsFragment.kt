/*
 * Function object that, given a NavController, navigates from the main nav fragment to the
 * notifications fragment using generated directions.
 */
package com.welmebex.android.ui.portfolio

import androidx.navigation.NavController
import com.welmebex.android.ui.main.MainNavFragmentDirections

internal object NavigateToNotificationsFragment : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        navController.navigate(MainNavFragmentDirections.actionMainNavFragmentToNotificationsFragment())
    }
}

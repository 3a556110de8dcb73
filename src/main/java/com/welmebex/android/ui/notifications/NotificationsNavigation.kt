package com.welmebex.android.ui.notifications

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainNavViewModel
import com.welmebex.android.ui.main.MainTabsAdapter

/**
 * Back to the main screen on one of its tabs: MainNavFragment reads the tab from its back stack
 * entry (MainNavViewModel.SAVED_TAB_KEY) when it starts again.
 */
internal fun Fragment.navigateToMainTab(tab: MainTabsAdapter.MainTab) {
    val navController = findNavController()
    navController.getBackStackEntry(R.id.mainNavFragment).savedStateHandle[MainNavViewModel.SAVED_TAB_KEY] = tab
    navController.popBackStack(R.id.mainNavFragment, false)
}

/** The feed's link to the experts: the main screen's expert center tab. */
internal fun Fragment.expertsHomeSelected() = navigateToMainTab(MainTabsAdapter.MainTab.EXPERT_CENTER)

/** The feed's primary link (the blog): the main screen's news tab. */
internal fun Fragment.navigateToPrimaryScreen() = navigateToMainTab(MainTabsAdapter.MainTab.NEWS)

/** The system's notification settings page of this app. */
internal fun Fragment.navigateToNativeNotificationSettings() {
    startActivity(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
    )
}

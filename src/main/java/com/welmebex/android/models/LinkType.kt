/*
 * Closed set of navigation targets, each case carrying the tab or directions needed to reach it.
 */
package com.welmebex.android.models

import androidx.navigation.NavDirections
import com.welmebex.android.ui.main.MainTabsAdapter

sealed class LinkType {

    data object Empty: LinkType()
    data class MainScreen(
        val targetTab: MainTabsAdapter.MainTab
    ): LinkType()

    data object ImportPlaid: LinkType()

    /**
     * targetMainTab defaults to null, so no main tab is implied.
     */
    data class NavDirsScreen(
        val navDirs: NavDirections,
        val targetMainTab: MainTabsAdapter.MainTab? = null
    ): LinkType()

    data class NewsTabs(val tab: NewsTab): LinkType()
}

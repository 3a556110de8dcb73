/*
 * Mirrors the adapter's combined load states onto the swipe-refresh spinner, and logs and swallows
 * the IllegalStateException raised when the view is touched after destruction.
 */
package app.news4

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import logging.AppLogger

class LoadStateCollector constructor(
    private val fragment: NewsTabsFragment
) {

    fun onLoadStates(it: CombinedLoadStates) {
        try {
            AppLogger.debug("on loadStateFlow: $it")
            // A null binder skips the update entirely.
            fragment.binder?.swipeRefresh?.isRefreshing = it.refresh == LoadState.Loading
        } catch (e: IllegalStateException) {
            AppLogger.error("loadStateFlow: trying to access view after destruction", e)
        }
    }
}

/*
 * Runs the adapter's auto-scroll loop as a suspend call; IndexListTouchListener launches it as the
 * adapter's updateJob.
 */
package markets

import com.welmebex.android.ui.markets.StaticIndexListAdapter

suspend fun runStaticIndexScroll(adapter: StaticIndexListAdapter) {
    StaticIndexListAdapter.autoScrollLoop(adapter)
}

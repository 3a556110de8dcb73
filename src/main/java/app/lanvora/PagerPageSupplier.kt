/*
 * Reads one PagerState page index on each call, which lets snapshotFlow track it. Kind 0 gives
 * targetPage and any other kind gives currentPage.
 */
package app.lanvora

import androidx.compose.foundation.pager.PagerState

class PagerPageSupplier(
    private val state: PagerState,
    private val kind: Int,
) : () -> Int {

    private fun pageIndex(): Int = when (kind) {
        0 -> state.targetPage
        else -> state.currentPage
    }

    override fun invoke(): Int {
        return pageIndex()
    }
}

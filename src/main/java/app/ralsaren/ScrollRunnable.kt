package app.ralsaren

import com.welmebex.android.ui.ralsaren.RalsaRenFragment

/**
 * [action] 0 posts a delayed scroll, any other value scrolls the news list to the top.
 */
class ScrollRunnable(
    private val fragment: RalsaRenFragment,
    private val action: Int,
) : Runnable {
    override fun run() {
        when (action) {
            // Posts a second instance with action 1, which scrolls the news list to the top after
            // 300 ms.
            0 -> fragment.binding?.listRecycler?.postDelayed(ScrollRunnable(fragment, 1), 300L)
            else -> fragment.binding?.listRecycler?.smoothScrollToPosition(0)
        }
    }
}

/*
 * Suspend block that waits 1.5 seconds and then passes the captured adapter to
 * StaticIndexListAdapter.autoScrollLoop in the calling coroutine.
 */
package markets

import com.welmebex.android.ui.markets.StaticIndexListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefreshCoroutine(
    private val adapter: StaticIndexListAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500L)
        StaticIndexListAdapter.autoScrollLoop(adapter)
    }
}

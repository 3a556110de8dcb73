/*
 * Sets the adapter's lastUpdated to now for every element received from the channel; the element
 * values are ignored.
 */
package newslist

import android.util.Log
import com.welmebex.android.ui.news.list.NewsListFragment
import java.time.LocalDateTime
import kotlinx.coroutines.channels.ReceiveChannel

class RefreshTimeCollector(
    val flow: ReceiveChannel<*>,
    val fragment: NewsListFragment
) {

    suspend fun collect() {
        // Runs until the channel closes or the coroutine is cancelled.
        for (flow in flow) {
            Log.d(fragment.logTag, "onViewCreated: refresh article time")
            fragment.adapter.lastUpdated.set(LocalDateTime.now())
        }
    }

}

package app.portfolio

import com.welmebex.android.network.responses.NotificationsResponse
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers

internal class NotificationsCache(
    val getFromNetwork: suspend () -> Pair<List<NotificationsResponse.Notification>, Int>?,
) {

    val ownerName = "Notifications"

    /** The cached value's expiry time. */
    var lastFetchTime = 0L

    var cachedValue: Pair<List<NotificationsResponse.Notification>, Int>? = null

    /** The fetch in flight, which later callers join instead of starting their own. */
    val runner = AtomicReference<Deferred<Any?>?>(null)

    /** Runs the cache's fetches one at a time, so two callers never fetch together. */
    val lock = Dispatchers.IO.limitedParallelism(1)
}

package app.portfolio

import app.api.NetworkCallback
import app.api.WelmeBexApi
import logging.AppLogger
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.requests.UpdateNotificationLastReadRequest
import com.welmebex.android.network.responses.NotificationsResponse
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NotificationsRepository(val api: WelmeBexApi) {

    var errorReporter: NetworkCallback? = null

    val tag = NotificationsRepository::class.simpleName ?: "Unspecified"

    private val unreadCountWriter = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = unreadCountWriter

    val invalidated = AtomicBoolean(false)

    private val notificationsWriter: MutableStateFlow<List<NotificationsResponse.Notification>> =
        MutableStateFlow(emptyList())
    val notifications: StateFlow<List<NotificationsResponse.Notification>> = notificationsWriter

    private val notificationsCache = NotificationsCache { FetchNotificationsLambda(this)() }
    /**
     * 30 minutes, i.e. 1,800,000 ms.
     */
    private val cacheTtl = TimeUnit.MINUTES.toMillis(30)


    suspend fun updateNotifications() {
        // getAndSet consumes the invalidation flag, so only one update bypasses the cache per
        // invalidate; the flag stays cleared even if the fetch then fails.
        val originalInvalidationState = invalidated.getAndSet(false)
        AppLogger.log("updateNotifications: with invalidation = $originalInvalidationState")
        val cache = notificationsCache
        AppLogger.log("getData: for ${cache.ownerName}")

        val data = run {
            if (cache.cachedValue != null) {
                val expirationTime = cache.lastFetchTime
                val currentTime = System.currentTimeMillis()
                val isExpired = expirationTime < currentTime
                AppLogger.log("isExpired: original time to live: $expirationTime, current time: $currentTime. is expired? $isExpired")
                // The cached value is served only while it is unexpired and no invalidation was
                // pending.
                if (!isExpired && !originalInvalidationState) {
                    AppLogger.log("getData: for ${cache.ownerName} from cache")
                    return@run cache.cachedValue
                }
            }
            // join a fetch that is already running, otherwise start a new one
            val fetch = CachedFetchContinuation(cache, cacheTtl)
            val runner = cache.runner
            val activeTask = runner.get()
            // Awaiting the running task shares its result instead of issuing a second request.
            @Suppress("UNCHECKED_CAST")
            (if (activeTask != null) activeTask.await() else coroutineScope {
                val task = async { fetch.fetch() }
                runner.set(task)
                try {
                    task.await()
                } finally {
                    runner.compareAndSet(task, null)
                }
            }) as Pair<List<NotificationsResponse.Notification>, Int>?
        }

        // A null result empties the list and resets the unread count to zero.
        notificationsWriter.value = data?.first ?: emptyList()
        unreadCountWriter.value = data?.second ?: 0
    }


    suspend fun setNotificationsReadLast() {
        AppLogger.log("setNotificationsReadLast: ")

        // No request is sent when nothing is unread.
        if (unreadCount.value <= 0) {
            return
        }

        val response = api.setNotificationLastRead(UpdateNotificationLastReadRequest())
        // On failure the error is reported and both the count and the list stay as they were.
        if (response !is NetworkResponse.Success) {
            errorReporter?.onResponse(tag, response, "setNotificationsLastRead")
            return
        }

        AppLogger.log("setNotificationsReadLast: success!")

        unreadCountWriter.value = 0
        val oldCache = notifications.value

        val updated = oldCache
            .map { notif ->

                if (notif.read != true) {
                    notif.copy(read = true)
                } else notif
            }

        AppLogger.log("setNotificationsReadLast: updated list locally!")

        // Stores the all-read list with a zero count, so a later cache hit republishes read state,
        // not the old unread count.
        notificationsCache.cachedValue = updated to 0
    }
}

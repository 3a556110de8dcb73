package app.portfolio

import app.binding2.ResultRace
import app.util.AppUtils
import com.welmebex.android.models.Notifications

internal class NotificationsCache(
    private val getFromNetwork: suspend () -> Notifications,
) {

    private val ownerName = "Notifications"

    private var lastFetchTime = 0L

    private var cachedValue: Notifications? = null

    private val cache = ResultRace()

    private val className = kotlin.jvm.internal.p0_2.a(NotificationsCache::class.java).f()

    private val lock = AppUtils.createJob()

    /**
     * Resolves to the cache instance itself, so both names refer to one ResultRace.
     */
    private val value by lazy {
        cache
    }
}

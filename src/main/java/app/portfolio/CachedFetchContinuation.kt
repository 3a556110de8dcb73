/*
 * Fetches a value from the network and, if one arrives, stores it in the cache with lastFetchTime
 * set to now plus cacheTime; a null result leaves the cache untouched.
 */
package app.portfolio

import logging.AppLogger

internal class CachedFetchContinuation(val cache: NotificationsCache, val cacheTime: Long) {
    suspend fun fetch(): Any? {
        val network = cache.getFromNetwork()
        if (network != null) {
            val fetchTime = System.currentTimeMillis() + cacheTime
            cache.cachedValue = network
            cache.lastFetchTime = fetchTime
            AppLogger.log("getData" + ": for " + cache.ownerName + " form network")
            return network
        }
        return null
    }
}

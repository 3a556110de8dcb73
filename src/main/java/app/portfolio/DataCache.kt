package app.portfolio

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * TTL-based in-memory cache keyed by string.
 *
 * A fresh entry is served from memory unless a refresh is forced; otherwise the value is
 * fetched through the key's in-flight network call and a non-null result is stored.
 */
class DataCache(val ownerName: String = "") {

    /**
     * Holds each key's in-flight call, which later callers of that key join instead of starting
     * their own.
     */
    private val inFlightCalls = ConcurrentHashMap<String, Deferred<Any?>>()
    private val cleanupJobs = ConcurrentHashMap<String, Job>()
    /**
     * Each value pairs an absolute expiry time in millis with the cached result.
     */
    val entries = ConcurrentHashMap<String, Pair<Long, Any?>>()
    val tag = DataCache::class.simpleName ?: "Unspecified"
    val fetchJob = Job()
    val scope = CoroutineScope(Dispatchers.Default + fetchJob)

    /**
     * Returns the cached value for [key] while it has not expired and [forceRefresh] is false;
     * otherwise fetches through [fetch] and caches a non-null result for [ttlMillis].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getData(
        key: String,
        ttlMillis: Long,
        forceRefresh: Boolean = false,
        fetch: suspend () -> T?
    ): T? {
        Log.d(
            tag,
            "getData: for $ownerName key= $key. current keys: ${entries.keys}. contains key? ${entries[key] != null}, second test: ${entries.keys.any { it == key }}"
        )
        cleanupJobs.remove(key)?.cancel()
        cleanupJobs[key] = scope.launch {
            clearExpiredEntry(ttlMillis, key)
        }

        // An expired entry or a forced refresh falls through to the network, and the old entry
        // stays until a non-null result overwrites it.
        if (entries[key] != null) {
            // Serve the cached value while it has not expired.
            val ttl = entries[key]!!.first
            val now = System.currentTimeMillis()
            // Expired once now passes the stored time, e.g. stored 1500 and now 1600.
            val expired = ttl < now
            Log.d(
                tag,
                "isExpired: original time to live: $ttl, current time: $now. is expired? $expired"
            )
            if (!expired && !forceRefresh) {
                Log.d(tag, "getData: for $ownerName key $key form cache")
                return entries[key]!!.second as T?
            }
        }

        val fetchRoutine = CacheFetchRoutine(fetch, ttlMillis, this, key)
        // Join the network call already in flight, if any; otherwise start this one.
        val activeCall = inFlightCalls[key]
        return if (activeCall != null) {
            activeCall.await() as T?
        } else {
            coroutineScope {
                // CacheFetchRoutine stores a non-null result before this call completes.
                val call = async { fetchRoutine() }
                inFlightCalls[key] = call
                try {
                    call.await() as T?
                } finally {
                    // Clears the key's entry only if it still holds this call, so a newer call is
                    // not wiped; it runs on failure and cancellation too.
                    inFlightCalls.remove(key, call)
                }
            }
        }
    }

    private suspend fun clearExpiredEntry(ttlMillis: Long, key: String): Any? {
        delay(ttlMillis)
        return entries.remove(key)
    }

    companion object {
        /** The value of [key] in [cache], fetched through [fetch] when missing or older than [ttlMillis]. */
        suspend fun <T> fetchCached(cache: DataCache, key: String, ttlMillis: Long, fetch: suspend () -> T?): T? =
            cache.getData(key, ttlMillis, fetch = fetch)
    }
}

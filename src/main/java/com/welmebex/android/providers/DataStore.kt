/*
 * Caches values per string key with an expiry time, fetching through a caller-supplied suspend
 * lambda when the entry is missing, expired or invalidated. Each key gets its own ControlledRunner
 * for fetches, and only non-null results are stored.
 */
package com.welmebex.android.providers

import android.util.Log
import com.welmebex.android.ControlledRunner
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class DataStore<T>(val ownerName: String = "") {

    val TAG = this::class.simpleName ?: "Unspecified"
    private val loadBalancer = ControlledRunner<T>()
    /**
     * Each entry holds the absolute expiry time in milliseconds, then the value; for example, a
     * value stored at time 1000 with a lifetime of 5000 expires after 6000.
     */
    private val storedDataMap: MutableMap<String, Pair<Long, T>> = ConcurrentHashMap()
    private val keyLoadBalancers: ConcurrentHashMap<String, ControlledRunner<T>> = ConcurrentHashMap()

    suspend fun getData(
        key: String,
        lifetimeMillis: Long = TimeUnit.SECONDS.toMillis(5),
        invalidate: Boolean = false,
        getFromNetwork: suspend () -> T?
    ): T? {

        Log.d(TAG, "getData: for $ownerName key= $key. current keys: ${storedDataMap.keys}. contains key? " +
                "${storedDataMap[key] != null}, second test: ${storedDataMap.keys.any { it == key}}")

        val fromCache = storedDataMap[key]
        // With invalidate set, even a fresh entry is skipped, and the fetched value then replaces
        // it.
        if (fromCache != null && !isExpired(fromCache.first) && !invalidate){
            Log.d(TAG, "getData: for $ownerName key $key form cache")
            return fromCache.second
        }

        return keyLoadBalancers.getOrPut(key) { ControlledRunner<T>() }.joinPreviousOrRun {
            val networkAnswer = getFromNetwork()
            // A null answer is returned but not cached, so any older entry stays in the map and
            // the next call fetches again.
            if (networkAnswer != null) {
                val originalTimeToLive = System.currentTimeMillis() + lifetimeMillis
                storedDataMap[key] = Pair(originalTimeToLive, networkAnswer)
                Log.d(TAG, "getData: for $ownerName key $key form network")
            }
            networkAnswer
        }
    }

    private fun isExpired(origLifetime: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict, so an entry still counts as fresh at exactly its expiry time.
        val isExpired = origLifetime < currentTime
        Log.d(TAG, "isExpired: original time to live: $origLifetime, current time: $currentTime. is expired? $isExpired")
        return isExpired
    }
}

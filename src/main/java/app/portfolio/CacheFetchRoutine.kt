package app.portfolio

import android.util.Log

// Fetches through the supplied block and stores a non-null result in the cache
// together with its expiry time.
class CacheFetchRoutine(
    private val fetch: suspend () -> Any?,
    private val ttlMillis: Long,
    private val cache: DataCache,
    private val key: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // A null fetch result is returned but not cached, so the next call goes to the network
        // again.
        return fetch()?.also { result ->
            cache.entries[key] = (System.currentTimeMillis() + ttlMillis) to result
            Log.d(
                cache.tag,
                "getData: for ${cache.ownerName} key $key form network"
            )
        }
    }
}

/*
 * After waiting delayMillis, sets the owner's cache entry for key to null; the entries map must
 * already exist, or the !! throws.
 */
package app.portfolio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearCacheEntryBlock(
    private val delayMillis: Long,
    private val owner: DataCache,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        owner.entries!![key] = null
    }
}

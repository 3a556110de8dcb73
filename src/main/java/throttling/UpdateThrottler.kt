package throttling

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The manage-notifications screen's update runner: channel saves run one after another, each
 * waiting for the one before it, so two quick toggles never send overlapping requests.
 */
class UpdateThrottler {
    private val mutex = Mutex()

    suspend fun <T> execute(block: suspend () -> T): T = mutex.withLock { block() }
}

package app.binding2

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

class ResultRace {

    @JvmField
    val winner: AtomicReference<Deferred<*>?> = AtomicReference(null)

    /**
     * Concurrent callers share one run of block, and a null result is passed through to each.
     */
    suspend fun <T> raceFirstResult(block: suspend () -> T?): T? {
        // settle the task registered earlier before starting a new one
        winner.get()?.join()

        return coroutineScope { firstResultCoroutine(this, this@ResultRace, block) }
    }
}

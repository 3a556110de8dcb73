package app.binding2

import kotlinx.coroutines.Deferred
import app.util.AppUtils
import java.util.concurrent.atomic.AtomicReference

class ResultRace {

    @JvmField
    val winner: AtomicReference<Deferred<*>?> = AtomicReference(null)

    /**
     * Concurrent callers share one run of block, and a null result is passed through to each.
     */
    suspend fun <T> raceFirstResult(block: suspend () -> T?): T? {
        // settle the task registered earlier before starting a new one
        winner.get()?.run { AppUtils.joinJob(this) }

        return com.bumptech.glide.c.B { firstResultCoroutine(this, this@ResultRace, block) }
    }
}

package app.binding2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.yield

internal suspend fun CoroutineScope.lazyJobCollector(runner: ResultRace, block: suspend () -> Any): Any {
    // With a lazy start, block runs only when awaited, which is after this task has claimed the
    // slot.
    val lazy = async(start = CoroutineStart.LAZY) { block() }
    lazy.invokeOnCompletion(NewsTabsCompanion(runner, lazy, 0))
    // Claim the slot for the new task; otherwise cancel the running one and retry.
    while (true) {
        if (runner.currentTask.compareAndSet(null, lazy)) {
            return lazy.await()
        }
        // The loop waits for the running task to finish before retrying. It may be null if that
        // task cleared the slot meanwhile.
        runner.currentTask.get()?.cancelAndJoin()
        yield()
    }
}

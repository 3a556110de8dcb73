package app.binding2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.yield

/**
 * Runs block unless another task already holds the winner's slot. In that case the caller awaits
 * that task's result instead, so concurrent callers share a single run.
 */
suspend fun <T> firstResultCoroutine(
    scope: CoroutineScope,
    winner: ResultRace,
    block: suspend () -> T
): T {
    // LAZY means a task cancelled after losing never runs block.
    val newTask = scope.async(start = CoroutineStart.LAZY) { block() }

    // free the slot once this task is done
    newTask.invokeOnCompletion { winner.winner.compareAndSet(newTask, null) }

    while (true) {
        // attempt to win, stop if win
        if (winner.winner.compareAndSet(null, newTask)) return newTask.await()
        // another task holds the slot: drop ours and wait for that one
        val current = winner.winner.get()
        if (current != null) {
            newTask.cancel()
            @Suppress("UNCHECKED_CAST")
            return current.await() as T
        }
        // the slot was freed in between, try again
        yield()
    }
}

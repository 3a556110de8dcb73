package com.welmebex.android

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope

/**
 * Runs one task at a time (the thread-safe form of ControlledRunnerExampleImplementation): a new
 * run either cancels the task in flight ([cancelPreviousThenRun], e.g. a search as the user types)
 * or waits for its result ([joinPreviousOrRun], e.g. a load several callers ask for).
 */
class ControlledRunner<T> {
    private val activeTask = AtomicReference<Deferred<T>?>(null)

    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        activeTask.get()?.cancelAndJoin()
        return coroutineScope {
            // Lazy, so the block starts only once this task is the stored one.
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }
            activeTask.getAndSet(newTask)?.cancelAndJoin()
            newTask.await()
        }
    }

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        activeTask.get()?.let { return it.await() }
        return coroutineScope {
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }
            val running = if (activeTask.compareAndSet(null, newTask)) newTask else activeTask.get()
            if (running != null && running !== newTask) newTask.cancel()
            (running ?: newTask).await()
        }
    }
}

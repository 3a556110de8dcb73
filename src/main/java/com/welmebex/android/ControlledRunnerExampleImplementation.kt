package com.welmebex.android

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope

// Example implementation of ControlledRunner.
// It's an example of what NOT to do. This is not thread-safe, so can lead to synchronization issues.
@Deprecated("This code is not thread-safe and should not be used. Use the ControlledRunner implementation below instead.", level = DeprecationLevel.ERROR)
class ControlledRunnerExampleImplementation<T> {
    private var activeTask: Deferred<T>? = null

    @Deprecated("This code is not thread-safe. Use ControlledRunner below instead.", level = DeprecationLevel.ERROR)
    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        // The previous task is cancelled and waited on to finish before the new block starts.
        activeTask?.cancelAndJoin()
        return coroutineScope {
            val newTask = async { block() }
            // clear field when done
            newTask.invokeOnCompletion { activeTask = null }
            // Stored after the completion handler is registered; that handler clears the field
            // when the task completes, fails or is cancelled.
            activeTask = newTask
            newTask.await()
        }
    }


    @Deprecated("This code is not thread-safe. Use ControlledRunner below instead.", level = DeprecationLevel.ERROR)
    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        // return active task if present
        activeTask?.let { return it.await() }
        return coroutineScope {
            val newTask = async { block() }
            // clear field when done
            newTask.invokeOnCompletion { activeTask = null }
            activeTask = newTask
            newTask.await()
        }
    }
}

package tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await

/** The task's result once it completes, or null when it fails or is cancelled. */
suspend fun <T> Task<T>.awaitOrNull(): T? = try {
    await()
} catch (e: Exception) {
    currentCoroutineContext().ensureActive()
    null
}

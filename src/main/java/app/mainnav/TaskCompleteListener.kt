/*
 * Resumes a suspended coroutine when a Play services Task completes, with mode choosing how the
 * outcome maps onto the continuation. Mode 0 resumes with task.result directly. Mode 1 turns an
 * exception into resumeWithException and a cancelled task into cancel. Any other mode resumes with
 * the result on success, or logs the missing rating info and resumes with null.
 */
package app.mainnav

import app.logging.Logger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskCompleteListener(val mode: Int, val continuation: Continuation<Any?>) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            0 -> continuation.resume(task.result)
            1 -> {
                val e = task.exception
                if (e == null) {
                    // Mode 1 needs a CancellableContinuation; any other continuation makes this
                    // cast throw.
                    val cont = this.continuation as CancellableContinuation<Any?>
                    if (task.isCanceled) {
                        cont.cancel()
                    } else {
                        cont.resume(task.result)
                    }
                } else {
                    this.continuation.resumeWithException(e)
                }
            }
            else -> {
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    Logger.logError(
                        "on showRateUsFlow: can't display rating pop-up: no ReviewInfo",
                        task.exception
                    )
                    this.continuation.resume(null)
                }
            }
        }
    }
}

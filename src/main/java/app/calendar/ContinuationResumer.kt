/*
 * Resumes a suspended coroutine with the long it is invoked with; invoke it only once.
 */
package app.calendar

import kotlinx.coroutines.CancellableContinuation

class ContinuationResumer(
    private val continuation: CancellableContinuation<Long>
) : Function1<Long, Unit> {

    override fun invoke(value: Long) {
        continuation.resumeWith(Result.success(value))
    }
}

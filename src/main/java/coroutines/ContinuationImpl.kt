/*
 * A continuation base that carries a coroutine context and lazily wraps itself through that
 * context's ContinuationInterceptor, caching the wrapper until it is released. The secondary
 * constructor takes its context from the completion, so a null completion leaves the context null.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

internal abstract class ContinuationImpl(
    private val _context: CoroutineContext?,
    completion: Continuation<Any?>?
) : BaseContinuationImpl(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion?.context, completion)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * The first call asks the interceptor for a wrapper, or uses the continuation itself when no
     * interceptor is present, and caches the result so later calls return the same object.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted() returns ReleasedContinuation instead of asking the
        // interceptor again, because the field is no longer null.
        this.intercepted = ReleasedContinuation
    }
}

/*
 * Base for suspending lambdas that report an arity. Their context is read from the completion
 * through ContinuationImpl's secondary constructor, so reading context throws when the completion
 * is null.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {

    override fun toString(): String =
        if (completion == null) {
            // Without a completion the lambda is rendered through reflection
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }
}

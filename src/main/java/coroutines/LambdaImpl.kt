/*
 * Base for non-suspending lambdas that report an arity; toString renders through reflection when
 * there is no completion and otherwise defers to the parent.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class LambdaImpl(
    override val arity: Int,
    completion: Continuation<Any?>?
) : AbstractLambda(completion), FunctionBase<Any?> {

    override fun toString(): String =
        if (completion == null) {
            Reflection.renderLambdaToString(this)
        } else super.toString()
}

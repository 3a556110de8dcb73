/*
 * Adapts a (T) -> Boolean function to java.util.function.Predicate by delegating test.
 */
package app.portfolio

import java.util.function.Predicate

class FunctionPredicate<T : Any?>(
    private val function: (T) -> Boolean
) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}

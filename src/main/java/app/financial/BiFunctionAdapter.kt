/*
 * Wraps a two-argument lambda as a java.util BiFunction that yields Double.
 */
package app.financial

import java.util.function.BiFunction

class BiFunctionAdapter(private val function: (Any?, Any?) -> Any?) : BiFunction<Any?, Any?, Double?> {

    override fun apply(t: Any?, u: Any?): Double? {
        // A non-null result that is not a Double throws ClassCastException.
        return function.invoke(t, u) as Double?
    }

}

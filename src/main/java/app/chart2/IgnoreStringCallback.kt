/*
 * Provides one shared no-op string callback that discards every value passed.
 */
package app.chart2

object IgnoreStringCallback {

    val instance: (String) -> Unit = { }
}

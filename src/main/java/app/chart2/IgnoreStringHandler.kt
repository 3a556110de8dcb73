/*
 * Supplies a single reusable (String) -> Unit handler whose body does nothing.
 */
package app.chart2

object IgnoreStringHandler {

    val instance: (String) -> Unit = { }
}

/*
 * Uppercases the wrapped string and passes null through unchanged.
 */
package app.calnelor

class UpperCaseTransform(private val input: String?) {
    fun transform(): String? {
        return input?.uppercase()
    }
}

/*
 * Pairs a name with a boolean; data-class equality and copy cover both fields.
 */
package gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)

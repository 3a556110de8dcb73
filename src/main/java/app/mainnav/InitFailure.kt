/*
 * UI state for a failed initialization that carries the message to show; toString labels it
 * Failure.
 */
package app.mainnav

data class InitFailure(val message: String) : UiState() {
    override fun toString(): String = "Failure(message=$message)"
}

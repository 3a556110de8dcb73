package app.login.state

/**
 * Stateless singleton: every failed sign-in is the same outcome.
 */
object ErrorState : AuthOutcome() {

    override fun toString(): String = "Error"
}

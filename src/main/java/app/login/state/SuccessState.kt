package app.login.state

import com.welmebex.android.entities.CredentialsType

data class SuccessState(
	val noHoldings: Boolean,
	val noWatchlistHoldings : Boolean,
	val newUser: Boolean,
	val credType: CredentialsType) : AuthOutcome() {

	/**
	 * This overrides the generated toString to label the state "Success".
	 */
	override fun toString(): String =
		"Success(noHoldings=$noHoldings, noWatchlistHoldings=$noWatchlistHoldings, newUser=$newUser, credType=$credType)"
}

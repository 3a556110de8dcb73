/*
 * Carries the flags reported on a successful authentication outcome; toString prints them under
 * the name Success rather than SuccessState.
 */
package app.login.state

import com.welmebex.android.entities.CredentialsType

data class SuccessState(
	val hasEmptyPortfolios: Boolean,
	val hasEmptyWatchlist : Boolean,
	val isNewUser: Boolean,
	val credType: CredentialsType) : AuthOutcome() {

	override fun toString(): String =
		"Success(hasEmptyPortfolios=$hasEmptyPortfolios, hasEmptyWatchlist=$hasEmptyWatchlist, isNewUser=$isNewUser, credType=$credType)"
}

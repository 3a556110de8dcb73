package app.login.state

/**
 * The outcome of a sign-in, sign-up or social login: SuccessState or ErrorState.
 */
sealed class AuthOutcome

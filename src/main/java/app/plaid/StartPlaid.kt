package app.plaid

/**
 * Event carrying the link token used to open Plaid Link.
 */
data class StartPlaid(val token: String) : PlaidEvent()

/*
 * Event carrying the broker name shown after a portfolio import succeeds.
 */
package app.plaid

data class ImportSuccess(val brokerName: String) : PlaidEvent()

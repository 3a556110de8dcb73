/*
 * A closed set of Plaid flow events: StartPlaid carries a token, ImportSuccess a broker name,
 * PortfolioUpdated a provider name.
 */
package com.welmebex.android.plaid

sealed class PlaidEvent {
    object ClosePlaid : PlaidEvent()
    data class StartPlaid(val token: String) : PlaidEvent()
    data class ImportSuccess(val brokerName: String) : PlaidEvent()
    object ProcessTerminated: PlaidEvent()
    class PortfolioUpdated(val providerName: String): PlaidEvent()
    object SyncNeeded: PlaidEvent()
}

/*
 * Event that ends the Plaid flow; the provider name is not stored.
 */
package app.plaid

class ProviderUnavailable(providerName: String) : PlaidEvent()

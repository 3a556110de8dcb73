/*
 * Creates a PlaidViewModel for the given action type and portfolio id, taking its settings,
 * portfolio provider and API from the singleton component reached through the callback.
 */
package com.welmebex.android.plaid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmebex.android.plaid.HeadlessPlaidFragment.ActionType
import app.api.WelmeBexApi
import app.binding2.PlaidLinkHandler
import app.portfolio.PortfoliosProvider
import resources.AppSettings

class HeadlessPlaidViewModelFactory(

    private val assistedFactory: PlaidCallback,
    private val actionType: ActionType,
    private val portfolioId: Int?

) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The callback must be a PlaidLinkHandler, otherwise this cast throws ClassCastException.
        val owner = (assistedFactory as PlaidLinkHandler).owner.singletonComponent

        // modelClass is ignored; the result is always a PlaidViewModel cast to T.
        return PlaidViewModel(
            actionType, portfolioId,
            owner.appSettingsProvider.get() as AppSettings,
            owner.provider14.get() as PortfoliosProvider,
            owner.welmeBexApiProvider.get() as WelmeBexApi
        ) as T
    }
}

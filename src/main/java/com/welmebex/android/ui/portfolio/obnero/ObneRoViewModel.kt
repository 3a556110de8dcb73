/*
 * Holds the state behind the portfolio sheet: the observed portfolio list, and the selected
 * portfolio found by matching the settings' selected id against that list. Rename and delete are
 * suspend calls made from the screen's row handlers. Each reports its outcome by sending a
 * ResourceText into messageChannel, which the fragment turns into a toast. refreshPortfolio looks
 * a portfolio up by id string and can trigger PortfolioRepoCall. On creation it launches
 * CollectPortfoliosJob in viewModelScope.
 */
package com.welmebex.android.ui.portfolio.obnero

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.label.ResourceText
import logging.AppLogger
import app.obnero.CollectPortfoliosJob
import app.obnero.PortfolioRepoCall
import app.portfolio.PortfoliosProvider
import com.welmebex.android.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import resources.AppSettings
import settings.AppSettingsImpl

@HiltViewModel
class ObneRoViewModel @Inject constructor(
    val portfoliosProvider: PortfoliosProvider,
    val settings: AppSettings
) : ViewModel() {

    private val TAG = ObneRoViewModel::class.simpleName

    /**
     * The selected portfolio's id.
     */
    val portfolioLimit = (settings as AppSettingsImpl).selectedPortfolioFlow

    /**
     * value starts as an empty list and afterwards keeps the last emitted list, so
     * refreshPortfolio finds nothing until the provider has emitted at least once.
     */
    val portfolios = portfoliosProvider.observePortfolios().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        listOf()
    )

    /**
     * Emits null whenever no item's id equals the selected id, for example while the list is still
     * empty.
     */
    val selectedPortfolio = portfolios.combine(portfolioLimit) { items, selectedId ->
        items.find { item ->
            item.id == selectedId
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    init {
        viewModelScope.launch {
            CollectPortfoliosJob(this@ObneRoViewModel)
        }
    }

    val refreshSignal = Channel<Boolean>()
    val refreshFlow = refreshSignal.receiveAsFlow()

    val messageChannel = Channel<ResourceText>()
    val messageFlow = messageChannel.receiveAsFlow()

    suspend fun renamePortfolio(portfolioId: Int, portfolioName: String) {
        val success = if (portfolioId != -2) {
            portfoliosProvider.renamePortfolio(portfolioId, portfolioName)
        } else {
            refreshPortfolio(portfolioName, true)
        }

        // send waits until the fragment collects the message, so this function does not return
        // until the toast text has been taken.
        if (success) {
            messageChannel.send(
                ResourceText(R.string.change_portfolio_name_success)
            )
        } else {
            messageChannel.send(
                ResourceText(R.string.change_portfolio_name_error)
            )
        }
    }

    suspend fun addPortfolio(portfolioName: String) {
        portfoliosProvider.addPortfolio(portfolioName)
    }

    /**
     * Both outcome messages use portfolioName as their format argument, and the debug log line is
     * written whatever the result.
     */
    suspend fun deletePortfolio(portfolioId: Int, portfolioName: String) {
        val success = portfoliosProvider.deletePortfolio(portfolioId)

        AppLogger.debug("deletePortfolio $portfolioName")

        if (success) {
            messageChannel.send(
                ResourceText(R.string.portfolio_deleted_confirmation, portfolioName)
            )
        } else {
            messageChannel.send(
                ResourceText(R.string.portfolio_deleting_error, portfolioName)
            )
        }
    }

    /**
     * Compares each loaded id's string form with portfolioId, so id 7 matches "7" but not "07".
     * Returns false when nothing matches. Otherwise it returns true, first running
     * PortfolioRepoCall for that portfolio when refreshPortfolio is set.
     */
    suspend fun refreshPortfolio(
        portfolioId: String,
        refreshPortfolio: Boolean
    ): Boolean {
        val portfolio = portfolios.value.find { it.id.toString() == portfolioId }
        if (portfolio == null) {
            return false
        }
        if (refreshPortfolio) {
            PortfolioRepoCall(this, portfolio.id)()
        }
        return true
    }
}

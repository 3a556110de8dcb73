package com.welmebex.android.ui.portfolio.obnero

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.label.ResourceText
import logging.AppLogger
import app.portfolio.PortfoliosProvider
import com.welmebex.android.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import resources.AppSettings

@HiltViewModel
class ObneRoViewModel @Inject constructor(
    private val portfoliosProvider: PortfoliosProvider,
    private val settings: AppSettings
) : ViewModel() {

    private val TAG = ObneRoViewModel::class.simpleName

    /**
     * Empty list until the provider first emits; upstream is collected only while something
     * subscribes.
     */
    val portfolios = portfoliosProvider.portfoliosFlow().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        listOf()
    )

    /**
     * Null when no item is selected, including before the first emission; if several are flagged,
     * the first one wins.
     */
    val selectedPortfolio = portfolios.map { items ->
        items.find { item ->
            item.isSelected
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    init {
        viewModelScope.launch {
            portfoliosProvider.collectPortfolios()
        }
    }

    /**
     * Rendezvous channels: send suspends until a collector receives, and each value goes to a
     * single collector.
     */
    private val refreshSignal = Channel<Unit>()
    val refreshFlow = refreshSignal.receiveAsFlow()

    private val messageChannel = Channel<ResourceText>()
    val messageFlow = messageChannel.receiveAsFlow()

    val portfolioLimit = portfoliosProvider.portfolioLimit

    suspend fun renamePortfolio(portfolioId: Int, portfolioName: String) {
        // For id -2 nothing is renamed through the provider; success only means a portfolio was
        // found with portfolioName used as its id.
        val success = if (portfolioId != -2) {
            portfoliosProvider.renamePortfolio(portfolioId, portfolioName)
        } else {
            refreshPortfolio(portfolioName, true)
        }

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

    suspend fun deletePortfolio(portfolioId: Int, portfolioName: String) {
        val success = portfoliosProvider.deletePortfolio(portfolioId)

        // Logged after the attempt, whether or not the delete succeeded.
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
     * Returns false only when the id is unknown; the provider's refresh result is not checked, so
     * true means found, not refreshed.
     */
    suspend fun refreshPortfolio(
        portfolioId: String,
        refreshPortfolio: Boolean
    ): Boolean {
        val portfolio = portfoliosProvider.getPortfolio(portfolioId)
        if (portfolio == null) {
            return false
        }
        if (refreshPortfolio) {
            portfoliosProvider.refreshPortfolio(portfolio.id)
        }
        return true
    }
}

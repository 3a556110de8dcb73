/*
 * Holds one portfolio id and a view model, so that calling go inside a coroutine logs the id and
 * asks the view model to refresh that portfolio's positions.
 */
package dornero

import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

/**
 *  Refreshes the holding details of a single portfolio id
 */
class UpdateDorneRoJob(private val portfolioId: Int,
                              private val viewModel: DorneRoViewModel) {
    suspend fun CoroutineScope.go() {
        AppLogger.log("updateDorneRoForPortfolio: $portfolioId")
        viewModel.updatePortfolioPositions(portfolioId)
    }
}

/*
 * Defines how the app reads and changes the user's portfolios. Reads come back as flows: all
 * portfolios together, or one portfolio by id. Changes are suspend functions, so they must be
 * called from a coroutine, and rename and delete report success as a Boolean. The watchlist is
 * handled apart from other portfolios: one call adds it only when it is absent, and another clears
 * every app portfolio except it. The currently selected portfolio is held as an Int in a
 * StateFlow.
 */
package com.welmebex.android.providers

import com.welmebex.android.models.PortfolioModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PortfoliosProvider {
    val allPortfolios: Flow<List<PortfolioModel>>
    suspend fun getPortfolio(portfolioId: Int): Flow<PortfolioModel?>
    suspend fun deleteAppPortfoliosExceptWatchlist()

    suspend fun addAllPortfolios(portfolios: List<PortfolioModel>)
    suspend fun addWatchlistIfMissing()

    suspend fun addPortfolio(portfolioName: String): PortfolioModel?

    /**
     * @return a boolean indicating success or not
     */
    suspend fun renamePortfolio(newName: String, portfolioId: Int): Boolean

    /**
     * @return a boolean indicating success or not
     */
    suspend fun deletePortfolio(portfolioId: Int): Boolean

    suspend fun deleteAllPortfolios()

    suspend fun refreshPortfolios(): Boolean


    suspend fun obneRo(portfolioId: Int)
    val selectedPortfolio: StateFlow<Int>
}

/*
 * Converts the positions held in the view model's live data into database entities. It then writes
 * them for the view model's portfolio inside one Room transaction.
 */
package app.reorder

import app.portfolio.db.PortfoliosDaoImpl
import app.portfolio.db.PositionStockEntity
import androidx.room.withTransaction

class SavePositionsContinuation(private val viewModel: PortfolioReorderViewModel) {

    suspend operator fun invoke() {
        // The live data must hold a list here. LoadPositionsContinuation launches this only after
        // checking that the value is non-null.
        val stockModels = viewModel.positionsLiveData.value!!
        val entities = stockModels.map {
            PositionStockEntity(
                portfolioId = it.portfolioId,
                ticker = it.ticker,
                companyName = it.companyName,
                numOfShares = it.numOfShares,
                avgPurchasePrice = it.avgPurchasePrice,
                percentOfPortfolio = it.percentOfPortfolio,
                addedOn = it.addedOn,
                stockTypeId = it.stockType,
                assetId = it.assetId,
                note = it.note,
                transactionsCount = it.transactionsCount,
                beta = it.beta
            )
        }
        // The cast exposes the dao's database, which withTransaction needs.
        val dao = viewModel.dao as PortfoliosDaoImpl
        dao.database.withTransaction { dao.updateReorderedPositions(entities, viewModel.portfolioId) }
    }
}

package app.reorder

import app.portfolio.db.ListLambda
import app.portfolio.db.PortfoliosDaoImpl
import app.portfolio.db.PositionStockEntity
import androidx.room.withTransaction

class SavePositionsContinuation(private val viewModel: PortfolioReorderViewModel) {

    suspend operator fun invoke() {
        // Throws if no list is loaded yet. Stored order, including each position field, comes from
        // this list as it currently stands.
        val stockModels = viewModel.positionsLiveData.value!!
        val entities = stockModels.map {
            PositionStockEntity(
                portfolioId = it.portfolioId,
                ticker = it.ticker,
                companyName = it.companyName,
                numShares = it.numShares,
                purchasePrice = it.purchasePrice,
                price = it.price,
                purchaseDate = it.purchaseDate,
                stockType = it.stockType,
                holdingId = it.holdingId,
                note = it.note,
                position = it.position
            )
        }
        // Assumes the Room-backed DAO. Any other PortfolioDao implementation throws
        // ClassCastException here.
        val dao = viewModel.dao as PortfoliosDaoImpl
        // Every entity is written in one database transaction, so the stored order changes in full
        // or not at all.
        dao.db.withTransaction(ListLambda(dao, entities, viewModel.portfolioId))
    }
}

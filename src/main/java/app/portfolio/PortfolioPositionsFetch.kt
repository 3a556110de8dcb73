/*
 * Reads one portfolio owner's stock positions straight from the Room database and emits them once,
 * as models, into a flow collector. The query is built by hand and run through CoroutinesRoom with
 * the DAO's database and a PortfolioQueryTask. The repository's dao is cast to PortfoliosDaoImpl
 * to reach that database. The owner id -2 skips the database and emits an empty list.
 */
package app.portfolio

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.portfolio.db.PortfolioQueryTask
import app.portfolio.db.PortfoliosDaoImpl
import app.portfolio.db.PositionStockEntity
import com.welmebex.android.models.StockPositionModel
import kotlinx.coroutines.flow.FlowCollector

class PositionStocksFlow(
    private val portfolioOwnerId: Int,
    private val stocksStore: PortfolioRepositoryImpl
) {

    /**
     * Being an extension on FlowCollector, this can only be called from inside a flow builder, and
     * it emits exactly one list per call.
     */
    suspend fun FlowCollector<List<StockPositionModel>>.emitPositionStocks() {
        if (portfolioOwnerId != -2) {
            val dao = stocksStore.dao as PortfoliosDaoImpl
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM position_stocks WHERE portfolio_owner_id LIKE ?",
                1
            )
            // The owner id is bound as a long at parameter index 1, matching the single
            // placeholder in the query.
            query.bindLong(1, portfolioOwnerId.toLong())
            val cancellationSignal = DBUtil.createCancellationSignal()
            val entities = CoroutinesRoom.execute(
                dao.database,
                true,
                cancellationSignal,
                PortfolioQueryTask(dao, query, 5)
            ) as List<PositionStockEntity>
            val stocks =
                entities.map {
                    // Fields are copied from the entity in constructor order, and the twelfth
                    // argument is always null here.
                    StockPositionModel(
                        it.ticker,
                        it.sectorId,
                        it.companyName,
                        it.sharesAmount,
                        it.marketValue,
                        it.purchaseDate,
                        it.purchasePrice,
                        it.stockTypeId,
                        it.currency,
                        it.marketId,
                        it.id,
                        null,
                        it.percentOfPortfolio
                    )
                }
            emit(stocks)
        } else {
            emit(emptyList())
        }
    }
}

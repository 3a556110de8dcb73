/*
 * Stores portfolios, their stock positions and per-ticker stock data through Room: abstract
 * members are queries Room implements, and the open methods build on them.
 * updatePortfolioPositions first deletes stored positions missing from the input list, then writes
 * positions with REPLACE and stock data with IGNORE. updatePortfolios and purgeDatabase delete
 * portfolios but keep rows typed IN_APP_WATCHLIST, then insert new rows with IGNORE. Blocking
 * queries such as getPortfolio are called from the suspend methods, so those methods must run off
 * the main thread.
 */
package com.welmebex.android.room

import android.util.Log
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.welmebex.android.models.StockModel
import com.welmebex.android.entities.PortfolioType
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PortfolioDao {

    /**
     * this::class is the subclass Room generates at runtime, so the log tag is that subclass's
     * name; the fallback covers a null simpleName.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * With IGNORE, a conflicting insert writes nothing and returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertPortfolio(portfolio: PortfolioEntity): Long

    /**
     * Tickers already stored keep their existing row; only new tickers are added.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertStockData(stocks: List<StockDataEntity>)

    @Deprecated(
        "use updatePortfolios",
        replaceWith = ReplaceWith("updatePortfolios")
    )
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertPortfolios(portfolios: List<PortfolioEntity>)

    /**
     * A conflicting position row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPositionStock(stocks: List<PositionStockEntity>)

    /**
     * The Flow emits again whenever position_stocks changes.
     */
    @Query("SELECT ticker FROM position_stocks WHERE portfolioId = :portfolioId")
    abstract fun getPortfolioTickersFlow(portfolioId: Int) : Flow<List<String>>

    /**
     * Blocking variant; Room rejects it on the main thread.
     */
    @Query("SELECT ticker FROM position_stocks WHERE portfolioId = :portfolioId")
    abstract fun getPortfolioTickers(portfolioId: Int) : List<String>

    /**
     * Returns the number of rows deleted, 0 if the ticker was not held.
     */
    @Transaction
    @Query("DELETE FROM position_stocks WHERE position_stocks.portfolioId = :portfolioId AND position_stocks.ticker = :ticker")
    abstract suspend fun removePositionStockFromPortfolio(portfolioId: Int, ticker: String): Int

    /**
     * Rows are matched by the primary key of each given entity.
     */
    @Transaction
    @Delete(entity = PositionStockEntity::class)
    abstract suspend fun removePositionsStocksFromPortfolio(positions: List<PositionStockEntity>)

    /**
     * Returns null when no portfolio has this id.
     */
    @Query("SELECT * FROM portfolios WHERE portfolios.portfolioId = :portfolioId LIMIT 1")
    abstract fun getPortfolio(portfolioId: Int): PortfolioEntity?

    @Query("SELECT * FROM portfolios WHERE portfolios.portfolioId = :portfolioId LIMIT 1")
    abstract fun getPortfolioAsFlow(portfolioId: Int): Flow<PortfolioEntity?>

    /**
     * Stock data is keyed by ticker and is not tied to a portfolio.
     */
    @Query("SELECT * FROM stock_data WHERE stock_data.stockTicker = :ticker LIMIT 1")
    abstract suspend fun getGlobalStockData(ticker: String): StockDataEntity?

    @Transaction
    @Query("SELECT * FROM portfolios WHERE portfolios.portfolioId = :portfolioId LIMIT 1")
    abstract fun getPortfolioAndStocks(portfolioId: Int): PortfolioWithStocks?

    @Transaction
    @Query("SELECT * FROM position_stocks WHERE position_stocks.portfolioId = :portfolioId AND position_stocks.ticker = :ticker LIMIT 1")
    abstract suspend fun getPortfolioPosition(portfolioId: Int, ticker: String): FullStockEntity?

    @Transaction
    @Query("SELECT EXISTS(SELECT 1 FROM portfolios WHERE portfolios.portfolioId = :portfolioId)")
    abstract fun doesPortfolioExist(portfolioId: Int): Boolean

    /**
     * Matches by primary key; if no row has that id, nothing changes.
     */
    @Update
    abstract suspend fun updatePortfolio(portfolio: PortfolioEntity)

    /**
     * Reads, copies and writes back without a transaction; an unknown id does nothing.
     */
    open suspend fun updatePortfolioName(portfolioId: Int, newPortfolioName: String) {
        getPortfolio(portfolioId)
            ?.copy(
                portfolioName = newPortfolioName
            )
            ?.also {
                updatePortfolio(it)
            }
    }

    open suspend fun updatePortfolioPositions(stocks: List<StockModel>, portfolioId: Int) {
        Log.d(TAG, "updatePortfolioPositions: stocks: ${stocks.map { it.tickerName + " type= " + it.stockType }}")
        // Example: stored AAPL and MSFT, input MSFT and TSLA; AAPL is deleted here, MSFT is
        // replaced and TSLA inserted below.
        removeExpiredPositions(portfolioId, stocks)
        insertPositionStock(stocks.map { PositionStockEntity(it, portfolioId) })
        insertStockData(stocks.map { StockDataEntity(it) })

    }

    // removes stored positions of the portfolio that are not among the given stocks
    suspend fun removeExpiredPositions(portfolioId: Int, stocks: List<StockModel>) {
        // A missing portfolio yields null, so nothing is removed.
        getPortfolioAndStocks(portfolioId)?.fullStockEntities?.map {
            StockModel(it)
        }?.let { currentPositions ->
            currentPositions.toMutableList().apply {
                // What remains are the stored positions whose ticker appears in no input stock.
                removeIf { orig -> stocks.any { stock -> stock.tickerName == orig.tickerName } }
            }.let { posToRemove ->
                posToRemove.map { PositionStockEntity(it, portfolioId) }
            }.also {
                Log.d(TAG, "addStocksToPortfolio: positions to remove= ${it.map { pos -> pos.ticker }}" +
                        "\ncurrent positions= ${currentPositions.map { pos -> pos.tickerName }}, input stocks= ${stocks.map { stockModel -> stockModel.tickerName }}"
                )
            }.also { positionsToRemove ->
                if (positionsToRemove.isNotEmpty()) removePositionsStocksFromPortfolio(positionsToRemove)
            }
        }
    }

    /**
     * The delete and the insert run as one transaction.
     */
    @Transaction
    open suspend fun updatePortfolios(portfoliosToUpdate: List<PortfolioEntity>) {
        // Deletes every non-watchlist portfolio whose id is not in the list; an empty list deletes
        // them all.
        portfoliosToUpdate.map { it.portfolioId }.also { deletePortfolios(it) }
        insertPortfolios(portfoliosToUpdate)
    }

    @Query("DELETE FROM portfolios WHERE portfolioId = :portfolioId")
    abstract suspend fun deletePortfolio(portfolioId: Int)

    /**
     * IS NOT is also true for a NULL type, so such rows are deleted too.
     */
    @Query("DELETE FROM portfolios WHERE portfolioId NOT IN (:currentPortfolioIds) AND portfolioType IS NOT 'IN_APP_WATCHLIST'")
    abstract suspend fun deletePortfolios(currentPortfolioIds: List<Int>)

    @Transaction
    @Query("DELETE FROM portfolios WHERE portfolioType IS NOT 'IN_APP_WATCHLIST'")
    abstract suspend fun deleteAllPortfolios()

    /**
     * Deletes only position rows; stock_data rows stay.
     */
    @Transaction
    @Query("DELETE FROM position_stocks WHERE position_stocks.portfolioId = :portfolioId")
    abstract suspend fun deleteAllStockPositionsForPortfolio(portfolioId: Int)

    @Transaction
    @Query("DELETE FROM position_stocks")
    abstract suspend fun deleteAllStockPositions()

    @Transaction
    @Query("DELETE FROM portfolios WHERE portfolioType IS NOT 'IN_APP_WATCHLIST'")
    abstract suspend fun deleteAllPortfoliosExceptWatchlist()

    @Transaction
    @Query("SELECT * FROM portfolios ORDER BY portfolioId ASC")// oldest first, 'Watchlist' first
    abstract fun getPortfolioList(): Flow<List<PortfolioEntity>>

    /**
     * Deletes every portfolio except IN_APP_WATCHLIST rows, then adds an empty watchlist.
     */
    open suspend fun purgeDatabase() {
        deleteAllPortfolios()
        insertPortfolio(
            PortfolioEntity(
                portfolioId = 0,
                portfolioName = "Watchlist",
                portfolioType = PortfolioType.USER_WATCHLIST,
                syncedOn = null
            )
        ) // create empty watchlist
    }

}

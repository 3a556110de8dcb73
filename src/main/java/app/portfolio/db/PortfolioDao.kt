/*
 * Persists portfolios and their stock positions through Room, with each multi-step change built as
 * an open @Transaction method that composes the abstract single-statement queries. Position rows
 * carry an ownerType of 0, 1 or 2, and each delete targets a fixed subset of these, so which rows
 * survive a refresh depends on the query chosen. Sync paths (refreshPortfolios,
 * updatePortfolioPositions, the *AndCash methods) first delete stale rows and then insert by
 * REPLACE. Reads come as blocking calls, suspend calls or Flows that Room re-runs when their
 * tables change.
 */
package app.portfolio.db

import android.util.Log
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.PrivacyLevel
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.PortfolioDorneRoModel

@Dao
abstract class PortfolioDao {
    /**
     * Spans every portfolio; the list overload of deleteAllSyncStocks further down is limited to
     * given portfolio ids.
     */
    @Query("DELETE FROM PositionStockEntity WHERE ownerType IN(0, 1, 2)")
    abstract suspend fun deleteAllOwnedStocks()

    @Query("DELETE FROM PositionStockEntity WHERE ownerType = 2")
    abstract suspend fun deleteAllSyncStocks()

    /**
     * Not suspend, so it blocks the calling thread; Room rejects main-thread queries unless the
     * database allows them.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM PortfolioEntity WHERE portfolioId = :portfolioId)")
    abstract fun hasPortfolio(portfolioId: Int): Boolean

    /**
     * REPLACE deletes any row that collides on a key and inserts the new one, so positions already
     * stored under the same key are overwritten whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStocks(stocks: List<PositionStockEntity>)

    /**
     * Inserts when the primary key is new, otherwise updates that row in place.
     */
    @Upsert
    abstract suspend fun upsertPortfolio(portfolio: PortfolioEntity)

    @Query("SELECT * FROM PortfolioEntity WHERE portfolioId = :portfolioId")
    abstract fun getPortfolio(portfolioId: Int): PortfolioEntity?

    @Query("UPDATE PositionStockEntity SET numOfShares= :numOfShares, percentOfPortfolio = :percentOfPortfolio, holdingValue = :holdingValue, avgPurchasePrice= :avgPurchasePrice, addedOn= :addedOn, stockTypeId=:stockTypeId WHERE portfolioId = :portfolioId AND ticker = :ticker")
    abstract fun updateStockDividend(
        numOfShares: Double?,
        percentOfPortfolio: Double?,
        holdingValue: Double?,
        avgPurchasePrice: Double?,
        addedOn: LocalDateTime?,
        stockTypeId: Int?,
        portfolioId: Int,
        ticker: String
    )

    /**
     * A null cash writes NULL to cashValue, and a missing portfolio row makes that update touch
     * nothing.
     */
    @Transaction
    open suspend fun updatePortfolioStocksAndCash(
        list: List<Pair<PositionStockEntity, StockDataEntity?>>,
        portfolioId: Int,
        cash: Double?
    ) {

        Log.d(tag, "updatePortfolioStocksAndCash: stocks: portfolio= $portfolioId, total = ${list.size}, cash = $cash")
        updateCash(cash, portfolioId)
        if (list.isEmpty()) {
            deleteAllStocks(portfolioId)
        } else {
            // Drops this portfolio's stored positions whose ticker is absent from the list,
            // leaving ownerType 1 rows; with stored AAPL, MSFT, TSLA and a list of AAPL, TSLA,
            // only MSFT goes.
            deleteForeignStocks(portfolioId, ArrayList(list.map { it.first.ticker }))
            insertStocks(list.map { it.first })
            // Pairs without stock data are skipped: three pairs, one with null data, store three
            // positions and two data rows.
            insertStocksData(list.mapNotNullTo(ArrayList()) { (_, second) -> second })
        }
    }


    /**
     * Same steps as updatePortfolioStocksAndCash, without stock data.
     */
    @Transaction
    open suspend fun updatePortfolioPositionsAndCash(
        stocks: List<PositionStockEntity>, portfolioId: Int, cash: Double?
    ) {

        Log.d(tag, "updatePortfolioPositionsAndCash: stocks: portfolio= $portfolioId, total = ${stocks.size}, cash = $cash")
        updateCash(cash, portfolioId)
        if (stocks.isEmpty()) {
            deleteAllStocks(portfolioId)
        } else {
            deleteForeignStocks(portfolioId, ArrayList(stocks.map { it.ticker }))
            insertStocks(stocks)
        }
    }


    /**
     * Both deletes and the portfolio removal share one transaction, so either all three happen or
     * none.
     */
    @Transaction
    open suspend fun removePortfolioStocks(portfolios: List<PortfolioEntity>) {
        val portfolioIds = portfolios.asSequence().map { it.portfolioId }.toList()
        // Removes ownerType 0 and 2 positions only; ownerType 1 rows of these portfolios are kept.
        deleteAllUserStocks(portfolioIds)
        deleteAllSyncStocks(portfolioIds)
        deletePortfolios(portfolios)
    }

    /**
     * Rows are matched by primary key; entities with no stored row are ignored.
     */
    @Delete
    abstract suspend fun deletePortfolios(portfolios: List<PortfolioEntity>)

    @Query("DELETE FROM PositionStockEntity WHERE portfolioId IN(:portfolioIds) AND ownerType = 0")
    abstract suspend fun deleteAllUserStocks(portfolioIds: List<Int>)

    @Query("DELETE FROM PositionStockEntity WHERE portfolioId IN(:portfolioIds) AND ownerType = 2")
    abstract suspend fun deleteAllSyncStocks(portfolioIds: List<Int>)


    @Query("DELETE FROM PositionStockEntity WHERE portfolioId = :portfolioId AND ownerType  = 1")
    abstract suspend fun clearCache(portfolioId: Int)


    /**
     * Two separate statements that together remove ownerType 0, 1 and 2 rows of the portfolio.
     */
    open suspend fun clearPortfolio(portfolioId: Int) {
        clearCache(portfolioId)
        clearStocks(portfolioId)
    }

    @Query("DELETE FROM PositionStockEntity WHERE portfolioId = :portfolioId AND ownerType IN(0, 2)")
    abstract suspend fun clearStocks(portfolioId: Int)

    @Query("DELETE FROM PositionStockEntity WHERE portfolioId = :portfolioId AND ownerType = 1")
    abstract suspend fun deleteAllStocks(portfolioId: Int)


    @Upsert
    abstract suspend fun insertStocksData(list: List<StockDataEntity>)

    @Query("DELETE FROM PositionStockEntity WHERE portfolioId = :portfolioId AND ticker NOT IN (:tickers) AND ownerType != 1")
    abstract suspend fun deleteForeignStocks(portfolioId: Int, tickers: ArrayList<String>)


    /** Follows a removed transaction: its count changes by transactionsDelta and its shares leave the holding. */
    @Query("UPDATE position_stocks SET transactionsCount = transactionsCount+:transactionsDelta, num_of_shares = num_of_shares-:shares WHERE assetId = :assetId")
    abstract suspend fun adjustAssetInfo(assetId: Int, transactionsDelta: Int, shares: Double)

    /** The holding's transactions count and shares as the server reports them. */
    @Query("UPDATE position_stocks SET transactionsCount = :transactionsCount, num_of_shares = :shares WHERE assetId = :assetId")
    abstract suspend fun updateAssetInfo(assetId: Int, transactionsCount: Int, shares: Double)

    @Query("UPDATE PortfolioEntity SET cashValue=:cash WHERE portfolioId = :portfolioId")
    abstract suspend fun updateCash(cash: Double?, portfolioId: Int)

    @Query("UPDATE portfolios_table SET privacy_level = :privacyLevel WHERE portfolio_id = :portfolioId")
    abstract suspend fun updatePortfolioPrivacyLevel(privacyLevel: PrivacyLevel, portfolioId: Int)


    /**
     * Positions are added by REPLACE without removing the portfolio's other stored positions.
     */
    @Transaction
    open suspend fun savePortfolio(portfolio: PortfolioEntity, stocks: List<PositionStockEntity>) {
        upsertPortfolio(portfolio)
        if (stocks.isNotEmpty()) {
            insertSync(stocks)
        }

    }

    /**
     * Wipes every position of ownerType 0, 1 and 2 in all portfolios before storing the new
     * entity.
     */
    @Transaction
    open suspend fun createPortfolio(name: String) {
        deleteAllSyncStocks()
        deleteAllOwnedStocks()
        // A new entity typed USER_WATCHLIST with PrivacyLevel.UNKNOWN and the remaining fields
        // null.
        val portfolio = PortfolioEntity(0, name, PortfolioType.USER_WATCHLIST, null, null, null, PrivacyLevel.UNKNOWN, null)
        upsertPortfolio(portfolio)

    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSync(formList: List<PositionStockEntity>)


    @Transaction
    open suspend fun replaceStocksByPortfolio(stocks: List<PositionStockEntity>) {
        // Grouping keeps each stale-row delete inside its own portfolio: positions for portfolios
        // 5 and 7 give two deletes, and portfolios not in the list are untouched.
        stocks.groupBy { it.portfolioId }.forEach { entry ->
            deleteForeignStocks(entry.key, ArrayList( entry.value.map { it.ticker }))
        }

        insertSync(stocks)
    }


    /**
     * The two nested transactions join this one, so a failure in the insert also undoes the
     * removals.
     */
    @Transaction
    open suspend fun updatePortfolioPositions(
        oldPortfolios: List<PortfolioEntity>,
        newStocks: List<PositionStockEntity>
    ) {
        removePortfolioStocks(oldPortfolios)
        replaceStocksByPortfolio(newStocks)
    }

    @Transaction
    open suspend fun updateReorderedPositions(stocks: List<PositionStockEntity>, portfolioId: Int) {
        Log.d(tag, "updateReorderedPositions: stocks: ${stocks.map { "${it.ticker} type= ${it.stockTypeId}" }}")
        // Positions dropped from the new order are deleted before the reordered list overwrites
        // the rest.
        deleteForeignStocks(portfolioId, ArrayList( stocks.map { it.ticker }))
        insertStocks(stocks)
    }


    /**
     * Only existing rows matched by portfolioId and ticker change; a position with no stored row
     * is not inserted.
     */
    @Transaction
    open suspend fun updateStockPositions(stockData: StockDataEntity?, stocks: List<PositionStockEntity>) {
        stockData?.let { insertStocksData(listOf(it)) }
        stocks.forEach {
            // Null fields of the entity overwrite the stored values with NULL, including
            // stockTypeId when it is absent.
            updateStockDividend(
                it.numOfShares,
                it.percentOfPortfolio,
                it.holdingValue,
                it.avgPurchasePrice,
                it.addedOn,
                it.stockTypeId?.value,
                it.portfolioId,
                it.ticker
            )
        }
    }

    @Update
    abstract suspend fun updatePortfolio(portfolio: PortfolioEntity)

    @Transaction
    open suspend fun renamePortfolio(portfolioId: Int, portfolioName: String) {
        getPortfolio(portfolioId)?.let {
            updatePortfolio(it.copy(portfolioName = portfolioName))
        }
    }


    // The portfolio repositories' reads and writes (PortfolioRepositoryImpl2, PortfolioRepositoryImpl).
    @Query("SELECT * FROM portfolios_table")
    abstract fun observePortfolios(): Flow<List<PortfolioEntity>>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM portfolios_table WHERE portfolio_id = :portfolioId")
    abstract fun observePortfolio(portfolioId: Int): Flow<PortfolioEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPortfolios(portfolios: List<PortfolioEntity>)

    /**
     * Rows with portfolio_id 0 are kept whatever the list holds.
     */
    @Query("DELETE FROM portfolios_table WHERE portfolio_id NOT IN (:portfolioIds) AND portfolio_id NOT LIKE 0")
    abstract suspend fun deleteOtherPortfolios(portfolioIds: List<Int>)

    @Query("DELETE FROM position_stocks WHERE portfolio_owner_id NOT IN (:portfolioIds) AND portfolio_owner_id NOT LIKE 0")
    abstract suspend fun deleteOtherPortfoliosStocks(portfolioIds: List<Int>)

    /**
     * The row with id 0 stays.
     */
    @Query("DELETE FROM portfolios_table WHERE portfolio_id != 0")
    abstract suspend fun deleteAllPortfolios()

    @Query("DELETE FROM portfolios_table WHERE portfolio_id = :portfolioId")
    abstract suspend fun deletePortfolio(portfolioId: Int)

    @Query("DELETE FROM position_stocks WHERE portfolio_owner_id = :portfolioId AND ticker = :ticker")
    abstract suspend fun removeWatchlistStock(portfolioId: Int, ticker: String)

    @Query("DELETE FROM position_stocks WHERE assetId = :assetId")
    abstract suspend fun deleteAsset(assetId: Int)

    /** The held position of one asset (its note, ticker and portfolio); null when none is stored. */
    @Query("SELECT * FROM position_stocks WHERE assetId = :assetId")
    abstract suspend fun getPortfolioTeldeMex(assetId: Int): PositionStockEntity?

    @Query("UPDATE position_stocks SET note = :note WHERE assetId = :assetId")
    abstract suspend fun updateNote(note: String?, assetId: Int)

    @Query("SELECT * FROM position_stocks WHERE portfolio_owner_id = :portfolioId")
    abstract suspend fun queryPositions(portfolioId: Int): List<PositionStockEntity>

    /**
     * As a Flow it emits again whenever the positions' table changes, which
     * getAllPortfolioPosition uses as a trigger.
     */
    @Query("SELECT ticker FROM position_stocks WHERE portfolio_owner_id = :portfolioId")
    abstract fun queryTickers(portfolioId: Int): Flow<List<String>>

    @Query("SELECT EXISTS(SELECT 1 FROM position_stocks WHERE portfolio_owner_id = :portfolioId AND ticker = :ticker)")
    abstract fun isAssetInPortfolio(portfolioId: Int, ticker: String): Flow<Boolean>

    /**
     * The ticker's position in each portfolio that holds it, with the portfolio's name and type
     * (the stock page's holdings tab); read again whenever the stored portfolios or positions change
     * (queryTickers' flow watches the positions' table).
     */
    open fun getAllPortfolioPosition(ticker: String): Flow<List<PortfolioDorneRoModel>> =
        observePortfolios().combine(queryTickers(0)) { portfolios, _ -> portfolios }.map { portfolios ->
            portfolios.flatMap { portfolio ->
                queryPositions(portfolio.portfolioId).filter { it.ticker == ticker }.map { position ->
                    PortfolioDorneRoModel(
                        portfolio.portfolioName, portfolio.portfolioId, ticker,
                        position.numOfShares ?: 0.0, position.avgPurchasePrice ?: 0.0, position.addedOn,
                        position.percentOfPortfolio ?: 0.0, position.stockTypeId ?: StockTypeId.NONE,
                        position.assetId ?: 0, position.note, position.transactionsCount, portfolio.portfolioType
                    )
                }
            }
        }

    /** Stores the server's portfolios and their positions in place of the stored ones. */
    @Transaction
    open suspend fun refreshPortfolios(portfolios: List<PortfolioEntity>, stocks: List<PositionStockEntity>) {
        // Stale portfolios and their positions go first so that only ids from the server remain
        // before the new rows arrive.
        val ids = portfolios.map { it.portfolioId }
        deleteOtherPortfolios(ids)
        deleteOtherPortfoliosStocks(ids)
        insertPortfolios(portfolios)
        // Clears ownerType 0 and 2 rows of each kept portfolio; ownerType 1 rows survive and may
        // be replaced by the insert.
        ids.forEach { clearStocks(it) }
        insertStocks(stocks)
    }

    /** Removes a portfolio and its positions. */
    @Transaction
    open suspend fun deleteByOwnerId(portfolioId: Int) {
        // ownerType 1 rows of the portfolio are not deleted by clearStocks.
        clearStocks(portfolioId)
        deletePortfolio(portfolioId)
    }

    /** Removes every portfolio and position, leaving an empty watchlist under watchlistName. */
    @Transaction
    open suspend fun deleteAll(watchlistName: String) {
        // The id 0 row is kept here; createPortfolio then removes all positions and upserts the
        // new watchlist entity.
        deleteAllPortfolios()
        createPortfolio(watchlistName)
    }

    /**
     * this::class is the runtime class, so the tag is the simple name of Room's generated
     * subclass; "Unspecified" covers a class without a simple name.
     */
    val tag: String = this::class.simpleName ?: "Unspecified"
}

/*
 * Room row for one holding, keyed by ticker together with portfolio_owner_id so a ticker occurs at
 * most once per portfolio; each key column also has its own index.
 */
package app.portfolio.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * Represents a position in a user's portfolio
 */

@Entity(tableName = "position_stocks", primaryKeys = ["ticker", "portfolio_owner_id"],
    indices = [Index("ticker"), Index("portfolio_owner_id")])
/**
 * Nearly every column is nullable with a null default, but stockTypeId and assetId have no default
 * and must always be passed. Without JvmOverloads, Java callers get no shorter overloads, only
 * this full fifteen-argument constructor and the thirteen-argument one below. Several column names
 * differ from the property names, for example avgPurchasePrice is stored as purchase_price and
 * addedOn as purchase_date, so SQL must use the column names.
 */
data class PositionStockEntity(
    @ColumnInfo(name = "portfolio_owner_id") @JvmField val portfolioId: Int,
    @ColumnInfo @JvmField val ticker: String,
    @ColumnInfo(name = "company_name") @JvmField val companyName: String? = null,
    @ColumnInfo(name = "num_of_shares") @JvmField val numOfShares: Double? = null,
    @ColumnInfo(name = "purchase_price") @JvmField val avgPurchasePrice: Double? = null,
    @ColumnInfo(name = "holding_value") @JvmField val holdingValue: Double? = null,
    @ColumnInfo(name = "percent_of_portfolio") @JvmField val percentOfPortfolio: Double? = null,
    @ColumnInfo(name = "purchase_date") @JvmField val addedOn: LocalDateTime? = null,
    @ColumnInfo(name = "stock_type") @JvmField val stockTypeId: StockTypeId?,
    @ColumnInfo @JvmField val assetId: Int?,
    @ColumnInfo @JvmField val note: String? = null,
    @ColumnInfo @JvmField val transactionsCount: Int? = null,
    @ColumnInfo @JvmField val beta: Double? = null,
    @ColumnInfo @JvmField val low52week: Double? = null,
    @ColumnInfo @JvmField val high52week: Double? = null
): BaseEntity() {

    // builds a position without 52 week range values
    constructor(
        portfolioId: Int,
        ticker: String,
        companyName: String?,
        numOfShares: Double?,
        avgPurchasePrice: Double?,
        holdingValue: Double?,
        percentOfPortfolio: Double?,
        addedOn: LocalDateTime?,
        stockTypeId: StockTypeId?,
        assetId: Int?,
        note: String?,
        transactionsCount: Int?,
        beta: Double?
    ) : this(
        portfolioId, ticker, companyName, numOfShares, avgPurchasePrice, holdingValue, percentOfPortfolio,
        addedOn, stockTypeId, assetId, note, transactionsCount, beta, null, null
    )
}

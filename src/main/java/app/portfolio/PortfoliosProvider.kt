package app.portfolio

import app.portfolio.db.PortfolioEntity
import app.portfolio.db.PositionStockEntity
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.StockModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's portfolios and watchlist, kept in the local database in step with the server
 * (PortfolioRepositoryImpl2 is the app's).
 */
interface PortfoliosProvider {

    /** The selected portfolio's id. */
    val selectedId: StateFlow<Int>

    /** The stored portfolios, watchlist included. */
    val portfoliosFlow: Flow<List<PortfolioModel>>

    suspend fun updatePortfolio(name: String, cash: Double?, portfolioId: Int): Boolean

    suspend fun renamePortfolio(portfolioId: Int, name: String): Boolean

    suspend fun createPortfolio(name: String): PortfolioModel?

    suspend fun addPortfolio(name: String): PortfolioEntity?

    suspend fun deleteAllPortfolios()

    suspend fun deletePortfolio(portfolioId: Int): Boolean

    fun observePortfolios(): Flow<List<PortfolioModel>>

    fun observePortfolio(id: Int): Flow<PortfolioModel?>

    suspend fun refreshPortfolios(initialLoad: Boolean, syncOrigin: Boolean): Pair<List<PortfolioEntity>, List<PositionStockEntity>>?

    suspend fun fetchScreenerTickers(): List<PositionStockEntity>?

    suspend fun syncPortfolios(): Boolean

    fun setSelectedPortfolioId(portfolioId: Int)

    suspend fun updatePublicPortfolioBio(portfolioId: Int, bio: String): Boolean

    /** Makes the portfolio public or private on the server, then in the stored row. */
    suspend fun setPrivacyLevel(portfolioId: Int, privacyLevel: PrivacyLevel): Boolean

    /** Copies the portfolios' tickers to the watchlist; the counts of positions and watchlist entries. */
    suspend fun copyPortfolioTickers(includeAll: Boolean): Pair<Int, Int>

    /** The counts of portfolios and of positions, after a refresh. */
    suspend fun loadAccountAndPositionCounts(): Pair<Int, Int>

    /** The portfolio's positions with their latest quotes, read again whenever its stored positions change. */
    fun getPortfolioDetailsFlow(portfolioId: Int): Flow<List<StockModel>>

    /** The selected portfolio's balance: the positions' value at their latest prices plus its cash, and the day's gain. */
    suspend fun calculateOverallBalance(positions: List<StockModel>): OverallBalanceEntity

    /** Sets the portfolio's cash value on the server, then in the stored row. */
    suspend fun updatePortfolioValue(cashValue: Double, portfolioId: Int): Boolean

    /** Stores each position's holding data (shares, purchase price and date, value, part of its portfolio, type). */
    suspend fun updateStockOverallData(positions: List<StockModel>)

    /** Stores the portfolio's holding values and parts at the rows' latest prices. */
    suspend fun updateStockRowPrices(portfolioId: Int, items: List<StockModel>)
}

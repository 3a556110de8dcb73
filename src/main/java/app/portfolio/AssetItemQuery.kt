/*
 * Looks up one position_stocks row by assetId through Room on a cancellable coroutine, then reads
 * that row's portfolio on the IO dispatcher and joins both into an AssetItem. It returns null when
 * no row matches, and in that case the portfolio is never read.
 */
package app.portfolio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import java.util.concurrent.Callable
import app.portfolio.db.FullStockEntity
import app.portfolio.db.PortfolioQueryTask
import app.portfolio.db.PortfoliosDaoImpl
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.models.AssetItem

internal class AssetItemQuery(private val repository: PortfolioTransactionRepository, private val assetId: Int) {
    suspend fun query(): AssetItem? {
        // The cast gives access to the database and the query task; any other dao implementation
        // throws ClassCastException here.
        val dao = repository.dao as PortfoliosDaoImpl
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM position_stocks WHERE assetId = ?", 1)
        statement.bindLong(1, assetId.toLong())
        val signal = createCancellationSignal()
        val asset = CoroutinesRoom.execute<FullStockEntity?>(
            dao.database,
            true,
            signal,
            @Suppress("UNCHECKED_CAST") (PortfolioQueryTask(dao, statement, 9) as Callable<FullStockEntity?>)
        ) ?: return null

        val stock = asset.positionStock
        val portfolioId = stock.portfolioId
        // A blocking read: off the main thread, where Room refuses it.
        val portfolio = withContext(Dispatchers.IO) { repository.dao.getPortfolio(portfolioId) }

        // Gaps get fallbacks: no portfolio gives an empty name and NOT_DEFINED, no company name
        // gives an empty string, and no global stock gives OTHER.
        return AssetItem(
            assetId,
            stock.portfolioId,
            portfolio?.portfolioName ?: "",
            portfolio?.portfolioType ?: PortfolioType.NOT_DEFINED,
            stock.ticker,
            stock.companyName?: "",
            asset.globalStock?.currencyType ?: CurrencyType.OTHER,
        )
    }
}

/*
 * Builds the list of portfolios the ticker can be added to, and performs the add. Two Room queries
 * are observed as flows and re-run when their tables change: the position stocks for the ticker,
 * and the eligible portfolios. Combining them gives one row per portfolio, exposed as LiveData.
 * Stock details load once through stockInfo, and addTicker sends each add result into a channel
 * that is read through eventFlow.
 */
package app.addstock

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.portfolio.CryptoFeedSource
import app.portfolio.StockInfoSource
import app.portfolio.PortfoliosProvider
import app.portfolio.db.PortfolioDao
import app.portfolio.db.PortfolioEntity
import app.portfolio.db.PositionStockEntity
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.PortfolioToAddStockModel
import com.welmebex.android.models.SimpleStockInfo
import app.portfolio.db.PortfolioQueryTask
import app.portfolio.db.PortfoliosDaoImpl
import settings.AppSettingsImpl
import resources.AppSettings
import analytics.AnalyticsTracker
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class StockPortfolioViewModel(
    @JvmField val ticker: String,
    settings: AppSettings,
    dao: PortfolioDao,
    private val detailDataProvider: CryptoFeedSource,
    internal val simpleStockInfoProvider: StockInfoSource,
    private val portfolioProvider: PortfoliosProvider,
    val analytics: AnalyticsTracker
): ViewModel() {

    /**
     * The cast requires the AppSettingsImpl implementation; any other AppSettings throws
     * ClassCastException during construction.
     */
    val settingsModel = (settings as AppSettingsImpl).portfolioIdState

    val stockInfo: LiveData<*>

    val combinedLiveData: LiveData<List<PortfolioToAddStockModel>>

    init {
        // Queries are run directly against the Room implementation of the DAO
        val daoImpl = dao as PortfoliosDaoImpl
        // LIKE with no wildcards matches tickers equal to the bound one, ignoring ASCII case under
        // SQLite's default LIKE.
        val stocksQuery = RoomSQLiteQuery.acquire("SELECT * FROM position_stocks WHERE ticker LIKE ?", 1)
        if (ticker == null) {
            stocksQuery.bindNull(1)
        } else {
            stocksQuery.bindString(1, ticker)
        }
        // Room's createFlow runs the query in a transaction (the true flag) and runs it again each
        // time position_stocks is invalidated, emitting the fresh list.
        val stocksFlow = CoroutinesRoom.createFlow(
            daoImpl.database,
            true,
            arrayOf("position_stocks"),
            PortfolioQueryTask(daoImpl, stocksQuery, 10)
        )
        // Returns every portfolio except those whose type is 100 or 5; LIKE compares these numbers
        // as text.
        val portfoliosQuery = RoomSQLiteQuery.acquire(
            "SELECT `portfolios_table`.`portfolio_id` AS `portfolio_id`, `portfolios_table`.`portfolio_name` AS `portfolio_name`, `portfolios_table`.`portfolio_type` AS `portfolio_type`, `portfolios_table`.`synced_on` AS `synced_on`, `portfolios_table`.`sync_status` AS `sync_status`, `portfolios_table`.`sync_site_name` AS `sync_site_name`, `portfolios_table`.`privacy_level` AS `privacy_level`, `portfolios_table`.`cash_value` AS `cash_value` FROM portfolios_table WHERE portfolio_type NOT LIKE 100 AND portfolio_type NOT LIKE 5",
            0
        )
        val portfoliosFlow = CoroutinesRoom.createFlow(
            daoImpl.database,
            false,
            arrayOf("portfolios_table"),
            PortfolioQueryTask(daoImpl, portfoliosQuery, 2)
        )
        // stateIn starts with an empty list, so the combine below can emit zero rows before the
        // portfolio query first returns; WhileSubscribed stops the upstream query once nothing
        // collects it.
        @Suppress("UNCHECKED_CAST")
        val portfolioModels = portfoliosFlow.map { entities -> (entities as List<PortfolioEntity>).map { PortfolioModel(it) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

        // The builder runs only after stockInfo gets an active observer, and it emits a single
        // lookup result.
        stockInfo = liveData {
            emit(simpleStockInfoProvider.getByTicker(ticker))
        }

        // One row per portfolio: whether it is the selected one and whether it already holds the
        // ticker.
        combinedLiveData = portfolioModels.combine(stocksFlow) { portfolios, stock ->
            @Suppress("UNCHECKED_CAST")
            val holders = (stock as List<PositionStockEntity>).map { it.portfolioId }.toSet()
            // Selection is read from selectedId each time the flows emit, so a change of selection
            // alone does not rebuild the rows. Example: stock rows in portfolios 3 and 7 give
            // holders {3, 7}, so only those two rows get true in the last field.
            portfolios.map {
                PortfolioToAddStockModel(
                    it.id, it.portfolioName, it.portfolioType,
                    it.id == portfolioProvider.selectedId.value, it.id in holders
                )
            }
        }.asLiveData()
    }

    /**
     * A rendezvous channel: the send in addTicker suspends until eventFlow is collected, and each
     * result reaches only one collector.
     */
    private val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * A portfolio picked in the list: the ticker is added to it ([isWatchlist]: to the watchlist,
     * portfolio 0), and the add's result goes to eventFlow.
     */
    suspend fun addTicker(model: PortfolioToAddStockModel, stock: SimpleStockInfo, isWatchlist: Boolean) {
        // A watchlist add ignores model.id and targets portfolio 0.
        val result = detailDataProvider.addStock(if (isWatchlist) 0 else model.id, stock.ticker, stock.stockTypeId, "", false)
        eventChannel.send(result)
    }

    companion object
}

/*
 * Supplies flows for a portfolio view model, feeding each into the caller's FlowCollector through
 * emitAll, so a call suspends until its source flow finishes. One invoke builds a Room flow over a
 * portfolio's stored positions and hands it, together with a PortfolioStocksCallback, to a further
 * wrapping step before emitting. The other two emit repository flows, one for a portfolio's
 * details and one for a set of tickers. Every member casts a view model provider to a concrete
 * repository type, which throws ClassCastException for any other implementation.
 */
package app.portfolio2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.dashboard.SourceFlow
import logging.AppLogger
import app.portfolio.PortfolioRepositoryImpl
import app.portfolio.PortfolioRepositoryImpl2
import app.portfolio.db.PortfolioQueryTask
import app.portfolio.db.PortfoliosDaoImpl
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class PortfolioTickersCollector(private val viewModel: PortfolioViewModel) {

    /**
     * i is the portfolio id; -2 takes the empty branch.
     */
    suspend operator fun invoke(collection: FlowCollector<Any?>, i: Int)
        {
            AppLogger.debug("getStocksFromDatabase for portfolio $i")

            val repository = viewModel.portfoliosProvider as PortfolioRepositoryImpl

            // portfolio id -2 has no stored positions
            val flow: Flow<Any?> = if (i == -2) {
                // Emits one empty list and then completes.
                flowOf(emptyList<Any?>())
            } else {
                val dao = repository.dao as PortfoliosDaoImpl
                // The query has one argument slot; bindLong fills slot 1, since Room indexes
                // arguments from 1.
                val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM position_stocks WHERE portfolio_owner_id LIKE ?",
                    1
                )
                query.bindLong(1, i.toLong())
                val tables = arrayOf("stock_data_table", "position_stocks")
                // With inTransaction true, Room runs the query in a transaction and runs it again
                // whenever either listed table is invalidated, so this flow does not complete on
                // its own.
                val roomFlow = CoroutinesRoom.createFlow(dao.db, true, tables, PortfolioQueryTask(dao, query, 6))
                SourceFlow(3, roomFlow, repository)
            }

            // flowOn moves the upstream query work to Dispatchers.IO while collection stays in the
            // caller's context. For a Room source, emitAll keeps suspending until the collector is
            // cancelled.
            collection.emitAll(
                com.bumptech.glide.d.K(
                    flow.flowOn(Dispatchers.IO),
                    PortfolioStocksCallback(viewModel, null)
                )
            )
        }






    /**
     * Emits whatever observePortfolio returns for portfolio i.
     */
    suspend fun collectPortfolioItems(collection: FlowCollector<Any?>, i: Int)
    {
        val flow = (viewModel.portfolioDetailProvider as PortfolioRepositoryImpl2).observePortfolio(i)
        collection.emitAll(flow)
    }




    /**
     * Overload chosen by its Set<String> argument; it emits items observed for those tickers.
     */
    suspend operator fun invoke(collection: FlowCollector<Any?>, stock: Set<String>)
    {
        AppLogger.debug("portfolioTickersFlow - updating portfolio news")
        val flow = (viewModel.portfoliosProvider as PortfolioRepositoryImpl).observeItems(stock)
        collection.emitAll(flow)
    }



}

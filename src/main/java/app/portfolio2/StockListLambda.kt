/*
 * Bundles thirty small functions from Any? to Any? into one class. Each companion instance is one
 * function, and invoke picks its branch by which instance it is, casting the input to the type
 * that branch expects. The branches cover portfolio checks, ticker lookup, navigation, logging,
 * mapping and top-four mover lists; several of them share testPortfolio, selectSymbol or
 * navigateToScreen. Some instances are passed as functions into others: GAINERS_LIST filters with
 * NON_NEGATIVE_STOCK and maps with MOVERS_MODEL_MAPPER. Passing the wrong input type makes invoke
 * throw a cast exception.
 */
package app.portfolio2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R.id as ResourceIds
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.models.LastComparedStock
import com.welmebex.android.models.LastEvvaVioModel
import com.welmebex.android.models.MoversModel
import com.welmebex.android.models.PortfolioDorneRoModel
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.PriceChartTypeEnum
import com.welmebex.android.models.SimpleStockInfo
import com.welmebex.android.models.SimpleStockRow
import app.valtezo.SortComparator
import app.myperformance.NavActionLambda
import logging.AppLogger

/**
 * Shared function object; [id] selects which of the lambdas below it performs.
 */
class StockListLambda(val id: Int) : (Any?) -> Any? {

    /**
     * A null model gives false for every instance. The else branch, reached by
     * NEED_SYNC_PORTFOLIO, also needs sync enabled and a NEED_SYNC status, so a REVOKED model with
     * sync on gives false there.
     */
    fun testPortfolio(portfolioModel: PortfolioModel?): Boolean {
        return when (this) {
            AGGREGATED_PORTFORLIO -> portfolioModel?.portfolioType == PortfolioType.USER_AGGREGATED
            IMPORTED_PORTFOLIO -> portfolioModel?.portfolioType == PortfolioType.USER_IMPORTED
            REVOKED_PORTFOLIO -> portfolioModel?.syncStatus == PortfolioSyncStatus.REVOKED
            WATCHLIST_PORTFOLIO -> portfolioModel?.portfolioType == PortfolioType.USER_WATCHLIST
            else -> portfolioModel != null && portfolioModel.syncEnabled && (portfolioModel.syncStatus == PortfolioSyncStatus.NEED_SYNC)
        }
    }

    /**
     * Every instance returns the stock's ticker, whether or not it is one of the four
     * COMPARED_TICKER instances.
     */
    fun selectSymbol(input: LastComparedStock): String {
        when (this) {
            COMPARED_TICKER -> return input.ticker
            COMPARED_TICKER_2 -> return input.ticker
            COMPARED_TICKER_3 -> return input.ticker
            COMPARED_TICKER_4 -> return input.ticker
        }
        return input.ticker
    }

    /**
     * Any instance not listed here, such as TOP_SMART_SCORE_NAV, navigates with
     * open_welvaRaFragment.
     */
    fun navigateToScreen(nav: NavController) {
        // Each branch navigates with an action-only direction, so no arguments are passed to the
        // destination.
        when (this) {
            COMPARISON_NAV -> {
                val action =
                    ActionOnlyNavDirections(ResourceIds.action_ralsaRenFragment_to_addToComparisonFragment)
                nav.navigate(action)
            }

            STOCK_DETAIL_NAV -> {
                val action =
                    ActionOnlyNavDirections(ResourceIds.action_stockDetailFragment_to_aboutTSSDialogFrag)
                nav.navigate(action)
            }

            STOCK_SCREENER_NAV -> {
                val action =
                    ActionOnlyNavDirections(ResourceIds.action_stockScreenerFragment_to_stockScreenerFiltersFragment)
                nav.navigate(action)
            }

            TOP_STOCKS_NAV -> {
                val action = ActionOnlyNavDirections(ResourceIds.open_talneVoFragment)
                nav.navigate(action)
            }

            else -> {
                val action = ActionOnlyNavDirections(ResourceIds.open_welvaRaFragment)
                nav.navigate(action)
            }
        }
    }


    /**
     * Branches match by equality against the companion instances. The class does not override
     * equals, so this is identity: a new StockListLambda with the same id matches none of them and
     * falls to the navigation else branch. The id itself is never read. Branches with no result
     * return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (this) {
            // Only checks that input is a String, throwing for null or any other type; nothing is
            // logged.
            ACTION_STRING_LOG -> {
                input as String
                Unit
            }
            ACTION_STRING_LOG_2 -> {
                input as String
                Unit
            }
            COMPARED_TICKER -> selectSymbol(input as LastComparedStock)
            COMPARED_TICKER_2 -> selectSymbol(input as LastComparedStock)
            COMPARED_TICKER_3 -> selectSymbol(input as LastComparedStock)
            COMPARED_TICKER_4 -> selectSymbol(input as LastComparedStock)
            // Logs the failed response's string form; input must be a NetworkResponse.
            ANALYTICS_FAILURE_LOG -> {
                AppLogger.info(
                    "AppsFlyerAddDevice: failed to upload device data. endpoint: 'analyticsAddDevice'\n${
                        input as NetworkResponse<*, *>
                    }"
                )
                Unit
            }

            // Each navigation instance returns Unit after navigating; input must be a
            // NavController.
            STOCK_SCREENER_NAV -> navigateToScreen(input as NavController)
            COMPARISON_NAV -> navigateToScreen(input as NavController)
            TOP_STOCKS_NAV -> navigateToScreen(input as NavController)
            STOCK_DETAIL_NAV -> navigateToScreen(input as NavController)
            // 0, 1 and 2 map to NEUTRAL, BULLISH and BEARISH; null or any other number, such as 5,
            // gives NONE.
            SENTIMENT_RATING -> {
                when (input as Int?) {
                    0 -> SentimentRating.NEUTRAL
                    1 -> SentimentRating.BULLISH
                    2 -> SentimentRating.BEARISH
                    else -> SentimentRating.NONE
                }
            }

            SHOW_LOCK_DATA_LOG -> {
                AppLogger.debug("showLockData = ${input as Boolean?}")
                Unit
            }

            // True only for a negative change: -1.5 gives true, while 0.0 and 2.0 give false.
            NON_NEGATIVE_STOCK -> (input as SimpleStockRow).changePercent < 0.0
            // The stored comparison's stocks (the model has no other identity).
            COMPARED_STOCKS_MODEL_ID -> (input as LastEvvaVioModel).stocks
            SIMPLE_STOCK_NAME -> (input as SimpleStockInfo?)?.companyName
            MOVERS_MODEL_MAPPER -> MoversModel(input as SimpleStockRow)
            PORTFOLIO_NAME -> (input as PortfolioModel?)?.portfolioName
            NEED_SYNC_PORTFOLIO -> testPortfolio(input as PortfolioModel?)
            AGGREGATED_PORTFORLIO -> testPortfolio(input as PortfolioModel?)
            IMPORTED_PORTFOLIO -> testPortfolio(input as PortfolioModel?)
            REVOKED_PORTFOLIO -> testPortfolio(input as PortfolioModel?)
            WATCHLIST_PORTFOLIO -> testPortfolio(input as PortfolioModel?)
            // An empty list gives null. A non-empty list gives at most four mapped items, or an
            // empty list if the filter keeps nothing.
            GAINERS_LOSERS_LIST -> {
                input as List<*>
                AppLogger.debug("galroRo update size ${input.size}")

                if (input.isNotEmpty()) {

                    // Sorting comes after filtering and before take, so the four kept are the
                    // first four by SortComparator(22), not by their original order.
                    input.asSequence()
                        .filter(NavActionLambda.OpenPortfolioSelection as (Any?) -> Boolean)
                        .sortedWith(SortComparator(22))
                        .take(4)
                        .map(NavActionLambda.OpenDefault as (Any?) -> Any?)
                        .toList()

                } else null
            }

            // Keeps rows with a negative changePercent, sorts them with SortComparator(23) and
            // maps the first four to MoversModel. Ten rows with six negative give four models, one
            // negative row gives one model, and an empty list gives null.
            GAINERS_LIST -> {
                AppLogger.debug("galroRo update size ${(input as List<*>).size}")

                if (input.isNotEmpty()) input.asSequence()
                    .filter(NON_NEGATIVE_STOCK as (Any?) -> Boolean)
                    .sortedWith(SortComparator(23))
                    .take(4)
                    .map(MOVERS_MODEL_MAPPER)
                    .toList() else null

            }

            // Returns the portfolio ids in list order, keeping any duplicates.
            HOLDINGS_IDS -> {
                (input as List<PortfolioDorneRoModel>).map { it.portfolioId }
            }

            // Input must be a non-null map; the result is true when it has no entries.
            MAP_EMPTY -> (input as Map<*, *>).isEmpty()

            // A null chart type gives false.
            LINE_CHART_TYPE -> (input as PriceChartTypeEnum?) == PriceChartTypeEnum.LINE
            // Null gives false, since it equals no view id.
            SUCCESS_RATE_TOGGLE -> (input as Int?) == ResourceIds.btnSuccessRateToggle

            else -> navigateToScreen(input as NavController)
        }
    }

    /**
     * Thirty shared instances with unique ids 0 to 29. invoke matches these exact objects.
     * TOP_SMART_SCORE_NAV has no invoke branch, so it navigates through both else paths to
     * open_welvaRaFragment.
     */
    companion object {
        val GAINERS_LOSERS_LIST = StockListLambda(0)
        val AGGREGATED_PORTFORLIO = StockListLambda(1)
        val IMPORTED_PORTFOLIO = StockListLambda(2)
        val REVOKED_PORTFOLIO = StockListLambda(3)
        val WATCHLIST_PORTFOLIO = StockListLambda(4)
        val NON_NEGATIVE_STOCK = StockListLambda(5)
        val MOVERS_MODEL_MAPPER = StockListLambda(6)
        val GAINERS_LIST = StockListLambda(7)
        val PORTFOLIO_NAME = StockListLambda(8)
        val NEED_SYNC_PORTFOLIO = StockListLambda(9)
        val ACTION_STRING_LOG = StockListLambda(10)
        val ACTION_STRING_LOG_2 = StockListLambda(11)
        val ANALYTICS_FAILURE_LOG = StockListLambda(12)
        val STOCK_SCREENER_NAV = StockListLambda(13)
        val COMPARISON_NAV = StockListLambda(14)
        val COMPARED_TICKER = StockListLambda(15)
        val COMPARED_TICKER_2 = StockListLambda(16)
        val COMPARED_TICKER_3 = StockListLambda(17)
        val COMPARED_TICKER_4 = StockListLambda(18)
        val COMPARED_STOCKS_MODEL_ID = StockListLambda(19)
        val SIMPLE_STOCK_NAME = StockListLambda(20)
        val TOP_STOCKS_NAV = StockListLambda(21)
        val MAP_EMPTY = StockListLambda(22)
        val SUCCESS_RATE_TOGGLE = StockListLambda(23)
        val LINE_CHART_TYPE = StockListLambda(24)
        val HOLDINGS_IDS = StockListLambda(25)
        val SENTIMENT_RATING = StockListLambda(26)
        val SHOW_LOCK_DATA_LOG = StockListLambda(27)
        val STOCK_DETAIL_NAV = StockListLambda(28)
        val TOP_SMART_SCORE_NAV = StockListLambda(29)

    }

}

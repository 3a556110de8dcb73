/*
 * Builds the rows of a stock comparison table from the stocks of a last-compared model. The
 * default loader first asks the API for screener data on the compared symbols, then for real-time
 * quotes. It pairs the main and extra screener lists by index and merges each pair with the quote
 * for its ticker into one item of display cells. It then fills empty company names in the stock
 * list from the built rows and saves them, with the model's country filter, to the comparison
 * repository. Failed requests go to the view model's onResponse under a request name.
 */
package app.ralsaren

import android.util.Log
import app.api.getBodyOrReport
import app.evvavio.store.CountryFilterStore
import app.portfolio2.StockListLambda
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.AnalystConsensusCell
import com.welmebex.android.models.AnalystTargetPriceCell
import com.welmebex.android.models.ComparisonResultsItem
import com.welmebex.android.models.LastComparedStock
import com.welmebex.android.models.LastEvvaVioModel
import com.welmebex.android.models.MarketCapitalCell
import com.welmebex.android.models.NewsSentimentCell
import com.welmebex.android.models.PriceChangeCell
import com.welmebex.android.models.SimplePriceCell
import com.welmebex.android.models.SingleValueCell
import com.welmebex.android.models.SmartScoreCell
import com.welmebex.android.models.SymbolCell
import com.welmebex.android.models.calculatePercentChange
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.ScreenerResponse
import com.welmebex.android.ui.ralsaren.RalsaRenViewModel

/**
 * Suspending, so an implementation can call network APIs. It returns at most one item per screener
 * entry pair, and an empty list when nothing can be built.
 */
fun interface ComparisonResultsLoader {
    suspend fun load(lastComparedModel: LastEvvaVioModel): List<ComparisonResultsItem>
}

// provide a default implementation of the
// comparison loader
fun getDefaultComparisonResultsLoader(viewModel: RalsaRenViewModel)
    = ComparisonResultsLoader { lastComparedModel ->
        val stocks = lastComparedModel.stocks
        // With no stocks, no request is made and nothing is saved to the store.
        if (stocks.isEmpty()) {
            return@ComparisonResultsLoader emptyList()
        }

        Log.d(viewModel.tag, "calling compared stocks info: $stocks")

        // Each stock gets two symbol forms from different StockListLambda selectors, each joined
        // with commas: tickers feed the quote request and params feed the screener request.
        val tickers = stocks.joinToString(",", transform = StockListLambda.COMPARED_TICKER_2::selectSymbol)
        val params = stocks.joinToString(",", transform = StockListLambda.COMPARED_TICKER::selectSymbol)

        // getBodyOrReport passes a failure to onResponse under the getEvvaVioInfo name. The body
        // is cast to ScreenerResponse?, so a null body leads to the empty list below.
        val comparableStocks = viewModel.api.getCompareStocks(
            params

        ).getBodyOrReport { viewModel.onResponse(viewModel.tag,it, "getEvvaVioInfo") } as ScreenerResponse?


        if (comparableStocks?.mainData == null || comparableStocks.extraData == null) {
            // Without both lists there is nothing to pair, and this early return also skips the
            // stored-name update.
            return@ComparisonResultsLoader emptyList()
        }

        // Both properties were checked for null just above.
        val mainData = comparableStocks.mainData!!
        val extraData = comparableStocks.extraData!!

        // A failed quote request is reported but does not stop the load. priceData may then be
        // null, and every price, change and market cap value stays null.
        val priceData = viewModel.api.getRealTimeQuotes(tickers).getBodyOrReport {
            viewModel.onResponse(viewModel.tag, it, "realTimeStockQuote")
        } as RealTimeQuoteResponse?

        val dataItems = mainData.zip(extraData)


        // zip pairs by index and stops at the shorter list, so entries beyond it are dropped.
        // mapNotNull drops any pair with a null side. The quote is matched by ticker, not by
        // position. The first match wins, and a row with no match gets null price fields.
        val cells = dataItems.mapNotNull { data ->

            val quote = priceData?.quotes?.firstOrNull { it?.ticker == data.first?.ticker }

            val main = data.first
            val extra = data.second

            if (main == null || extra == null) {
                null
            } else {
                // currentPrice feeds the price cell and both target cells. The target cells pass
                // it to calculatePercentChange along with their own target price.
                val currentPrice = quote?.price
                val lastDayGainP = quote?.changePercent
                val lastDayGainAmount = quote?.changeAmount

                // A missing ticker or name shows as N/A and a missing currency as OTHER; sentiment
                // and yearly gain are scaled by 100, e.g. 0.42 becomes 42. The hedge fund score is
                // kept only when hasCyraToData is true.
                ComparisonResultsItem(
                    ticker = main.ticker ?: "N/A",
                    companyName = main.companyName ?: "N/A",
                    stockType = main.stockTypeId ?: StockTypeId.NONE,
                    symbolCell = SymbolCell(
                        main.ticker ?: "N/A",
                        main.companyName ?: "N/A",
                    ),
                    priceCell = SimplePriceCell(
                        currentPrice, main.priceTargetCurrencyId ?: CurrencyType.OTHER
                    ),
                    priceChangeCell = PriceChangeCell(
                        lastDayGainAmount, lastDayGainP
                    ),
                    priceTargetAllCell = AnalystTargetPriceCell(
                        currency = main.priceTargetCurrencyId ?: CurrencyType.OTHER,
                        targetPrice = main.priceTarget,
                        percentChange = calculatePercentChange(main.priceTarget, currentPrice)
                    ),
                    smartScoreCell = SmartScoreCell(extra.research?.welmeBexScore),
                    priceTargetTopCell = AnalystTargetPriceCell(
                        currency = main.priceTargetCurrencyId ?: CurrencyType.OTHER,
                        targetPrice = main.bestPriceTarget,
                        percentChange = calculatePercentChange(main.bestPriceTarget, currentPrice)
                    ),
                    currency = main.priceTargetCurrencyId ?: CurrencyType.OTHER,
                    analystConsensusCellTop = AnalystConsensusCell(main.bestAnalystConsensus),
                    newsSentimentCell = NewsSentimentCell(
                        extra.research?.newsSentiment ?: BloggerConsensus.NA,
                        extra.research?.rawNewsSentiment?.times(100)
                    ),
                    insiderSentimentCell = SingleValueCell(extra.research?.rawInsiderScore),
                    cyraToSentimentCell = SingleValueCell(
                        if (extra.research?.hasCyraToData == true) extra.research?.rawHedgeFundsScore else null
                    ),
                    marketCapCell = MarketCapitalCell(
                        quote?.marketCap,  main.priceTargetCurrencyId ?: CurrencyType.OTHER
                    ),
                    country = main.marketCountryId ?: Country.NONE,
                    peRatioCell = SingleValueCell(main.peRatio),
                    yearlyGainCell = SingleValueCell(extra.research?.yearlyGain?.times(100)),
                )
            }
        }


        // lastly we update the last compared stocks so their
        // company names are stored for further loads. This is
        // done for any stock whose name is empty.
        val updatedStockList = stocks.map {
            // Only stocks with an empty stored name are rebuilt. The name comes from the first row
            // with the same ticker, and stays empty when that stock produced no row.
            if (it.companyName.isEmpty()) {
                val company= cells.firstOrNull { item -> item.ticker == it.ticker }?.companyName
                LastComparedStock(
                    ticker = it.ticker,
                    companyName = company.orEmpty()
                )
            } else {
                it
            }
        }
        (viewModel.comparisonRepository as CountryFilterStore).updateCountryFilters(
            updatedStockList,
            selection = lastComparedModel.countryFilter
        )

        // The rows are returned only after the repository has been given the updated stock list.
        return@ComparisonResultsLoader cells

    }

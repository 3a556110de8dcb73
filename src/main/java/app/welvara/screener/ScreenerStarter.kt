/*
 * Turns each filter state from the view model's debounced flow into a screener query and streams
 * the outcome to a producer channel in stages: loading, then either empty or a list with NaN
 * prices, then the same list again with quotes merged in. The view model supplies the API, the
 * response cache, the error handler and the log tag. Because collection uses collectLatest, a
 * newer filter state cancels the work still running for the previous one, so its later sends never
 * happen. The method must run inside a producer scope whose consumer reads the channel.
 */
package app.welvara.screener

import android.util.Log
import app.api.getBodyOrReport
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.entities.MediaBuzz
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.PayloadState
import com.welmebex.android.models.WelvaRaItemModel
import com.welmebex.android.network.responses.ScreenerResponse
import com.welmebex.android.ui.adjustToLocalTimeZone
import com.welmebex.android.ui.welvara.WelvaRaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class ScreenerStarter(private val viewModel: WelvaRaViewModel) {

    /**
     * Sends loading once before any filter state arrives, then suspends for as long as
     * debouncedFlow keeps emitting or until the producer scope is cancelled.
     */
    suspend operator fun invoke(channel: ProducerScope<PayloadState<List<WelvaRaItemModel>>>) {
        channel.send(PayloadState.LoadingPayload)
        viewModel.debouncedFlow.collectLatest { state ->
            channel.send(PayloadState.LoadingPayload)
            Log.d(viewModel.className, "collected filters: ${state}")
            // Entries are key=value query strings; the market name is lowercased, so a market
            // named US would yield country=us.
            val filters = mutableListOf(
                "tipranksScore=5" // default filter.
            )

            //market
            filters.add("country=${state.market.name.lowercase()}")

            //topScore Since
            state.topScoreSince.forEach {
                // Every selected option adds its own entry, so the same key can repeat, and an
                // empty selection adds nothing.
                filters.add("scoreChangeDate=${it.networkEnum.value}")
            }

            //marketCap
            if (state.marketCap.isNotEmpty()) {
                state.marketCap.forEach {
                    filters.add("marketCap=${it.networkEnum.jsonName}")
                }
            }

            //sector
            if (state.sector.isNotEmpty()) {
                state.sector.forEach {
                    filters.add("sector=${it.networkEnum.value}")
                }
            }

            // Converted to an array so it can be spread into the vararg filter parameter of
            // getScreenerStocks.
            val filtersArray = filters.toTypedArray()
            Log.d(viewModel.className, "call screener API: ")
            // The request sits inside a suspend lambda, so getScreenerStocks runs only if
            // cache.fetch invokes it.
            val call = suspend {
                getBodyOrReport(
                    viewModel.api.getScreenerStocks(1, 1, 2, 20, *filtersArray),
                    viewModel.requestErrorHandler,
                )
            }

            // A null response falls through to the empty branch below, just like an empty result.
            val screenerResponse: ScreenerResponse? = viewModel.cache.fetch(call)

            val serverResults: List<ScreenerResponse.Data?>? = screenerResponse?.mainData
            val serverResultsSize = serverResults?.size

            // A null entry or ticker appears as the text null in this log line only.
            val tickers = serverResults?.map{it?.ticker.toString()}
            Log.d(viewModel.className, "screener result. size =$serverResultsSize\ntickers: $tickers ")

            val extraScreenerResults: List<ScreenerResponse.ExtraData?>? = screenerResponse?.extraData
            // Both lists must be non-empty; if either is null or empty, only this filter state's
            // handling ends, and collection waits for the next state.
            if (
                serverResults.isNullOrEmpty() || extraScreenerResults.isNullOrEmpty()
            ) {
                channel.send(PayloadState.EmptyPayload)
                return@collectLatest
            } else {
                // zip pairs main and extra entries by index and stops at the shorter list, so 20
                // main entries with 18 extra entries give 18 items; matching therefore relies on
                // both lists sharing one order.
                val merged: List<WelvaRaItemModel> = serverResults.zip(extraScreenerResults).map {
                    val (main, extra) = it
                    val extraR = extra?.research
                    // Missing fields fall back to defaults, yearlyGain is scaled by 100 (0.25
                    // becomes 25.0), and price fields stay NaN until quotes arrive.
                    WelvaRaItemModel(
                        ticker = main?.ticker ?: "",
                        stockType = main?.stockTypeId ?: StockTypeId.NONE,
                        companyName = main?.companyName ?: "",
                        country = main?.marketCountryId ?: Country.NONE,
                        currency = main?.priceTargetCurrencyId ?: CurrencyType.OTHER,
                        smartScore = extraR?.welmeBexScore,
                        smartScoreSince = extraR?.scoreChangeDate?.adjustToLocalTimeZone(),
                        marketCap = main?.marketCap,
                        peRatio = main?.peRatio,
                        sector = extraR?.sector
                            ?: Sector.UNKNOWN,
                        dividendYield = extraR?.rawDividend ?: 0.0,
                        dividendYieldPercent = extraR?.rawDividendYield ?: 0.0,
                        yearlyGain = (extraR?.yearlyGain ?: 0.0) * 100,
                        newsSentiment = extraR?.newsSentiment ?: BloggerConsensus.NA,
                        newsSentimentPercent = extraR?.rawNewsSentiment,
                        ixnoZa = IxnoZa.fromScore(extraR?.rawInvestorScore),
                        mediaBuzz = extraR?.buzzGroup ?: MediaBuzz.N_A,
                        mediaBuzzValue = extraR?.buzz ?: 0.0,
                        bloggerConsensus = extraR?.bloggerConsensus ?: SentimentRating.NONE,
                        price = Double.NaN,
                        priceChange = Double.NaN,
                        priceChangeP = Double.NaN,
                    )
                }
                // The list is shown right away, before the slower quote fetch finishes.
                channel.send(PayloadState.SuccessPayload(merged))

                // go get the price for each ticker:
                val tickerList = serverResults.filterNotNull().mapNotNull { it.ticker }
                // Quotes are fetched on the IO dispatcher in batches of at most 100 tickers; null
                // entries and null tickers are left out of the request.
                val quoteBatches = withContext(Dispatchers.IO) {
                    BatchedTickerFetcher(
                        tickerList,
                        batchLimit = 100,
                        api = viewModel.api,
                        requestErrorHandler = viewModel.requestErrorHandler
                    ).fetchAll()
                }

                // Null batches are dropped and the rest are keyed by ticker; if a ticker appears
                // twice, the last quote wins.
                val newList = quoteBatches.filterNotNull().flatten().associateBy { it.ticker }

                // Items without a quote are kept unchanged with NaN prices; all others are copied
                // with only the three price fields replaced.
                val merged2 = merged.map { holder ->
                    if (newList[holder.ticker] != null) {
                        val item = newList[holder.ticker]!!
                        WelvaRaItemModel(
                            ticker = holder.ticker,
                            stockType = holder.stockType,
                            companyName = holder.companyName,
                            country = holder.country,
                            currency = holder.currency,
                            smartScore = holder.smartScore,
                            smartScoreSince = holder.smartScoreSince,
                            marketCap = holder.marketCap,
                            peRatio = holder.peRatio,
                            sector = holder.sector,
                            dividendYield  = holder.dividendYield,
                            dividendYieldPercent = holder.dividendYieldPercent,
                            yearlyGain = holder.yearlyGain,
                            newsSentiment = holder.newsSentiment,
                            newsSentimentPercent = holder.newsSentimentPercent,
                            ixnoZa = holder.ixnoZa,
                            mediaBuzz = holder.mediaBuzz,
                            mediaBuzzValue = holder.mediaBuzzValue,
                            bloggerConsensus= holder.bloggerConsensus,
                            price = item.price,
                            priceChange = item.changeAmount,
                            priceChangeP = item.changePercent,
                        )
                    } else holder
                }
                // This second success payload replaces the first list with the priced version.
                channel.send(PayloadState.SuccessPayload(merged2))
            }
        }
    }
}

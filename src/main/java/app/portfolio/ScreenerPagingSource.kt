/*
 * Loads pages of stock screener results for the Paging library and merges them with live prices.
 * Each load asks the API for one 10-row page with the fixed filters and reports the server's total
 * count through a callback. It then makes a second request for real-time quotes on that page's
 * tickers and zips main data, extra data and quotes into item models. Pages use 1-based integer
 * keys. A 500 or 404 response, or an EOF error, ends the list with an empty page. Other failures
 * become load errors, and every non-success outcome sends null to the count callback.
 */
package app.portfolio

import android.accounts.NetworkErrorException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiErrorHandler
import app.api.getBodyOrReport
import app.api.WelmeBexApi
import app.util.normalizePrice
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.AnalystConsensusCell
import com.welmebex.android.models.BloggerSentimentCell
import com.welmebex.android.models.Range52WeeksCell
import com.welmebex.android.models.StockScreenerItemModel
import com.welmebex.android.models.calculatePercentChange
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import java.io.EOFException
import timber.log.Timber

/**
 * queryParams is passed unchanged as the filters on every page request. sendTotalCount receives
 * the server count on success and null on any failure.
 */
class ScreenerPagingSource(
    private val api: WelmeBexApi,
    val queryParams: Array<String>,
    val logger: ApiErrorHandler,
    private val sendTotalCount: (Int?) -> Any?,
) : PagingSource<Int, StockScreenerItemModel>() {

    val tag = this::class.simpleName ?: "Unspecified"

    /**
     * The refresh key comes from the anchorPageKey helper on the paging state. A null result makes
     * load start again at page 1 through the default below.
     */
    override fun getRefreshKey(state: PagingState<Int, StockScreenerItemModel>): Int? {
        return state.anchorPageKey()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StockScreenerItemModel> {
        // The initial load has no key, so paging starts at page 1.
        val page = params.key ?: 1
        // The page size of 10 here must match the 10 in the nextKey check, or paging would stop
        // early or request past the end.
        val response = api.getScreenerStocks(
            page = page,
            sortBy = 1,
            sortDirection = 2,
            pageSize = 10,
            filters = queryParams
        )

        return when (response) {
            is NetworkResponse.Success -> {
                val mainData = response.body.mainData
                val extraData = response.body.extraData
                // The count is reported before the emptiness check, so an empty page still passes
                // on the server's count.
                sendTotalCount(response.body.count)


                // If either list is null or empty, the result is a page with no keys, which ends
                // loading in both directions.
                if (mainData.isNullOrEmpty() || extraData.isNullOrEmpty()) {
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                } else {

                    // Only a full page suggests more rows exist. For example, page 3 with 7 rows
                    // gives nextKey null, and page 3 with 10 rows gives 4.
                    val nextKey = if (mainData.size < 10) null else page + 1

                    // Null entries and null tickers are dropped, so the quote request lists only
                    // known tickers, joined as "A,B,C".
                    val tickers = mainData.mapNotNull { it?.ticker }
                    val realTimeResponse =
                        api.getRealTimeQuotes(tickers.joinToString(separator = ","))

                    // A failed quote call goes to the RealTimeStockQuoteHandler. A null body leads
                    // to an empty quote map, so rows are still built with null price fields.
                    val body =
                        realTimeResponse.getBodyOrReport(RealTimeStockQuoteHandler(this)) as RealTimeQuoteResponse?


                    val realTimeQuotesConverted = body?.quotes
                        ?.filter { it?.ticker != null }
                        ?.associateBy { it!!.ticker }
                        ?: emptyMap()

                    // zip pairs the two lists by index and stops at the shorter one, so unmatched
                    // rows are dropped. Quotes with a null ticker are filtered out before the !!
                    // is applied, and for duplicate tickers associateBy keeps the last quote.
                    val stocksWithPrice = mainData.zip(extraData)
                        .map { (stock, extra) ->

                            val realTime = realTimeQuotesConverted[stock?.ticker]
                            val research = extra?.research

                            // Missing fields fall back to defaults. yearlyGain is scaled by 100,
                            // so 0.125 becomes 12.5. The blogger count treats null counts as 0, so
                            // 3 bearish and null bullish gives 3. The cyraTo score is kept only
                            // when hasCyraToData is true. The 52-week cell uses 0.0 as the price
                            // when there is no quote.
                            StockScreenerItemModel(
                                stock?.ticker ?: "",
                                stock?.stockTypeId ?: StockTypeId.NONE,
                                stock?.companyName ?: "",
                                stock?.marketCountryId ?: Country.NONE,
                                stock?.priceTargetCurrencyId ?: CurrencyType.OTHER,
                                research?.welmeBexScore,
                                stock?.marketCap,
                                stock?.peRatio,
                                research?.sector ?: Sector.UNKNOWN,
                                research?.rawDividend ?: 0.0,
                                research?.rawDividendYield ?: 0.0,
                                (research?.yearlyGain ?: 0.0) * 100,
                                research?.newsSentiment ?: BloggerConsensus.NA,
                                research?.rawNewsSentiment,
                                realTime?.price?.normalizePrice(),
                                realTime?.changeAmount,
                                realTime?.changePercent,
                                AnalystConsensusCell(stock?.analystConsensus),
                                stock?.priceTarget,
                                calculatePercentChange(stock?.priceTarget, realTime?.price),
                                AnalystConsensusCell(stock?.bestAnalystConsensus),
                                research?.bestAnalystConsensus ?: ConsensusRating.NONE,
                                stock?.bestPriceTarget,
                                calculatePercentChange(stock?.bestPriceTarget, realTime?.price),
                                BloggerSentimentCell(
                                    research?.bloggerConsensus ?: SentimentRating.NONE,
                                    (stock?.bloggerSentimentData?.bearishCount ?: 0) +
                                        (stock?.bloggerSentimentData?.bullishCount ?: 0)
                                ),
                                stock?.insiderSentimentData?.stockScore,
                                stock?.cyraToSentimentData?.score.takeIf { research?.hasCyraToData == true },
                                Range52WeeksCell(
                                    stock?.low52Weeks ?: 0.0,
                                    stock?.high52Weeks ?: 0.0,
                                    realTime?.price?.normalizePrice() ?: 0.0,
                                    stock?.priceTargetCurrencyId ?: CurrencyType.OTHER
                                )
                            )
                        }

                    Timber.i("load success: page= $page")

                    // A null prevKey on page 1 stops backward loading there.
                    LoadResult.Page(
                        data = stocksWithPrice,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = nextKey
                    )
                }
            }

            is NetworkResponse.ServerError -> {
                Timber.i("load server error: error code= ${response.code}}")
                sendTotalCount(null)
                // 500 and 404 are treated as the end of the data. They return an empty page with
                // no keys instead of a visible error.
                if (response.code == 500 || response.code == 404) {
                    return LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                }

                // The message records the page, status code and error body for diagnosis.
                val msg = buildString {
                    append("Server error on 'getScreener' ")
                    append("page=$page, ")
                    append("code=${response.code}, ")
                    append("msg=${response.body}")
                }

                LoadResult.Error(NetworkErrorException(msg))
            }

            is NetworkResponse.NetworkError -> {
                sendTotalCount(null)
                Timber.e("load network error ", response.error)
                // Passing the error through as LoadResult.Error lets the paging consumer show it
                // and retry.
                LoadResult.Error(response.error)
            }

            is NetworkResponse.UnknownError -> {
                sendTotalCount(null)
                // An EOFException from the adapter is treated as the end of the feed, not as a
                // failure.
                if (response.error is EOFException) {
                    // reached end of feed
                    Timber.i("EOF exception - feed end")
                    return LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                }
                Timber.e("load unknown error ", response.error)
                // Any other unknown error is surfaced unchanged as a load error.
                LoadResult.Error(response.error)
            }
        }
    }
}

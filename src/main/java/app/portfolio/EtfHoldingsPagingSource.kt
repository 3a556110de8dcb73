/*
 * Loads an ETF's holdings ten at a time for Paging 3, and adds real-time quotes to each page
 * through a second API call matched by ticker. load asks for a holdings page and, on page 1,
 * passes the server's total count to sendTotalCount. It then maps each raw holding into a display
 * model with formatted weight, market value, price target and analyst consensus. Paging stops at
 * an empty or short page, and after page one for basic users. A 404, 500 or EOF response also ends
 * the list, while other failures come back as LoadResult.Error.
 */
package app.portfolio

import timber.log.Timber

import android.accounts.NetworkErrorException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.label.Formatters
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.models.AnalystConsensusCell
import com.welmebex.android.models.EtfHoldingModel
import com.welmebex.android.models.EtfPriceTarget
import com.welmebex.android.models.PriceWithChange
import com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel
import com.welmebex.android.ui.formatAmountOrDefault
import com.welmebex.android.ui.formatAmountOrNull
import com.welmebex.android.ui.formatOrDash
import java.io.EOFException

/**
 * The callback gets the server's total count when page 1 loads and null whenever a load fails;
 * basicUser limits paging to a single page.
 */
internal class EtfHoldingsPagingSource(
    private val api: WelmeBexApi,
    private val logger : EtfHoldingsViewModel,
    private val etf: String,
    private val basicUser: Boolean,
    private val sendTotalCount: (Int?) -> Unit): PagingSource<Int, EtfHoldingModel>() {

    private val tag = EtfHoldingsPagingSource::class.simpleName ?: "Unspecified"

    private val weightFormat = Formatters.percentTwoDecimals

    init {
        Timber.d("init paging source for $etf, isBasic user $basicUser")
    }

    override fun getRefreshKey(state: PagingState<Int, EtfHoldingModel>): Int? {
        return state.anchorPageKey()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EtfHoldingModel> {

        // Page size also ends paging: a page with fewer than 10 holdings, for example 7, gets a
        // null nextKey.
        val pageSize = 10
        // The first load has no key, so it asks for page 1, and only that page reports the total
        // count.
        val page = params.key ?: 1

        when (val res = api.getEtfHoldings(etf, page, pageSize, null, null, null)) {
            is NetworkResponse.Success -> {

                val holdingsPage = res.body.etfHoldings
                if (page == 1) {
                    sendTotalCount.invoke(res.body.totalCount)
                }

                // A null or empty holdings list ends the list in both directions instead of
                // failing.
                val empty = holdingsPage.isNullOrEmpty()
                return if (empty) {
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                } else {

                    // basic users only get the first page; a short page means there is nothing more to load
                    val loadPages = !basicUser && holdingsPage.size >= pageSize

                    val nextKey = if (loadPages) {
                        page + 1
                    } else {
                        null
                    }

                    // Holdings without a ticker are left out of the comma-joined quote request,
                    // but they still get a row below, without a quote.
                    val request =
                        holdingsPage.mapNotNull { holding -> holding?.holdingData?.holdingTicker }
                            .joinToString(",")

                    // Quotes are matched to rows by ticker; if there is no body the map is empty,
                    // so rows are built with null quotes rather than the page failing.
                    val quotesByTicker = api.getRealTimeQuotes(request).getBodyOrReport {
                        logger.onResponse(tag, it, "getRealTimeQuotes")
                    }?.quotes?.associateBy { it.ticker }
                        ?: emptyMap()

                    val rows = holdingsPage.map { holding ->
                        val quote = quotesByTicker.get(holding?.holdingData?.holdingTicker)
                        val ticker = holding?.holdingData?.holdingTicker ?:
                        if (holding?.holdingData?.companyName == "U.S. Dollar") {
                            "CASH"
                        } else { "N/A"}

                        // Fractions are scaled to percentages, so a weight of 0.0523 is formatted
                        // as 5.23; hasProfile needs both isSupported and a stock page, with null
                        // counting as false, and missing analyst counts become 0 with a NONE
                        // rating.
                        EtfHoldingModel(
                            ticker = ticker,
                            company = holding?.holdingData?.companyName?: "N/A",
                            percent = holding?.holdingData?.weight?.times(100).formatOrDash(weightFormat),
                            quote = PriceWithChange.fromQuote(quote, false),
                            hasProfile = holding?.holdingData?.isSupported == true && holding?.holdingData?.holdingStockTypeId?.hasStockPage() == true,
                            marketValue = holding?.holdingData?.marketValue.formatAmountOrNull(quote?.currency, "-"),
                            marketCap = quote?.marketCap.formatAmountOrDefault(quote?.currency),
                            yearlyGain = holding?.assetsData?.yearlyGain?.times(100),
                            priceTarget = EtfPriceTarget(holding?.assetsData?.priceTargetCurrencyId,holding?.assetsData?.priceTarget, holding?.assetsData?.priceTargetUpside?.times(100)),
                            smartScore = holding?.holdingData?.holdingSmartScore,
                            analystConsensus = AnalystConsensusCell(
                                totalBuy = holding?.assetsData?.analystConcensus?.distribution?.buy?.toInt() ?: 0,
                                totalHold = holding?.assetsData?.analystConcensus?.distribution?.hold?.toInt() ?:0,
                                totalSell = holding?.assetsData?.analystConcensus?.distribution?.sell?.toInt() ?: 0,
                                consensusRating = holding?.assetsData?.analystConcensus?.consensusId ?: ConsensusRating.NONE
                            )
                        )
                    }

                    Timber.d("load success: page= $page, size ${rows.size}")

                    // Page 1 has no previous key; a refresh from a later page loads back to 1.
                    LoadResult.Page(
                        data = rows,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = nextKey
                    )
                }
            }
            is NetworkResponse.ServerError -> {
                // Every failure branch below clears the total count by sending null.
                Timber.d("load server error: error code= ${res.code}}")

                when (res.code) {
                    // A 404 or 500 ends the list as an empty page instead of an error.
                    500, 404 -> {
                        sendTotalCount.invoke(null)
                        return LoadResult.Page(
                            data = emptyList(),
                            prevKey = null,
                            nextKey = null
                        )
                    }
                    else -> {
                        sendTotalCount.invoke(null)
                        val serviceException = NetworkErrorException(
                            "Server error on 'getScreener' page=$page, code=${res.code}, msg=" + res.body
                        )

                        // Other codes become an error result whose message carries the page, the
                        // code and the body.
                        return LoadResult.Error(serviceException)
                    }
                }
            }
            is NetworkResponse.NetworkError -> {
                sendTotalCount.invoke(null)
                Timber.d("load network error ", res.error)
                // Network failures pass the original exception through unchanged.
                return LoadResult.Error(res.error)
            }
            is NetworkResponse.UnknownError -> {
                sendTotalCount.invoke(null)
                // An EOFException ends the list with an empty page; any other unknown error is
                // returned as an error result.
                if (res.error is EOFException) {
                    Timber.d("EOF exception means feed end")
                    return LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                }
                Timber.d("load unknown error ", res.error)
                return LoadResult.Error(res.error)
            }
        }
    }
}

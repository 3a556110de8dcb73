/*
 * Pages crypto screener rows from the API ten at a time, sorted by a chosen column and direction,
 * and merges each page with real-time quotes fetched in one batched call. load picks the page
 * number, turns each response kind into a Paging result, and reports the total row count through
 * sendTotalCount, passing null on every failure branch. Server codes 500 and 404, an EOF unknown
 * error and an empty item list end the feed with an empty page instead of an error.
 */
package app.portfolio

import timber.log.Timber

import android.accounts.NetworkErrorException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiErrorHandler
import app.api.getBodyOrReport
import app.api.WelmeBexApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PageSortDirection
import com.welmebex.android.models.CryptoScreenerModel
import com.welmebex.android.network.responses.CryptoScreenerResponse
import java.io.EOFException

class CryptoScreenerPagingSource(
    private val api: WelmeBexApi,
    private val cryptoSortColumn: CryptoSortParam,
    private val sortDir: PageSortDirection,
    internal val logger: ApiErrorHandler,
    private val sendTotalCount: (Int?) -> Unit): PagingSource<Int, CryptoScreenerModel>() {

    /**
     * Falls back to "Unspecified" when the class has no simple name.
     */
    internal val tag = this::class.simpleName ?: "Unspecified"

    override fun getRefreshKey(state: PagingState<Int, CryptoScreenerModel>): Int? {
        return state.anchorPageKey()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CryptoScreenerModel> {
        // A null key means the first load, so paging starts at page 1, which loadSuccess treats as
        // having no previous page.
        val page = params.key ?: 1


        // The page size of 10 must match the size check in loadSuccess that decides whether a next
        // page exists.
        return when (val apiResponse = api.getCryptoScreener(page, cryptoSortColumn.value, sortDir, 10)) {

            is NetworkResponse.Success -> {
               return loadSuccess(apiResponse.body, page)
            }
            is NetworkResponse.ServerError -> {

                handleServerError(apiResponse, page, "getEtfScreener")
            }
            is NetworkResponse.NetworkError -> {
                sendTotalCount(null)

                Timber.e("load network error ", apiResponse.error)

                LoadResult.Error(apiResponse.error)
            }
            is NetworkResponse.UnknownError -> {
                sendTotalCount(null)

                // An EOFException is taken as the end of the feed: a page with no keys stops
                // further loading instead of showing an error.
                if (apiResponse.error is EOFException) {

                    Timber.d("EOF exception - feed end")

                    LoadResult.Page(listOf(), null, null)
                } else {
                    Timber.e("load unknown error ", apiResponse.error)

                    LoadResult.Error(apiResponse.error)
                }
            }
        }
    }

    private suspend fun loadSuccess(
        response: CryptoScreenerResponse,
        page: Int
    ): LoadResult<Int, CryptoScreenerModel> {
        val items = response.calneLorData
        // The total count is reported before the empty check, so it is sent even when the page has
        // no items.
        sendTotalCount(response.totalCount)

        return if (items.isNullOrEmpty()) {
            LoadResult.Page(listOf(), null, null)
        } else {
            // A short page is treated as the last one. For example, page 3 with 7 items gives
            // nextKey null, and page 3 with 10 items gives nextKey 4.
            val nextKey = if (items.size < 10) null else page + 1
            // Null rows and null tickers are skipped, and the rest are joined with commas for a
            // single quote request covering the whole page.
            val tickers = items.mapNotNull { it?.ticker }.joinToString(",")
            val quotes = api.getRealTimeQuotes(tickers).getBodyOrReport(BatchedQuotesErrorHandler(logger))

            // A null quotes result becomes an empty list, so rows keep their screener fields
            // without quote data. Quotes lacking a ticker are dropped before keying, and for
            // duplicate tickers associateBy keeps the last one.
            val tickerToQuotes = quotes?.quotes.orEmpty()
                .filter{ it?.ticker != null }
                .associateBy { it!!.ticker }

            val results = items.mapNotNull { data ->
                if (data == null) return@mapNotNull null
                val quote = tickerToQuotes[data.ticker]
                // Return and dominance fractions are scaled by 100 into percentages, so 0.052
                // becomes 5.2. Rows without a quote get null price fields and CurrencyType.OTHER.
                CryptoScreenerModel(
                    data.ticker ?: "",
                    data.companyName ?: "",
                    quote?.currency ?: CurrencyType.OTHER,
                    quote?.price,
                    quote?.changeAmount,
                    quote?.changePercent,
                    quote?.totalValue,
                    data.circulationSupply,
                    data.totalSupply,
                    // negative max supply is treated as missing
                    data.maxSupply?.takeIf { it >= 0L },
                    quote?.changePercent,
                    data.sevenDaysPercent?.let { it * 100 },
                    data.oneMonthPriceReturn?.let { it * 100 },
                    data.threeMonthPriceReturn?.let { it * 100 },
                    data.sixMonthsPriceReturn?.let { it * 100 },
                    data.yearToDatePriceReturn?.let { it * 100 },
                    data.oneYearPriceReturn?.let { it * 100 },
                    data.allTimeHighPercent?.let { it * 100 },
                    data.marketCap,
                    data.marketCapDominance?.let { it * 100 }
                )
            }

            Timber.d("load success: page= $page")
            // prevKey is null on page 1 and page - 1 otherwise, so page 4 gives prevKey 3.
            LoadResult.Page(results, if (page == 1) null else page - 1, nextKey)
        }
    }


    private fun handleServerError(apiResponse: NetworkResponse.ServerError<*>,
                                  page: Int, apiMethod: String): LoadResult<Int, CryptoScreenerModel> {
        Timber.d("load server error: error code= ${apiResponse.code}}")
        sendTotalCount(null)

        // Codes 500 and 404 end paging quietly. Any other code becomes a NetworkErrorException
        // whose message carries the method, page, code and body.
        return if (apiResponse.code == 500 || apiResponse.code == 404) {
            LoadResult.Page(listOf(), null, null)
        } else {
            val msgStr = StringBuilder()
                .append("Server error on '$apiMethod'")
                .append(" page=")
                .append(page)
                .append(", code=")
                .append(apiResponse.code)
                .append(", msg=")
                .append(apiResponse.body)
                .toString()

            LoadResult.Error(NetworkErrorException(msgStr))
        }
    }

    companion object {}

    /**
     * Each constant carries the integer passed to getCryptoScreener as the sort column.
     */
    enum class CryptoSortParam(val value: Int) {
        MARKET_CAP(1),
        MARKET_CAP_DOMINANCE(31),

        PRICE_CHANGE(30),
        VOLUME(32),

        SEVEN_DAYS(39),
        ONE_MONTH(34),
        THREE_MONTH(35),
        SIX_MONTH(36),
        ONE_YEAR(37),

        YEAR_TO_DATE(38),
        ALL_TIME(33),

        NAME(16);
    }
}

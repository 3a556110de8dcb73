/*
 * Loads a crypto screener list page by page for Android Paging. Each load makes two requests: one
 * page of screener rows sorted by a fixed column and direction, then real-time quotes for those
 * rows' symbols. The two results are merged by symbol into CryptoScreenerModel items. Page keys
 * are page numbers starting at 1. sendTotalCount is called on every load, with the response's
 * total count or with null for any other outcome. An empty list, HTTP 500 or 404, or an
 * EOFException all end the feed with an empty page instead of an error.
 */
package com.welmebex.android.providers

import android.accounts.NetworkErrorException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PageSortDirection
import com.welmebex.android.models.CryptoScreenerModel
import java.io.EOFException
import app.api.WelmeBexApi
import app.portfolio.anchorPageKey
import o9.ErrorHandler
import o9.ErrorReporter
import o9.unwrap
import app.portfolio.CryptoScreenerPagingSource.CryptoSortParam

class CryptoScreenerDataSource(
    private val api: WelmeBexApi,
    private val cryptoSortColumn: CryptoSortParam,
    private val sortDir: PageSortDirection,
    analytics: ErrorReporter,
    private val sendTotalCount: (Int?) -> Unit,
): PagingSource<Int, CryptoScreenerModel>() {

    private val analytics: ErrorHandler = analytics

    private val tag = CryptoScreenerDataSource::class.simpleName ?: "Unspecified"

    override fun getRefreshKey(state: PagingState<Int, CryptoScreenerModel>): Int? {
        return state.anchorPageKey()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CryptoScreenerModel> {

        // A null key means the first load, so paging starts at page 1.
        val page = params.key ?: 1

        val res = api.getCryptoScreener(
            page = page,
            sortColumn = cryptoSortColumn.value,
            sortDirection = sortDir,
            rowsPerPage = PAGE_ROWS)

        when (res) {
            is m6.d.c -> {

                val data = res.a

                val items = data.items

                sendTotalCount(data.totalCount)

                // An empty or null list returns a page with no prev or next key, even when page is
                // above 1, so paging stops in both directions.
                if (items.isNullOrEmpty()) {
                    return LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                } else {

                    // A short page means the last page. With PAGE_ROWS 10, page 3 returning 7 rows
                    // gives nextKey null, while 10 rows give 4. A full last page therefore causes
                    // one more load, which comes back empty and ends the feed.
                    val nextKey = if (items.size < PAGE_ROWS) {
                        null
                    } else {
                        page + 1
                    }

                    // Null rows and null symbols are skipped, and the rest are joined with commas
                    // into one quote request, for example "BTC,ETH".
                    val symbols = items.mapNotNull { it?.symbol }.joinToString(",")

                    // If the quote request fails, the failure goes to handleError under this
                    // class's tag and realTime can be null. The page still loads, with the
                    // quote-derived fields left null.
                    val realTime = api.getRealTimeQuotes(symbols).unwrap {
                        analytics.handleError(tag, it, "realTimeStockQuote")
                    }

                    // Null entries and null symbols are dropped first, which keeps the !! from
                    // throwing. If a symbol repeats, associateBy keeps its last quote.
                    val realTimeMap = realTime?.items.orEmpty().filter { it?.symbol != null }
                        .associateBy { it!!.symbol }

                    // Null rows are dropped. A row with no matching quote keeps its screener
                    // fields, but its price fields are null and its currencyType is OTHER.
                    val models = items.mapNotNull { r ->

                        r ?: return@mapNotNull null

                        val real = realTimeMap[r.symbol]

                        // The fractional values are multiplied by 100, so 0.05 becomes 5.0. A
                        // negative trade volume becomes null.
                        CryptoScreenerModel(
                            symbol = r.symbol.orEmpty(),
                            name = r.name.orEmpty(),
                            currencyType = real?.currencyType ?: CurrencyType.OTHER,
                            lastPrice = real?.price,
                            change = real?.change,
                            changePct = real?.changePercent,
                            realtimeVolume = real?.volume,
                            marketCap = r.marketCap,
                            circSupply = r.circulatingSupply,
                            tradeVolume = r.volume?.takeIf { it >= 0 },
                            marketCapDominance = r.marketCapDominance?.times(100),
                            priceChange1d = r.priceChange1d?.times(100),
                            priceChange1m = r.priceChange1m?.times(100),
                            priceChange3m = r.priceChange3m?.times(100),
                            priceChange6m = r.priceChange6m?.times(100),
                            priceChange1y = r.priceChange1y?.times(100),
                            priceChangeYtd = r.priceChangeYtd?.times(100),
                            priceChangeAllTime = r.priceChangeAllTime?.times(100),
                            rank = r.rank,
                            priceChange1w = r.priceChange1w?.times(100)
                        )
                    }

                    qk.a.a.a("load success: page= $page")

                    // prevKey is null on page 1, and page - 1 otherwise.
                    return LoadResult.Page(
                        data = models,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = nextKey
                    )
                }
            }
            is m6.d.a -> {

                // Every branch other than the item branch resets the total count to null.
                sendTotalCount(null)

                qk.a.a.c("load network error ", res.a)
                // Returning the carried throwable as LoadResult.Error puts Paging into its error
                // state for this load.
                return LoadResult.Error(res.a)
            }
            is m6.d.b -> {

                qk.a.a.a("load server error: error code= ${res.b}}")

                sendTotalCount(null)

                if (res.b in arrayOf(500, 404)) {
                    // 500 and 404 end the feed with an empty page
                    return LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                }

                // Any code other than 500 or 404 becomes a NetworkErrorException that carries the
                // page, the code and the message.
                val exception = NetworkErrorException(
                    "Server error on 'getEtfScreener' page=$page, code=${res.b}, msg=${res.a}")
                return LoadResult.Error(exception)
            }

            is m6.d.d -> {
                sendTotalCount(null)

                val ex = res.a

                if (ex is EOFException) {
                    // EOF is treated as the end of the feed
                    qk.a.a.a("EOF exception - feed end")
                    return LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                }
                qk.a.a.c("load unknown error ", res.a)
                return LoadResult.Error(res.a)
            }

        }
    }

    companion object {
        /**
         * This value is both the requested page size and the full-page threshold that decides
         * whether a next key exists.
         */
        private const val PAGE_ROWS = 10
    }
}

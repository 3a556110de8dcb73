/*
 * Pages screener results for the Paging library, keyed by page number from 1. Each load fetches
 * one page of screener stocks for the query parameters, then requests real-time quotes for that
 * page's tickers and merges both into item models. Every outcome posts a total-count event on the
 * default EventBus: the server count on success and 0 on any failure.
 */
package com.welmebex.android.providers

import android.accounts.NetworkErrorException
import android.util.Log
import androidx.paging.PagingSource
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.SendScreenerTotalCountEvent
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.StockScreenerItemModel
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.networking.takeIfSuccess
import java.io.EOFException
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

private const val START_PAGE = 1
const val PAGE_SIZE = 20

class StockScreenerDataSource @Inject constructor(
    @WelmebexApi val api: WelmeBexApi,
    val queryParams: Array<String>,
    val logger: ApiErrorLogger,
) : PagingSource<Int, StockScreenerItemModel>() {

    private val TAG: String = this::class.simpleName ?: "Unspecified"

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StockScreenerItemModel> {
        // A null key means the first load, so paging starts at START_PAGE.
        val page = params.key ?: START_PAGE

        val response = api.getScreenerStocks(page, 1, 2, *queryParams)

        return when (response) {
            is NetworkResponse.Success -> {
                val data = response.body.mainData
                val extra = response.body.extraData
                EventBus.getDefault().post(SendScreenerTotalCountEvent(response.body.count ?: 0))
                // If either list is missing or empty, paging ends in both directions even when the
                // count was nonzero.
                if (data.isNullOrEmpty() || extra.isNullOrEmpty()) {
                    LoadResult.Page(emptyList(), null, null)
                } else {

                    val itemsSize = data.size

                    // A short page counts as the last: 15 items gives no next key, while exactly
                    // 20 items on page 3 gives next key 4.
                    val nextPage: Int? = if (itemsSize < PAGE_SIZE) {
                        null
                    } else {
                        page + 1
                    }

                    // Null entries and null tickers are dropped and the rest joined with the
                    // default ", " separator, so a single quote request covers the whole page.
                    val tickers: String = data
                        .mapNotNull { it?.ticker }
                        .joinToString()

                    val quoteResponse = api.realTimeStockQuote(tickers)

                    // A failed quote call is logged and yields null, and the page is still built
                    // without quotes.
                    val quotes: List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>? =
                        quoteResponse.takeIfSuccess {
                            logger.handleApiError(TAG, it, "realTimeStockQuote")
                        }
                            ?.filter { it.ticker != null }


                    // zip pairs entries by position and stops at the shorter list, so 20 main and
                    // 18 extra entries give 18 items.
                    val newList = data.zip(extra).map {
                        // An entry with a null ticker matches no quote, because quotes with null
                        // tickers were filtered out.
                        val quote = quotes?.find { quote -> quote.ticker == it.first?.ticker }
                        StockScreenerItemModel.fromScreener(it.first, it.second, quote)
                    }

                    Log.d(TAG, "load success: page= $page")
                    // The previous key is null only on page 1, and page 3 points back to 2.
                    LoadResult.Page(
                        data = newList,
                        prevKey = if (page == START_PAGE) null else page - 1,
                        nextKey = nextPage
                    )
                }
            }
            is NetworkResponse.ServerError -> {
                Log.d(TAG, "load server error: error code= ${response.code}}")
                EventBus.getDefault().post(SendScreenerTotalCountEvent(0))
                // A 500 or 404 ends paging with an empty page, and any other code becomes an Error
                // carrying the code and body.
                if(response.code == 500 || response.code == 404){
                    LoadResult.Page(emptyList(), null, null)
                } else {
                    LoadResult.Error(
                        NetworkErrorException(
                            "Server error on 'getScreener' page=$page, code=${response.code}" +
                                    ", msg=${response.body}"
                        )
                    )
                }
            }
            is NetworkResponse.NetworkError -> {
                EventBus.getDefault().post(SendScreenerTotalCountEvent(0))
                Log.e(TAG, "load network error ", response.error)
                LoadResult.Error(response.error)
            }
            is NetworkResponse.UnknownError -> {
                EventBus.getDefault().post(SendScreenerTotalCountEvent(0))
                // An EOF from the server marks the end of the feed
                if (response.error is EOFException) {
                    Log.d(TAG, "EOF exception means feed end")
                    LoadResult.Page(emptyList(), null, null)
                } else {
                    Log.e(TAG, "load unknown error ", response.error)
                    LoadResult.Error(response.error)
                }
            }
        }
    }

}

/*
 * Defines what a stock overview screen reads once a ticker and its condensed type are set.
 * Details, the real-time quote, dividend yield, chart page data, paged news and the company
 * description are exposed as LiveData. The smart score and the graph data for a chosen range come
 * from suspend calls. API error logging is inherited from ApiErrorLogger.
 */
package com.welmebex.android.providers

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.CompanyDescription
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.StockChartPageDataResponse
import com.welmebex.android.networking.responses.StockDetailResponse
import com.welmebex.android.network.responses.StockYieldRangeResponse
import kotlinx.coroutines.CoroutineScope

interface StockOverviewDataProvider : ApiErrorLogger {

    /**
     * Nullable, so it can be read before setTickerWithType has been called.
     */
    val ticker: String?
    fun setTickerWithType(ticker: String, type: StockTypeCondensed)

    var scope: CoroutineScope

    val stockDetailsAsync: LiveData<List<StockDetailResponse.StockDetailResponseItem>>
    val realTimeQuoteResponse: LiveData<RealTimeQuoteResponse.RealTimeQuoteResponseItem>
    val dividendYieldData: LiveData<StockYieldRangeResponse>
    val chartPageData: LiveData<StockChartPageDataResponse?>

    val newsItems: LiveData<PagingData<BaseNewsListModel>>
    suspend fun getSmartScoreAsync(): Int

    val companyDescription: LiveData<CompanyDescription>

    /**
     * Returns rows of untyped values, or null.
     */
    suspend fun getGraphDataFromApi(selectedRange: StockPriceGraphRange): Array<Array<Any>>?
}

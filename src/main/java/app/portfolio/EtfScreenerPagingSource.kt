/*
 * Loads pages of ETF screener rows for the Paging library and merges each row with its extra data
 * and live quotes into display models. Each load requests one page by number and reports the
 * response's total count through sendTotalCount. It then makes a second call for real-time quotes
 * on that page's tickers before building the models. Page keys start at 1 and rise by one, and a
 * short or empty page ends the list. Failure branches pass null to sendTotalCount, and a 500 or
 * 404 status or an EOFException is treated as the end of data rather than an error.
 */
package app.portfolio

import android.accounts.NetworkErrorException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiErrorHandler
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.label.Formatters
import app.label.StringText
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.EtfScreenerModel
import com.welmebex.android.ui.compose.CellType
import com.welmebex.android.ui.formatAmountOrNull
import com.welmebex.android.ui.formatPercentChange
import filters2.PriceTableModel
import filters2.PriceTargetModel
import filters2.SimpleTableModel
import filters2.SmartScoreTableModel
import filters2.TickerTableModel
import filters2.ValueTableModel
import timber.log.Timber
import java.io.EOFException
import java.net.HttpURLConnection

class EtfScreenerPagingSource(
    private val api: WelmeBexApi,
    private val queryParams: Array<String>,
    internal val logger: ApiErrorHandler,
    val sendTotalCount: (Int?) -> Unit,
    private val sortBy: Int = ZERO_OFFSET,
    private val sortDirection: Int = DEFAULT_GROUP_ID
) : PagingSource<Int, EtfScreenerModel>() {

    companion object {
        /**
         * Serves as both the requested page size and the end-of-data test: a page with fewer than
         * 10 rows gets no next key.
         */
        const val PAGE_SIZE = 10
        const val ZERO_OFFSET = 1
        const val DEFAULT_GROUP_ID = 2
    }

    internal val tag = EtfScreenerPagingSource::class.simpleName ?: "Unspecified"

    /**
     * Passes the current paging state to anchorPageKey; a null result gives load a null key, so
     * the refreshed list starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, EtfScreenerModel>): Int? {
        return state.anchorPageKey()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EtfScreenerModel> {
        // A null key, as on a first load with no starting key, means page 1.
        val pageNumber = params.key ?: 1

        // queryParams are the call's filters; sortBy and sortDirection default to the API's first
        // column, descending.
        return when (val response = api.getEtfScreener(pageNumber, sortBy, sortDirection, PAGE_SIZE, queryParams)) {
            is NetworkResponse.Success -> {
                val body = response.body.mainData
                val secondBody = response.body.extraData
                // Reported before the empty check, so the callback gets the server's count,
                // possibly null, even when this page yields no rows.
                sendTotalCount(response.body.count)

                when {
                    // Rows need both lists; if either is missing or empty, the page is terminal
                    // with no previous or next key, which stops further loads in both directions.
                    body.isNullOrEmpty() || secondBody.isNullOrEmpty() -> {
                        LoadResult.Page(emptyList(), null, null)
                    }
                    else -> {
                        // Decided from the raw row count: on page 3, a 10-row page gives next key
                        // 4, while a 7-row page gives null.
                        val nextKey = if (body.size < PAGE_SIZE) null else pageNumber + 1
                        // Rows with a null ticker are skipped, so a page of AAA, null, BBB
                        // requests quotes for "AAA,BBB" in a single call.
                        val tickers = body.mapNotNull { it?.ticker }.joinToString(",")
                        // If the quote call yields no body, quotes is null and every row below is
                        // built with a null quote instead of failing the page.
                        val quotes = api.getRealTimeQuotes(tickers).getBodyOrReport(
                            RealTimeQuoteHandler(this@EtfScreenerPagingSource)
                        )?.quotes
                        // Dropping quotes without a ticker first is what lets the !! in
                        // associateBy hold; if two quotes share a ticker, the later one wins.
                        val realTimeQuotes = quotes
                            ?.filter { it?.ticker != null }
                            ?.associateBy { it!!.ticker }
                            ?: emptyMap()
                        // Rows and extra data are paired by position, and zip stops at the end of
                        // the shorter list.
                        val models = body.zip(secondBody).map {
                            val data = it.first
                            val etfData = it.second
                            val realTimeQuote = realTimeQuotes[data?.ticker]
                            // The dividend cell sorts by rawDividend but shows text only when both
                            // values are non-null and non-zero, so a dividend with a 0.0 yield
                            // displays "-".
                            val rawDividend = etfData?.research?.rawDividend
                            val rawDividendYield = etfData?.research?.rawDividendYield
                            // Missing fields fall back to placeholders such as an empty ticker,
                            // "-" text and NONE or OTHER enum values, so every pair still yields a
                            // model.
                            EtfScreenerModel(
                                ticker = TickerTableModel(data?.ticker ?: "", null, true, null),
                                companyName = SimpleTableModel(
                                    data?.companyName,
                                    StringText(data?.companyName ?: "-"),
                                    cellType = CellType.TEXT_LEFT,
                                    maxLines = 3
                                ),
                                stockType = data?.stockTypeId ?: StockTypeId.NONE,
                                country = data?.marketCountryId ?: Country.NONE,
                                currency = data?.priceTargetCurrencyId ?: CurrencyType.OTHER,
                                smartScore = SmartScoreTableModel(etfData?.research?.welmeBexScore),
                                etfFocus = (etfData?.etfData?.etfFocus ?: "-").let { focus ->
                                    SimpleTableModel(
                                        focus,
                                        StringText(focus),
                                        cellType = CellType.TEXT_LEFT,
                                        maxLines = 2
                                    )
                                },
                                dividendYield = SimpleTableModel(
                                    rawDividend,
                                    StringText(
                                        if (rawDividend != null &&
                                            rawDividend != 0.0 &&
                                            rawDividendYield != null &&
                                            rawDividendYield != 0.0) {
                                            "${Formatters.decimal.format(rawDividend)} (${rawDividendYield.formatPercentChange()})"
                                        } else {
                                            "-"
                                        })
                                ),
                                price = PriceTableModel(realTimeQuote),
                                analystPriceTarget = PriceTargetModel(data?.priceTarget, data?.priceTargetCurrencyId, realTimeQuote),
                                bestAnalystPriceTarget = PriceTargetModel(data?.bestPriceTarget, data?.priceTargetCurrencyId,realTimeQuote),

                                etfAssetClass = etfData?.etfData?.etfAssetClassId,
                                aum = ValueTableModel(
                                    etfData?.etfData?.aum,
                                    etfData?.etfData?.aum.formatAmountOrNull(
                                        etfData?.etfData?.currencyTypeId,
                                        "-"
                                    ),
                                    null
                                ),
                                expenseRatio = SimpleTableModel(
                                    etfData?.etfData?.expenseRatio,
                                    StringText(etfData?.etfData?.expenseRatio.formatPercentChange()),
                                ),
                                expenseRatioEnum = etfData?.etfData?.expenseRatioGroup
                            )
                        }

                        Timber.d("load success: page= $pageNumber")
                        // Page 1 has no previous key, so the list never loads before the first
                        // page; page 4 points back to 3.
                        val prevKey = if (pageNumber == 1) null else pageNumber - 1
                        LoadResult.Page(models, prevKey, nextKey)
                    }
                }
            }
            is NetworkResponse.ServerError -> {
                Timber.d("load server error: error code= ${response.code}}")
                sendTotalCount(null)

                // A 500 or 404 becomes an empty terminal page and the list simply stops; any other
                // code becomes a LoadResult.Error carrying page, code and body, which the Paging
                // library exposes as an error load state.
                if (response.code == HttpURLConnection.HTTP_INTERNAL_ERROR || response.code == HttpURLConnection.HTTP_NOT_FOUND) {
                    LoadResult.Page(emptyList(), null, null)
                } else {
                    LoadResult.Error(
                        NetworkErrorException(
                            StringBuilder("Server error on 'getEtfScreener'")
                                .append(" page=")
                                .append(pageNumber)
                                .append(", ")
                                .append("code=")
                                .append(response.code)
                                .append(", ")
                                .append("msg=")
                                .append(response.body)
                                .toString()
                        )
                    )
                }
            }
            is NetworkResponse.NetworkError -> {
                sendTotalCount(null)
                Timber.e("load network error ", response.error)
                LoadResult.Error(response.error)
            }
            is NetworkResponse.UnknownError -> {
                sendTotalCount(null)

                // An EOFException is read as the end of the feed and returns an empty terminal
                // page; any other unknown error fails the load.
                if (response.error is EOFException) {
                    Timber.d("EOF exception - feed end")
                    LoadResult.Page(emptyList(), null, null)
                } else {
                    Timber.e("load unknown error ", response.error)
                    LoadResult.Error(response.error)
                }
            }
        }
    }
}

/*
 * Merges a map of real-time quotes, keyed by ticker, into the rows held by a MediatorLiveData and
 * publishes the result. Each invoke rebuilds every row whose ticker has a quote, replacing its
 * price, total gain, day range, market cap and daily gain cells, and leaves other rows unchanged.
 */
package app.portfolio2

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.DailyLowHighCell
import com.welmebex.android.models.DetailedRowsHolder
import com.welmebex.android.models.DetailedStockRow
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.models.MarketCapitalCell
import com.welmebex.android.models.PriceCell
import com.welmebex.android.models.TotalGainCell
import com.welmebex.android.models.VolumeCell
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import ga.percentChange
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LiveQuoteRowsUpdater(
    @JvmField val liveData: MediatorLiveData<DetailedRowsHolder>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        val response =
            arg as Map<String, RealTimeQuoteResponse.RealTimeQuoteResponseItem>?

        response ?: return
        // A null or empty map returns early and leaves the LiveData untouched.
        if (response.isNotEmpty()) {

            // Rows whose ticker has no quote keep their original object; if the LiveData holds no
            // value yet, rows is null and a holder with null rows is still published.
            val rows = liveData.value?.rows?.map { stockRow: DetailedStockRow ->
                response[stockRow.ticker]?.let { quote ->
                    val currencyType = quote.currency ?: CurrencyType.OTHER

                    val priceChange = DynamicStockChange.LivePriceChange(
                        quote.changeAmount ?: 0.0,
                        quote.changePercent ?: 0.0,
                        quote.price ?: 0.0,
                        quote.currency ?: CurrencyType.OTHER
                    )

                    val livePriceCell = PriceCell(priceChange)

                    // A missing price or average purchase price falls back to 0.0, so gains are
                    // still computed, against zero, rather than skipped.
                    val currentPrice = quote.price ?: 0.0
                    val avgPrice = stockRow.avgPurchasePriceCell.price ?: 0.0
                    val sharesValue = stockRow.shares

                    // Total gain is shares times the per-share difference, e.g. 10 shares bought
                    // at 50.0 and now at 55.0 give 50.0; null or zero shares yield null.
                    val totalGainVal = if (sharesValue != null && sharesValue != 0.0) {
                        sharesValue * (currentPrice - avgPrice)
                    } else null

                    val totalGainCell = TotalGainCell(
                        currencyType,
                        totalGainVal,
                        currentPrice.percentChange(avgPrice)
                    )

                    val dayLowHighCell = DailyLowHighCell(
                        quote.low ?: 0.0,
                        quote.high ?: 0.0,
                        currencyType
                    )

                    val marketCapCell = MarketCapitalCell(
                        quote.realTimeMarketCap ?: 0.0,
                        currencyType
                    )

                    val changeAmount = quote.changeAmount
                    // Daily gain is changeAmount times shares, e.g. 2.5 with 10 shares gives 25.0;
                    // unlike total gain, zero shares give 0.0 rather than null.
                    val dailyGainVal =
                        if (sharesValue != null && changeAmount != null) changeAmount * sharesValue else null

                    val dailyGainCell = VolumeCell(dailyGainVal, currencyType)

                    stockRow.copy(
                        priceCell = livePriceCell,
                        totalGainCell = totalGainCell,
                        dailyLowHighCell = dayLowHighCell,
                        marketCapitalCell = marketCapCell,
                        dailyGainCell = dailyGainCell,
                        forceRefresh = true
                    )
                } ?: stockRow
            }

            // The whole holder is replaced rather than mutated; setting value directly requires
            // being on the main thread.
            liveData.value = DetailedRowsHolder(rows, false)
        }
    }
}

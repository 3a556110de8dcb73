/*
 * Merges a map of real-time quotes, keyed by ticker, into the rows held by a MediatorLiveData and
 * publishes the updated list. Each row is copied with its price, change, pre/post-market figures,
 * market state, currency and rate taken from the quote for its ticker.
 */
package app.portfolio2

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.MarketActivity
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.models.StockModel
import com.welmebex.android.network.responses.RealTimeQuoteResponse

class StockRowQuoteMapper(
    private val quotes: MediatorLiveData<List<SimpleStockRow>?>
) : kotlin.jvm.functions.Function1<Map<String, RealTimeQuoteResponse.RealTimeQuoteResponseItem>?, Unit> {
    public override fun invoke(p0: Map<String, RealTimeQuoteResponse.RealTimeQuoteResponseItem>?): Unit {
        // A null or empty quote map leaves the rows as they are.
        if (p0 == null) {
            return
        }

        if (p0.isNotEmpty()) {
            val result = this.quotes.getValue()?.map t@{
                // A row whose ticker is missing from the map gets 0.0 for price, change and change
                // percent, a CLOSED state, OTHER currency, and null pre-market and rate values.
                val stockModel = p0.get(key = it.ticker)
                val prePostMarket = stockModel?.let { item -> StockModel.selectPrePostMarket(item) }

                var price = stockModel?.price ?: 0.0
                return@t it.copy(
                    lastPrice = price,
                    change = stockModel?.changeAmount ?: 0.0,
                    changePercent = stockModel?.changePercent ?: 0.0,
                    preMarketChangePercent = prePostMarket?.changePercent,
                    preMarketChange = prePostMarket?.changeAmount,
                    marketActivityState = stockModel?.let { item -> StockModel.resolveMarketActivity(item) }
                        ?: MarketActivity.CLOSED,
                    currency = stockModel?.currency ?: CurrencyType.OTHER,
                    welmebexRate = stockModel?.exchangeRate
                )
            }
            // If the mediator holds no list, result is null and null is published. Setting value
            // must happen on the main thread.
            this.quotes.value = result
        }
    }
}

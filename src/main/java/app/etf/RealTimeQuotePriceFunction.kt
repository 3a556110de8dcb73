/*
 * Pushes each quote's price into priceQuotes, or null for a null item; the cast needs a
 * MutableLiveData, and setValue must run on the main thread.
 */
package app.etf

import androidx.lifecycle.MutableLiveData
import com.welmebex.android.network.responses.RealTimeQuoteResponse

internal class RealTimeQuotePriceFunction(
    private val fragment: EtfForecastsFragment,
) : Function1<RealTimeQuoteResponse.RealTimeQuoteResponseItem?, Unit> {
    override fun invoke(p1: RealTimeQuoteResponse.RealTimeQuoteResponseItem?) {
        (fragment.forecastsViewModel.priceQuotes as MutableLiveData<Double>).value = p1?.price
    }
}

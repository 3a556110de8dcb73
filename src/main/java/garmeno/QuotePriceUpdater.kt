/*
 * Copies each real-time quote's price into the forecasts view model's last price. A null quote
 * sets it to null.
 */
package garmeno

import androidx.lifecycle.MutableLiveData
import com.welmebex.android.network.responses.RealTimeQuoteResponse

internal class QuotePriceUpdater(
  private val fragment: GarmeNoFragment,
) : (RealTimeQuoteResponse.RealTimeQuoteResponseItem?) -> Unit {
  override fun invoke(p1: RealTimeQuoteResponse.RealTimeQuoteResponseItem?) {
    (fragment.forecastsViewModel.lastPrice as MutableLiveData<Double?>)
        .value = p1?.price
  }
}

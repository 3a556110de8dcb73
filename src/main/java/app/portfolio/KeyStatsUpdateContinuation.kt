/*
 * Loads key statistics for one symbol from the view model's stock data repository and posts a
 * display-ready model to the key-statistics LiveData. Numbers and dates are formatted with the
 * view model's shared DecimalFormat and DateTimeFormatter. Because it uses postValue, the update
 * can be made from a background coroutine.
 */
package app.portfolio

import com.welmebex.android.models.KeyStatisticsModel
import com.welmebex.android.ui.formatDateTime
import com.welmebex.android.ui.formatLongAmount
import com.welmebex.android.ui.formatOrDash
import com.welmebex.android.ui.formatPercentChange
import java.text.DecimalFormat
import java.time.format.DateTimeFormatter

private class KeyStatsUpdateContinuation(
    private val owner: StockViewModel,
    private val symbol: String
) {

    suspend operator fun invoke(): Unit {

        val response = owner.stockDataRepository
            .fetchKeyStatsResponse(symbol)

        val dateFormatter: DateTimeFormatter = owner.dateFormatter
        val decimalFormat: DecimalFormat = owner.decimalFormat

        // When the response is null, the 52-week bounds fall back to 0f and volume to "-".
        // Enterprise value, cash and debt are passed through unformatted and may be null.
        owner.keyStatisticsLiveData.postValue(
            KeyStatisticsModel(
                low52Week = response?.low52Week?.toFloat() ?: 0f,
                high52Week = response?.high52Week?.toFloat() ?: 0f,
                peRatio = response?.peRatio.formatOrDash(decimalFormat),
                lastDividendDate = response?.lastDividendDate.formatDateTime(dateFormatter),
                beta = response?.beta.formatOrDash(decimalFormat),
                eps = response?.eps.formatOrDash(decimalFormat),
                volume = response?.average3MVolume?.formatLongAmount() ?: "-",
                lastDivident = "${response?.lastDividendAmount.formatOrDash(decimalFormat)} (" +
                        "${response?.lastDividendYield.formatPercentChange()})",
                enterpriseValue = response?.enterpriseValue,
                enterpriseValueRatio = response?.enterpriseRatio.formatOrDash(decimalFormat),
                totalCash = response?.totalCash,
                totalDebt = response?.totalDebt,
            )
        )
    }
}

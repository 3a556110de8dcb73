/*
 * Requests a coin's key stats, reports failures under index 1 of ResponseHandler, and turns the
 * body into display-ready numbers and strings packed into CryptoStats. It returns null when no
 * body comes back.
 */
package app.calnelor

import app.api.getBodyOrReport
import app.label.Formatters
import com.welmebex.android.models.CryptoStats
import com.welmebex.android.ui.crypto.overview.CalneLorViewModel
import com.welmebex.android.ui.formatAmountOrNull
import com.welmebex.android.ui.formatOrDash
import com.welmebex.android.ui.formatPercentChange
import java.text.DecimalFormat

class CryptoStatsLoader(
    private val viewModel: CalneLorViewModel,
    private val ticker: String
) {

    suspend fun load(): CryptoStats? {
        val response = viewModel.api.getCryptoKeyStats(ticker)

        return response.getBodyOrReport(ResponseHandler(viewModel, 1))?.let {
            // Missing 52-week bounds fall back to 0f instead of null.
            val range52WeekStart = it.week52ChangeStart?.toFloat() ?: 0f
            val range52WeekEnd = it.week52ChangeEnd?.toFloat() ?: 0f

            val athDate = it.allTimeHigh
            val atlDate = it.allTimeHighPct
            // The fraction is scaled to a percent before formatting, so 0.25 becomes 25.0 and is
            // wrapped as " (…)" with a leading space.
            val athPctChange =
                " (${it.allTimeHighPct?.times(100).formatPercentChange()})"

            val circulationSupply = it.circulationSupply.formatAmountOrNull()
            val supply = it.totalSupply.formatAmountOrNull()
            val volume = it.volume24H
            val volumeRank = " (${it.volume24HTier.formatOrDash(Formatters.decimal)})"
            // Allows up to five fraction digits with grouping, so 1234.567891 becomes
            // "1,234.56789".
            val volumeNorm = it.volume24HOverMarketCap.formatOrDash(DecimalFormat("#,###.#####"))
            val marketCap = it.totalMarketCap?.toDouble()
            val marketCapDominance = it
                    .marketCapDominance
                    ?.times(100)
                    .formatPercentChange()

            // Arguments are positional, so their order must match the CryptoStats constructor.
            CryptoStats(
                range52WeekStart,
                range52WeekEnd,
                athDate,
                atlDate,
                athPctChange,
                circulationSupply,
                supply,
                volume,
                volumeRank,
                volumeNorm,
                marketCap,
                marketCapDominance
            )
        }
    }
}

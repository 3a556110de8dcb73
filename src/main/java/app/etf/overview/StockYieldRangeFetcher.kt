package app.etf.overview

import androidx.lifecycle.LiveDataScope
import com.welmebex.android.ui.etf.overview.EtfOverviewViewModel
import app.api.NetworkResponses
import tp.e_2

/**
 * Returns without emitting anything when tickerName is null.
 */
private suspend fun LiveDataScope<Array<Triple<Long, Double, Double>>?>.fetchStockYieldRange(
    model: EtfOverviewViewModel
) {
    // Retrieve the yield range from the API using the ticker name
    val response = NetworkResponses.getBodyOrReport(
        model.api.getStockYieldRange(
            model.tickerName ?: return
        ),
        NetworkResponseHandler(model, "stockYieldRange")
    )
        ?.dividendYieldRange

        // Map the dividend yield range to (epoch millis, low %, high %) triples
        ?.mapNotNull {
            // Entries whose high and low are both 0.0 are dropped.
            if (it?.high == 0.0 && it?.low == 0.0) {
                return@mapNotNull null
            }

            // Epoch day 19000 becomes 1,641,600,000,000 ms, and a low of 0.025 becomes 2.5.
            // Missing fields become 0.
            Triple(
                it?.year?.toEpochDay()?.let { it * 86_400_000L } ?: 0L,
                it?.low?.let { it * 100 } ?: 0.0,
                it?.high?.let { it * 100 } ?: 0.0,
            )
        }

        // Convert the collection to an array, or null if the collection is empty
        ?.ifEmpty { null }
        ?.toTypedArray()

    // Log the size of the dividend yield range
    e_2.a.a("dividendRange divSize = ${response?.size}")

    // Emit the response
    emit(response)
}

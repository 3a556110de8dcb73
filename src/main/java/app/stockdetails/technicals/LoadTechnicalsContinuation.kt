/*
 * Returns technical indicators for the period selected in the view model, and fetches them only
 * when they are not cached. The selected period becomes an Int key into requestMap and is also
 * mapped to a period code for the request. isLoading is raised around the fetch.
 */
package app.stockdetails.technicals

import logging.AppLogger
import com.welmebex.android.R
import com.welmebex.android.models.TechnicalIndicators
import com.welmebex.android.ui.stockdetails.technicals.TechnicalsViewModel

suspend fun TechnicalsViewModel.loadTechnicals(): TechnicalIndicators? {

    val selectedPeriod = periodState.value
    val name = selectedPeriod.toInt()

    var data = requestMap[name]
    // Ids not in this list map to null. In that case nothing is fetched, and the cached value, or
    // null, is returned as it is.
    val period: String? = when (name) {
        R.id.rb1minTec -> "1m"
        R.id.rb5minTec -> "5m"
        R.id.rb15minTec -> "15m"
        R.id.rb30minTec -> "30m"
        R.id.rb1HTec -> "1h"
        R.id.rb5HTec -> "5h"
        R.id.rb1DTec -> "day"
        R.id.rb3DTec -> "3d"
        R.id.rb1WTec -> "week"
        R.id.rb2WTec -> "2w"
        R.id.rb1MTec -> "month"
        else -> null
    }
    AppLogger.log("mapSelectedPeriod $period, hasData = ${data != null}")

    val currentTicker = ticker
    // not cached yet: fetch and store it for the selected period
    if (currentTicker != null && data == null && period != null) {
        isLoading.value = true
        data = fetchTechnicalAnalysis(
            currentTicker,
            period
        )

        // A null fetch result is stored too, so requestMap[name] stays null and the next call
        // fetches again.
        requestMap[name] = data
        isLoading.value = false
    }
    return data
}

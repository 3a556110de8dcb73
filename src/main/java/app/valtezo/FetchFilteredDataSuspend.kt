/*
 * Turns a set of remote filter params into a list of trade presentation models. It logs the
 * request and reads through the view model's cache, keyed by country, period and benchmark.
 */
package app.valtezo

import com.welmebex.android.models.RemoteUpdateParams
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel
import logging.AppLogger

internal suspend fun FetchFilteredDataSuspend(
    RemoteUpdateParams: RemoteUpdateParams?,
    viewModel2: ValteZoTradingViewModel,
): List<ValteZoTradesPresentationModel> {
    val logger=AppLogger
    logger.log("remote filters update - get data " +
            "${RemoteUpdateParams?.country}, ${RemoteUpdateParams?.period}, ${RemoteUpdateParams?.benchmark}, invalidate = ${RemoteUpdateParams?.invalidateCache}")

    // A null parameter set yields an empty list without touching the cache.
    if(RemoteUpdateParams == null) {
        return listOf()
    }

    val (country, period, benchmark, invalidateCache) = RemoteUpdateParams

    logger.log("getData ${"$country-$period-$benchmark"}")
    // The key joins the three filters with dashes, so A, B and C give "A-B-C". getData is
    // evaluated here and its result is handed to getOrLoad as load.
    return viewModel2.cache.getOrLoad(
        key = ("$country-$period-$benchmark"),
        cacheTimeoutMillis = viewModel2.cacheTimeoutMillis,
        invalidateCache = invalidateCache,
        load = getData(
            "$country-$period-$benchmark",
            viewModel2,
            country,
            period,
            benchmark
        )
    )
}

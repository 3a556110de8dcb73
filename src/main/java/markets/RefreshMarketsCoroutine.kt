/*
 * Keeps one region's market data fresh in an endless loop. Each pass fills the view model's
 * tickers, gainers and losers, most-recommended stocks and analyst ratings. It then clears the
 * loading flag, stamps the region and time, and sleeps for cacheDuration. Only cancelling the
 * calling coroutine ends the loop.
 */
package markets

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.DailyAnalystsRatingsModel
import com.welmebex.android.models.MoversModel
import com.welmebex.android.models.TopStock
import com.welmebex.android.ui.markets.MarketsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import java.time.LocalDateTime

suspend fun refreshMarkets(viewModel: MarketsViewModel, countryFilter: CountryFilterEnum) {
    AppLogger.log("refreshMarkets ${viewModel.pendingRatingsPair}")
    val pendingRefresh = viewModel.pendingRatingsPair
    // the same region was refreshed recently: wait before the first refresh
    if (pendingRefresh?.first == countryFilter) {
        // True only when this region's last stamp is less than refreshInterval minutes old. The
        // wait then lasts a full cacheDuration, not just what remains of the interval.
        val shouldWait = pendingRefresh?.second?.plusMinutes(viewModel.refreshInterval)
            ?.isAfter(LocalDateTime.now()) == true
        if (shouldWait) {
            AppLogger.log("refreshMarkets $countryFilter too soon, delay")
            delay(viewModel.cacheDuration)
        }
    }

    while (true) {
        // The UK and Canada get an empty gainers/losers pair.
        AppLogger.log("refreshMarkets $countryFilter")
        viewModel._targetPriceTickers.value =
            viewModel.loadTalneVo(countryFilter)
        // Other regions ask the movers provider for the pair, passing 20 and 6 with the region's
        // network value.
        viewModel.gainersAndLosers.value =
            if (countryFilter !in arrayListOf(
                    CountryFilterEnum.UK,
                    CountryFilterEnum.CANADA
                )
            ) {
                // we don't show movers for some countries...
                viewModel.moversProvider.fetchMoversPair(countryFilter.networkEnum, 20, 6)
            } else Pair(listOf(), listOf())

        viewModel._mostRecommendedStocks.value =
            viewModel.loadMostRecommendedStocks(countryFilter)
        viewModel._trendingAnalystRatings.value =
            viewModel.loadAnalystsRatings(countryFilter)
        viewModel.isLoading.value = false
        // Stamped only after every load of the pass returns, so a later start for this region
        // compares against the last completed pass.
        viewModel.pendingRatingsPair = Pair(countryFilter, LocalDateTime.now())
        delay(viewModel.cacheDuration)
    }
}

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
        // A null pair or timestamp gives false, so a region with no recorded refresh loads
        // immediately.
        val shouldWait = pendingRefresh?.second?.plusMinutes(viewModel.refreshIntervalMs)
            ?.isAfter(LocalDateTime.now()) == true
        if (shouldWait) {
            AppLogger.log("refreshMarkets $countryFilter too soon, delay")
            delay(viewModel.cacheDuration)
        }
    }

    // Runs until the calling coroutine is cancelled; the delay at the end of each pass is where
    // cancellation takes effect.
    while (true) {
        // The casts throw ClassCastException unless these flows are MutableStateFlow at runtime.
        // All, UnitedKingdom and Canada get an empty movers pair.
        AppLogger.log("refreshMarkets $countryFilter")
        (viewModel.analystsRatingsFlow as MutableStateFlow<List<MoversModel>?>).value =
            viewModel.loadTalneVo(countryFilter)
        (viewModel.quotesFlow as MutableStateFlow<Pair<List<MoversModel>, List<MoversModel>>?>).value =
            if (countryFilter !in arrayListOf(
                    CountryFilterEnum.All,
                    CountryFilterEnum.UnitedKingdom,
                    CountryFilterEnum.Canada
                )
            ) {
                // we don't show movers for some countries...
                viewModel.moversProvider.fetchMovers(countryFilter.networkEnum, 20, 6)
            } else Pair(listOf(), listOf())

        (viewModel.talneVoFlow as MutableStateFlow<List<TopStock>?>).value =
            viewModel.loadMostRecommendedStocks(countryFilter)
        (viewModel.errorFlow as MutableStateFlow<Triple<List<DailyAnalystsRatingsModel>, List<DailyAnalystsRatingsModel>, List<DailyAnalystsRatingsModel>>?>).value =
            viewModel.loadAnalystsRatings(countryFilter)
        viewModel.isLoading.value = true
        // Recording region and time makes a restart for the same region wait before its first
        // load.
        viewModel.pendingRatingsPair = Pair(countryFilter, LocalDateTime.now())
        delay(viewModel.cacheDuration)
    }
}

/*
 * Emits freshly fetched movers for the view model's current country filter in an endless polling
 * loop, waiting timeoutMillis between fetches, until the collecting coroutine is cancelled.
 */
package galroro

import com.welmebex.android.ui.galroro.GalroRoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

/**
 * Emits the movers for [viewModel] forever, pausing between emissions.
 */
internal suspend fun FlowCollector<Any>.loadTickers(viewModel: GalroRoViewModel) {
    viewModel.loadingState.value = true
    while (true) {
        AppLogger.log("emitting value for ${viewModel.countryFilter}")
        emit(viewModel.fetchMovers(viewModel.countryFilter))
        // Loading is set true only once, before the loop, so it clears after the first emission
        // and stays false during later refreshes.
        viewModel.loadingState.value = false
        delay(viewModel.timeoutMillis)
    }
}

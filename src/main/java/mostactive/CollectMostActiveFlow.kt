package mostactive

import com.welmebex.android.models.MoversModel
import com.welmebex.android.ui.mostactive.MostActiveViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

suspend fun collectMostActiveFlow(model: MostActiveViewModel, flowCollector: FlowCollector<List<MoversModel>>) {
    // The loading flag is set only before the first load. Later refreshes run without the spinner.
    model.isLoading.value = true
    while (true) {
        AppLogger.log("emitting value for ${model.countryFilter}")
        // countryFilter is read on every pass, so a new filter takes effect at the next refresh.
        flowCollector.emit(model.loadMovers(model.countryFilter))
        model.isLoading.value = false
        // The loop runs until the collector is cancelled. Cancellation arrives at this delay or at
        // emit.
        delay(model.cacheDuration)
    }
}

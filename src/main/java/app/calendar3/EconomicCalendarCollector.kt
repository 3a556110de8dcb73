/*
 * Emits the view model's dataSource into the given flow collector, once awaitValue returns a value
 * read from it.
 */
package app.calendar3

import app.flows.awaitValue
import com.welmebex.android.ui.calendar.economic.EconomicCalendarViewModel
import kotlinx.coroutines.flow.FlowCollector

class EconomicCalendarCollector(
    private val viewModel: EconomicCalendarViewModel
) {

    suspend fun collect(collector: FlowCollector<Any?>) =
        collector.emit(awaitValue(viewModel.dataSource))
}

/*
 * Fetches the IPO calendar on the IO dispatcher, then emits the resulting list once into the given
 * flow collector. withContext returns to the caller's context before the emit runs.
 */
package ipo.calendar

import com.welmebex.android.models.IPOCalendarModel
import com.welmebex.android.ui.calendar.ipo.IPOCalendarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class EmitCalendarLambda(private val viewModel: IPOCalendarViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<IPOCalendarModel>>) {
        withContext(Dispatchers.IO) { FetchCalendarLambda(viewModel).invoke() }.let {
            collector.emit(it)
        }
    }
}

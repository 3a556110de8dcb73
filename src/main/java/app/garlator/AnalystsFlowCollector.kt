package app.garlator

import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Reloads the firm's analysts on every upstream value and passes the list downstream. */
internal class AnalystsFlowCollector(
    private val downstream: FlowCollector<List<*>>,
    private val viewModel: ResearchGarlaTorViewModel
) : FlowCollector<Any?>
{
    override suspend fun emit(value: Any?) {
        viewModel.analystsLoading.value = true
        val list = viewModel.loadAnalysts()
        // Loading is cleared once the list has arrived, whether it is empty or not.
        viewModel.analystsLoading.value = false
        downstream.emit(list)
    }


}

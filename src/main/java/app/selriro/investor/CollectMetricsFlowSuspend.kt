/*
 * Collects the view model's metrics flow into a FlowCollectorAdapter built from the fragment and
 * 4, but only while the fragment's lifecycle is at least STARTED.
 */
package app.selriro.investor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.dashboard.FlowCollectorAdapter
import com.welmebex.android.ui.selriro.investor.InvestorPerformanceFrag

private class CollectMetricsFlowSuspend(
    private val fragment: InvestorPerformanceFrag
) {
    public suspend fun collect() {
        val viewModel = fragment.viewModel
        val flow = viewModel.metricsFlow

        val lifecycle = fragment.lifecycle
        // Collection is cancelled when the lifecycle drops below STARTED and restarts from a fresh
        // collect when it returns.
        val startedFlow = flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)

        startedFlow.collect(FlowCollectorAdapter(fragment, 4))
    }
}

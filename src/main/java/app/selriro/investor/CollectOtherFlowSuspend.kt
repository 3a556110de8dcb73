/*
 * Collects the view model's toast flow while the fragment is at least STARTED and calls a
 * ShowPerformanceToastAction, as a suspend function of Int, for each emitted value.
 */
package app.selriro.investor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.selriro.investor.InvestorPerformanceFrag

private class CollectOtherFlowSuspend(
    private val fragment: InvestorPerformanceFrag
) {
    public suspend fun collect() {
        val viewModel = fragment.viewModel
        val flow = viewModel.toastFlow
        val lifecycle = fragment.lifecycle
        val startedFlow = flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        val action = ShowPerformanceToastAction(fragment, null)
        // The cast sits inside the lambda, so it runs per emitted value and not once up front.
        @Suppress("UNCHECKED_CAST")
        startedFlow.collect { (action as suspend (Int) -> Unit)(it) }
    }
}

/*
 * Collects the holdings adapter's load states only while the fragment lifecycle is at least
 * started, passing each to a LoadStateCollector. collectLatest cancels work on an older state once
 * a newer one arrives. The call suspends until the flow ends or is cancelled.
 */
package etf.holdings.view

import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.etf.holdings.EtfHoldingsAdapter
import kotlinx.coroutines.flow.collectLatest
import notifications.NoDataAdapter

class LoadStateCollector2(
    private val adapter: ConcatAdapter,
    private val fragment: EtfHoldingsFragment,
    private val holdingsAdapter: EtfHoldingsAdapter,
    private val loadStateAdapter: NoDataAdapter
) {
    suspend fun collectLoadStates() {
        holdingsAdapter.loadStateFlow.flowWithLifecycle(fragment.lifecycle)
            .collectLatest(LoadStateCollector(adapter, fragment, holdingsAdapter, loadStateAdapter))
    }
}

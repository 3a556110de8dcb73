/*
 * Collects the profile view model's events only while the fragment is at least STARTED, and hands
 * each event to a FlowCollectorAdapter built from the fragment and 3.
 */
package app.selriro.insider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.dashboard.FlowCollectorAdapter
import com.welmebex.android.ui.selriro.insider.InsiderProfileFragment
import kotlinx.coroutines.CoroutineScope

class InsiderProfileFlowCollector(
    private val fragment: InsiderProfileFragment
) {
    /**
     * Because this is a CoroutineScope extension, it must be called from a scope. It suspends
     * until the flow ends or the scope is cancelled, and flowWithLifecycle restarts collection
     * each time the lifecycle returns to STARTED.
     */
    suspend fun CoroutineScope.collectEvents() {
        val fragment = fragment
        val events = fragment.viewModel.events
        val lifecycle = fragment.lifecycle
        events
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .collect(FlowCollectorAdapter(fragment, 3))
    }
}

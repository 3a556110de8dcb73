/*
 * Suspending block that collects the owner's uiStateFlow only while its lifecycle is at least
 * STARTED. It hands each item to FlowCollectorAdapter(owner, 6), and collection restarts on each
 * return to STARTED.
 */
package garmeno

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.dashboard.FlowCollectorAdapter
import kotlinx.coroutines.CoroutineScope

class LifecycleFlowCollector(private val owner: GarmeNoFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewModel.uiStateFlow
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
            .collect(FlowCollectorAdapter(owner, 6))
    }
}

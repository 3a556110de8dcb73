/*
 * Collects the view model's events flow only while the fragment's lifecycle is at least STARTED,
 * and passes each value to DeviceCallbacks. Through collectLatest, a newer value cancels
 * unfinished handling of the previous one.
 */
package app.comparison.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment
import kotlinx.coroutines.flow.collectLatest

internal class CollectComparisonFlowJob(
    private val fragment: AddToComparisonFragment
) {
    suspend fun run() {
        val events = fragment.viewModel.events.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
        val device = DeviceCallbacks(fragment)
        events.collectLatest(device)
    }
}

/*
 * Navigates up 300 ms after each planState emission while the lifecycle is at least STARTED. A
 * newer emission cancels the pending navigation.
 */
package app.plans.ui

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.billing.ui.PlansFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun PlansFragmentCollector( fragment: PlansFragment) {
    fragment.viewModel.planState
        .flowWithLifecycle(fragment.lifecycle)
        .collectLatest {
            NavigateUpAfterDelay(fragment)
        }
}

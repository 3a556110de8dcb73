/*
 * Shows the headless import fragment through the child fragment manager each time the main
 * navigation view model emits a news event.
 */
package app.portfolio2

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.plaid.HeadlessPlaidFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MainNavFlowCollector(
    private val fragment: PortfolioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection runs only while the view lifecycle is at least STARTED. It stops below that
        // state and restarts when the view returns to it.
        fragment.mainNavViewModel.value.newsEventsFlow
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collectLatest {
                // Every emission starts the initial import, whatever action type was emitted
                HeadlessPlaidFragment.showHeadlessFragmentDefault(
                    fragment.childFragmentManager,
                    HeadlessPlaidFragment.ActionType.INITIAL_IMPORT
                )
            }
    }

}

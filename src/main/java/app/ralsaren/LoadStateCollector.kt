/*
 * Re-runs LoadStatesVisibilityCollector for each load state the adapter emits, collecting only
 * while the fragment's lifecycle is at least started.
 */
package app.ralsaren

import androidx.lifecycle.flowWithLifecycle
import newslist.NewsListAdapter
import com.welmebex.android.ui.ralsaren.RalsaRenFragment
import kotlinx.coroutines.flow.collectLatest

class LoadStateCollector(
    private val viewModel: NewsListAdapter,
    private val fragment: RalsaRenFragment,
) {
    suspend fun collect() {
        // collectLatest cancels an unfinished run as soon as a newer load state arrives.
        viewModel.loadStateFlow
            .flowWithLifecycle(fragment.lifecycle)
            .collectLatest { LoadStatesVisibilityCollector(viewModel, fragment, null).invokeSuspend(Unit) }
    }
}

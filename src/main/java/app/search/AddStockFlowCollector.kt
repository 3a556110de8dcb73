/*
 * Suspend function object that, when invoked, collects the fragment view model's error flow with
 * collectLatest, passing each error to an ExpertActionFilterDefault built for the fragment.
 */
package app.search

import com.welmebex.android.ui.search.searchstocks.AddStockFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AddStockFlowCollector(
    private val fragment: AddStockFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.run {
            errorFlow.collectLatest(ExpertActionFilterDefault(fragment))
        }
    }
}

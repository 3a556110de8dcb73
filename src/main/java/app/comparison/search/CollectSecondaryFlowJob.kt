/*
 * Collects the view model's navigation flow while the fragment is at least STARTED and hands each
 * value to SortedObserver. collectLatest drops unfinished work for a value once the next one
 * arrives.
 */
package app.comparison.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment
import kotlinx.coroutines.flow.collectLatest

internal class CollectSecondaryFlowJob(
    private val fragment: AddToComparisonFragment
) {
    suspend fun run() {
        val navigation = fragment.viewModel.navigation.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
        val observer = SortedObserver(fragment)
        navigation.collectLatest(observer)
    }
}

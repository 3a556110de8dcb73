/*
 * Watches the results adapter's paging load states while the fragment's lifecycle allows. On each
 * state it toggles the empty-results text and the list's loading indicator.
 */
package app.ui.screener

import android.util.Log
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerFragment
import com.welmebex.android.ui.showLoading
import kotlinx.coroutines.flow.collectLatest

class LoadStateObserver(
        private val f: StockScreenerFragment,
        private val adapter: StockScreenerAdapter
) {

    suspend fun observe() {
        val fragment = f
        // flowWithLifecycle pauses collection below STARTED, and collectLatest cancels handling of
        // an older state when a newer one arrives.
        adapter.loadStateFlow.flowWithLifecycle(fragment.lifecycle).collectLatest {
            val noResultsView = f.binding?.subtitleText
            if (noResultsView != null) {
                // Hidden while there are items or a load is still running
                val vis = (adapter.itemCount != 0 || it.refresh == androidx.paging.LoadState.Loading ||
                        it.append == androidx.paging.LoadState.Loading)
                noResultsView.visibility = if (vis) View.GONE else View.VISIBLE
            }
            Log.d(f.TAG, "loadStateFlow: $it")

            // Only the refresh state drives the spinner, so append loads never show it.
            if (it.refresh is androidx.paging.LoadState.Loading) {
                showLoading(f.binding?.resultsList, true, null)
            } else {
                showLoading(f.binding?.resultsList, false, null)
            }
        }
    }
}

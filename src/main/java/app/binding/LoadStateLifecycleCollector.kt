/*
 * Keeps the crypto screener's empty view and loading indicator in step with the paging adapter's
 * load states while the fragment's lifecycle allows. The function suspends its caller, so it must
 * run inside a coroutine.
 */
package app.binding

import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.paging.LoadState
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerAdapter
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerFragment
import com.welmebex.android.ui.setLoading
import kotlinx.coroutines.flow.collectLatest

suspend fun CryptoScreenerFragment.collectLoadStates(
    adapter: CryptoScreenerAdapter
) {
    // flowWithLifecycle stops collecting below the started state and resumes on return.
    // collectLatest cancels the handling of one update when a newer update arrives.
    adapter.loadStateFlow
        .flowWithLifecycle(lifecycle)
        .collectLatest {
            // the empty view shows only when there are no items and nothing is loading
            val emptyState = adapter.itemCount == 0
                    && it.refresh != LoadState.Loading
                    && it.append != LoadState.Loading
            // When binding is null, the safe calls skip both updates.
            binding?.subtitle?.let { sub ->
                sub.visibility = if (emptyState) View.VISIBLE else View.GONE
            }
            // Only a refresh shows the loading shim. Loading more pages does not.
            val displayShim = it.refresh is LoadState.Loading
            setLoading(
                binding?.recyclerView,
                displayShim,
                null
            )
        }
}

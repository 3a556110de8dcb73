/*
 * Mirrors the news adapter's paging load states onto the swipe-to-refresh spinner, which shows
 * only while refresh is Loading. observe suspends while the flow is collected, so it must run
 * inside a coroutine.
 */
package newslist

import android.util.Log
import androidx.paging.LoadState
import com.welmebex.android.ui.news.list.NewsListFragment
import kotlinx.coroutines.flow.collectLatest

class LoadStateObserver(private val fragment: NewsListFragment) {

    suspend fun observe() {
        val adapter = fragment.getNewsAdapter()
        // collectLatest cancels the handling of an older state when a newer one arrives.
        adapter.loadStateFlow.collectLatest { loadStates ->
            try {
                Log.d(fragment.logTag, "on loadStateFlow: $loadStates")
                fragment.getBinding()?.swipeRefreshLayout?.isRefreshing =
                    loadStates.refresh == LoadState.Loading
            } catch (e: IllegalStateException) {
                Log.e(fragment.logTag, "loadStateFlow: trying to access view after destruction", e)
            }
        }
    }
}

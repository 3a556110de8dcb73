/*
 * Collects the news adapter's load states while the fragment is at least STARTED, and hands each
 * one to a LoadStateCollector.
 */
package app.indexpages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import newslist.NewsListAdapter
import com.welmebex.android.ui.indexpages.IndexPageFragment
import kotlinx.coroutines.flow.collectLatest

class LoadStateLifecycleCollector(
    private val fragment: IndexPageFragment,
    private val adapter: NewsListAdapter,
) {

    /**
     * flowWithLifecycle stops collecting below STARTED and starts again on return. collectLatest
     * cancels unfinished handling of an older state when a newer one arrives.
     */
    suspend fun collect() {
        adapter.loadStateFlow.flowWithLifecycle(
            fragment.lifecycle,
            Lifecycle.State.STARTED
        ).collectLatest(LoadStateCollector(
            fragment, adapter
        ))
    }
}

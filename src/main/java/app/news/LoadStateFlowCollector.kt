/*
 * Collects the adapter's loadStateFlow while the fragment lifecycle is at least STARTED and hands
 * each state to NewsLoadStatesCollector. collectLatest cancels a handler that is still running
 * when a newer load state arrives. The adapter comes from the Lazy at collection time.
 */
package app.news

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.news.NewsSearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import newslist.NewsListAdapter

class LoadStateFlowCollector(
    private val fragment: NewsSearchFragment,
    private val viewModelLazy: Lazy<NewsListAdapter>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModelLazy.value.loadStateFlow.flowWithLifecycle(fragment.lifecycle).collectLatest(
            NewsLoadStatesCollector(fragment, viewModelLazy)
        )
    }
}

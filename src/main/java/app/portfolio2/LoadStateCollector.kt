package app.portfolio2

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import newslist.NewsListAdapter

/**
 * Suspend and collect the load states emitted from the given newsAdapter using
 * #LoadStatesVisibilityCollector, while the passed fragment's view is started.
 */
suspend fun LoadStateCollector(newsAdapterModel: NewsListAdapter, fragment: PortfolioFragment) {
    // Using the view lifecycle ends collection with the view, not the fragment. Collection stops
    // below STARTED and restarts on return. collectLatest drops an unfinished handler when a newer
    // state arrives.
    newsAdapterModel.loadStateFlow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle).collectLatest(
        LoadStatesVisibilityCollector(newsAdapterModel, fragment, null))
}

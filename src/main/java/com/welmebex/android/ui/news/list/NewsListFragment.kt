/*
 * Shows a titled, paged list of news items. The adapter is created once per fragment and attached
 * to each new view with a load-state footer whose retry button calls adapter.retry. Paging data
 * from the view model's trendSource is submitted to the adapter, swipe-to-refresh calls
 * adapter.refresh, and the refresh spinner follows the adapter's refresh load state. While the
 * screen is resumed, a one-minute ticker rebinds every row, and the action button scrolls back to
 * the top.
 */
package com.welmebex.android.ui.news.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState

import analytics.AnalyticsTracker
import com.welmebex.android.R
import app.databinding.ListScreenBinding
import app.binding2.ProviderHolder4
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.fragmentPosition

import newslist.HiltFragmentBase
import newslist.ItemClickLambda
import newslist.NewsListAdapter
import newslist.NewsListFragmentArgs
import newslist.NewsListViewModel
import newslist.NewsLoadStateAdapter
import newslist.ScrollVisibilityListener
import newslist.ViewModelFactoryProvider

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import flowutils.tickerFlow
import java.util.concurrent.TimeUnit

class NewsListFragment : HiltFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    val logTag = NewsListFragment::class.simpleName ?: "Unspecified"

    val args: NewsListFragmentArgs by navArgs()

    private val title by lazy {
        args.title
    }

    /**
     * The view model is built by ViewModelFactoryProvider instead of the default factory.
     */
    val viewModel by viewModels<NewsListViewModel>(factoryProducer = ViewModelFactoryProvider(this))

    var isLoaded = false

    val scrollThreshold = 250.dpToPx

    var scrollPosition: Int = 0

    lateinit var analytics: AnalyticsTracker

    /**
     * Builds this screen's view model with its query and type; set by the Hilt base on attach.
     */
    lateinit var pagingHelper: ProviderHolder4

    val binder: ListScreenBinding? by FragmentViewBindingProperty(ListScreenBinding::bind)

    val adapter by lazy {
        NewsListAdapter(
            NewsListAdapter.Type.LIST,
            ItemClickLambda(this),
            fragmentPosition(R.id.newsListFragment, false),
            viewModel.readingListProvider
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // adapter outlives the view, so the old list lets go of it.
        binder?.recyclerView?.adapter = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the last scroll position under "scroll_pos" with the rest of the instance state.
        outState.putInt("scroll_pos", scrollPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One minute gives a period of 60,000 milliseconds.
        val ticker = tickerFlow(TimeUnit.MINUTES.toMillis(1L))

        // Assumes the binding exists between onViewCreated and onDestroyView; a null binding
        // throws here.
        binder!!.apply {
            setTitle(this@NewsListFragment.title)
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            recyclerView.adapter = adapter.withLoadStateFooter(
                NewsLoadStateAdapter(R.string.failed_loading_articles) { adapter.retry() }
            )
            swipeRefreshLayout.setOnRefreshListener {
                adapter.refresh()
            }
        }

        // This runs in the view's lifecycle scope; binder is still reached
        // through safe calls.
        viewLifecycleOwner.lifecycleScope.launch {
            // The spinner shows during the first load and during every refresh, and it clears once
            // the refresh succeeds or fails.
            adapter.loadStateFlow.collectLatest { loadStates ->
                binder?.swipeRefreshLayout?.isRefreshing = loadStates.refresh is LoadState.Loading
            }
        }
        // collectLatest drops a submission still in progress when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.trendSource.collectLatest(adapter::submitPagingData) }

        // Refreshes the list every minute while the screen is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            ticker.collect { adapter.notifyDataSetChanged() }
        }
        // The listener is given the fragment itself.
        binder!!.recyclerView.addOnScrollListener(ScrollVisibilityListener(this))
        // Scrolls the list back to its first item with an animation.
        binder!!.actionButton.setOnClickListener {
            binder!!.recyclerView.smoothScrollToPosition(0)
        }
    }
}

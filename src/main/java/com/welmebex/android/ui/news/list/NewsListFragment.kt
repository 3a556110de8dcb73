package com.welmebex.android.ui.news.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState

import analytics.AnalyticsTracker
import com.welmebex.android.R
import com.welmebex.android.databinding.NewsListFragmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.dpToPx

import newslist.HiltFragmentBase
import newslist.NewsListAdapter
import newslist.NewsListFragmentArgs
import newslist.NewsListViewModel
import newslist.NewsLoadStateAdapter
import newslist.ScrollVisibilityListener

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ipc.CompositeHelper
import timer.tickerFlow
import java.util.concurrent.TimeUnit

/**
 * Paged news list for the filter passed in the navigation arguments.
 */
class NewsListFragment : HiltFragmentBase(), PlanFeatureNavigator by CompositeHelper() {

    val logTag = NewsListFragment::class.simpleName ?: "Unspecified"

    private val args: NewsListFragmentArgs by navArgs()

    private val title by lazy {
        // Throws if the navigation arguments carry no filter.
        args.filter!!.getTitle()
    }

    private val viewModel by viewModels<NewsListViewModel>()

    var isLoaded = false

    /**
     * A 250 dp scroll threshold in pixels, handed to the adapter.
     */
    private val scrollTh = dpToPx(250)

    var scrollPosition: Int = 0

    lateinit var analytics: AnalyticsTracker

    val binder: NewsListFragmentBinding? by FragmentViewBindingProperty(NewsListFragmentBinding::bind)

    /**
     * Both bookmark callbacks set isRefreshRequired before toggling the favourite.
     */
    val adapter by lazy {
        NewsListAdapter(
            scrollTh,
            onClick = { model ->
                viewModel.selectedArticle = model
            },
            onRemoveBookmark = {
                viewModel.isRefreshRequired = true
                viewModel.onFavoriteCheckedChange(it)
            },
            onAddBookmark = {
                viewModel.isRefreshRequired = true
                viewModel.onFavoriteCheckedChange(it)
            },
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("scroll_pos", scrollPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Emits every 60,000 ms.
        val ticker = tickerFlow(TimeUnit.MINUTES.toMillis(1L))

        binder!!.apply {
            setTitle(this@NewsListFragment.title)
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            recyclerView.adapter = adapter.withLoadStateFooter(
                NewsLoadStateAdapter(R.string.failed_loading_articles) { viewModel.retry() }
            )
            swipeRefreshLayout.setOnRefreshListener {
                adapter.refresh()
            }
        }

        viewModel.requestLiveData.observe(viewLifecycleOwner) {
            args.filter?.getAnalyticsScreenName()?.also {
                viewModel.initAnalytics(it)
            }
        }

        // This runs in the fragment's scope, which can outlive the view, so binder is reached
        // through safe calls.
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                binder?.swipeRefreshLayout?.isRefreshing = loadStates.refresh is LoadState.Loading
            }
        }
        // collectLatest drops an unfinished submit when newer paging data arrives.
        lifecycleScope.launch { viewModel.newsDataFlow.collectLatest(adapter::submitData) }

        // Refreshes the list every minute while the screen is resumed.
        lifecycleScope.launchWhenResumed {
            // Rebinds every row on each tick.
            ticker.collect { adapter.notifyDataSetChanged() }
        }
        binder!!.recyclerView.addOnScrollListener(ScrollVisibilityListener(this))
        binder!!.fabScrollToTop.setOnClickListener {
            binder!!.recyclerView.smoothScrollToPosition(0)
        }
    }
}

package com.welmebex.android.ui.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import app.mainnav.NotificationsFragment2
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.databinding.NewsFragmentBinding
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.isGone
import com.welmebex.android.ui.main.MainNavFragmentDirections
import com.welmebex.android.ui.openUpgradeSubscriptionsFragment
import com.welmebex.android.ui.search.SearchResultsDecorator
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsFragment : NotificationsFragment2(R.layout.news_fragment) {

    /**
     * Log tag taken from the runtime class's simple name, with "Unspecified" used when the class
     * has none.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    val viewModel by viewModels<NewsViewModel>()
    val binder by FragmentViewBindingProperty(NewsFragmentBinding::bind)

    /**
     * The threshold is 250 dp, converted to pixels once when the fragment is built. So on a screen
     * where 1 dp is 2 px, it becomes 500 px of accumulated scroll.
     */
    val scrollUpThreshold = 250.dpToPx
    /**
     * Remembers whether the scroll-to-top button is shown, so the scroll listener toggles its
     * visibility only when the state actually changes.
     */
    var isDisplayingScrollUpBtn = false

    /**
     * Running vertical offset in pixels, summed from each onScrolled dy. It is saved under
     * "scroll_pos" and read back in onViewCreated.
     */
    var scrollPosition = 0

    /**
     * The adapter is lazy, so it is built on first use in onViewCreated. By then
     * onNewsItemClicked, declared below, has been initialized; an eager initializer would read
     * that property before it was set.
     */
    private val newsAdapter by lazy {
        NewsListAdapter(NewsListAdapter.Type.LIST).apply {
            onNewsItemClicked = this@NewsFragment.onNewsItemClicked
        }
    }

    /**
     * Click handler that the adapter invokes for each tapped row. Articles open the article
     * screen, promotions are routed by their type, and any other model is ignored.
     */
    private val onNewsItemClicked: (BaseNewsListModel) -> Unit
    = {
        when (it) {
            is BaseNewsListModel.NewsListItemModel -> {
                val action = MainNavFragmentDirections.actionMainNavFragmentToNewsArticleFragment(it)
                // Navigation goes through doIfCurrentDestination with mainNavFragment's id, as do
                // the toolbar and search actions below.
                findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { nav -> nav.navigate(action) }
            }
            is BaseNewsListModel.PromotionListItemModel -> {
                when (it.type) {
                    BaseNewsListModel.PromotionListItemModel.PromotionType.GO_PRO -> {
                        // Opens the plans screen and passes the view model's current promo type
                        // value along with it.
                        this.openUpgradeSubscriptionsFragment(
                            R.id.mainNavFragment,
                            true,
                            viewModel.currentPromoType.value
                        )
                        analytics.trackEvent(getString(R.string.learn_more_about_pro))
                    }
                    // The Basic Plus banner opens the plans as the Pro one does.
                    BaseNewsListModel.PromotionListItemModel.PromotionType.BASIC_PLUS -> {
                        this.openUpgradeSubscriptionsFragment(
                            R.id.mainNavFragment,
                            true,
                            viewModel.currentPromoType.value
                        )
                    }
                    // Smart Investor is the only promotion that leaves the app; it opens the URL
                    // string resource in an external viewer.
                    BaseNewsListModel.PromotionListItemModel.PromotionType.SMART_INVESTOR -> {
                        val url = getString(R.string.smart_investor_url)
                        openExternalLink(url)
                        analytics.trackEvent(getString(R.string.learnmore_smart_investor_newspage))
                    }
                }
            }
            else -> { }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved offset replaces the field only when a saved state exists. If the key is
        // absent, the current value is kept as the default.
        savedInstanceState?.let { scrollPosition = it.getInt("scroll_pos", scrollPosition) }
        // One-minute ticker channel that drives the article-time refresh loop further down.
        val saveArticleTimeChannel = ticker(TimeUnit.MINUTES.toMillis(1))


        binder!!.viewModel = viewModel

        binder!!.toolbarNews.setNavigationOnClickListener {
            findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
                it.navigate(MainNavFragmentDirections.actionMainNavFragmentToNavigationDrawerFragment())
            }
        }

        binder!!.rvNewsItems.apply {
            addItemDecoration(SearchResultsDecorator(requireContext()))

            // A load-state footer is appended to the list. Its retry action calls back into
            // newsAdapter.retry.
            adapter = newsAdapter.withLoadStateFooter(
                NewsLoadingAdapter(newsAdapter::retry)
            )
        }

        // Pull-to-refresh only asks the adapter to refresh. The spinner is switched off later by
        // the loadStateFlow collector, once refresh is no longer Loading.
        binder!!.srNews.setOnRefreshListener {
            newsAdapter.refresh()
        }

        // Each emission of the view model's refreshTicker reloads the list, in the same way as a
        // manual pull.
        viewModel.refreshTicker.observe(viewLifecycleOwner) {
            Log.d(TAG, "refreshTicker: refresh tick ")
            newsAdapter.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            newsAdapter.loadStateFlow.collectLatest { states ->
                try {
                    Log.d(TAG, "on loadStateFlow: $states")
                    // This collector runs in the view's lifecycleScope and stops with the view;
                    // any IllegalStateException from the binding is still logged instead of
                    // crashing.
                    binder?.srNews?.isRefreshing = states.refresh == LoadState.Loading
                } catch (e: java.lang.IllegalStateException) {
                    Log.e(TAG, "loadStateFlow: trying to access view after destruction",e )
                }

            }
        }

        // collectLatest hands each new PagingData from the view model to the adapter, and a newer
        // emission cancels the work on the previous one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.newsLiveData.collectLatest { data ->
                Log.d(TAG, "newsItems observed")
                newsAdapter.submitData(data)
                newsAdapter.updateNowTime()
            }
        }

        //tick while visible to update article time periodically
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The loop runs only while the view is resumed. Each tick re-stamps the adapter's
            // notion of the current time.
            for (tick in saveArticleTimeChannel) {
                Log.d(TAG, "onViewCreated: refresh article time")
                newsAdapter.updateNowTime()
            }
        }.invokeOnCompletion { saveArticleTimeChannel.cancel() }

        binder!!.toolbarNews.setOnMenuItemClickListener { item ->
            when(item.itemId) {
                R.id.menu_search -> {
                    navigateToSearchNews()
                }
                R.id.menu_notifications -> {
                    findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
                        it.navigate(MainNavFragmentDirections.actionMainNavFragmentToNotificationsFragment())
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids that match neither
            // branch.
            true
        }

        binder!!.rvNewsItems.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each dy is added only while the running total is non-negative.
                if (scrollPosition >= 0) {
                    scrollPosition += dy
                }

                Log.d(TAG, "onScrollChangeListener: scrollY = $scrollPosition (other= $dy)")


                // Example with a 500 px threshold: scrolling to 520 shows the button, and
                // scrolling back to 480 hides it. At exactly 500 neither branch matches, so the
                // button keeps its current state.
                when {
                    scrollPosition > scrollUpThreshold && !isDisplayingScrollUpBtn -> {
                        isDisplayingScrollUpBtn = true
                        binder?.btnScrollToTop?.isGone(false)
                        Log.d(TAG, "onScrollChangeListener: show button")
                    }
                    scrollPosition < scrollUpThreshold && isDisplayingScrollUpBtn -> {
                        isDisplayingScrollUpBtn = false
                        binder?.btnScrollToTop?.isGone(true)
                        Log.d(TAG, "onScrollChangeListener: hide button")
                    }
                }
            }
        })

        binder!!.btnScrollToTop.setOnClickListener {
            // Scrolls the list smoothly back to its first item. The scroll listener then sees the
            // negative dy values and hides the button.
            binder?.rvNewsItems?.smoothScrollToPosition(0)
        }
        // The toolbar is passed to setupNotificationsMenu, which is inherited from
        // NotificationsFragment2.
        binder?.let { setupNotificationsMenu(it.toolbarNews) }
    }

    private fun navigateToSearchNews() =
        findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
            it.navigate(MainNavFragmentDirections.actionMainNavFragmentToNewsSearchFragment())
        }


    override fun onResume() {
        super.onResume()
        // The screen view is reported on every resume, not only on the first display.
        analytics.trackScreenView(requireActivity(), R.string.news_page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // newsAdapter outlives the view, so the old list lets go of it.
        binder?.rvNewsItems?.adapter = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The same "scroll_pos" key is read in onViewCreated, so the offset survives recreation.
        outState.putInt("scroll_pos", scrollPosition)
    }

    private fun openExternalLink(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    }


    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance() = NewsFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}

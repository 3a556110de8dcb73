/*
 * Shows a paged list of news articles with a retry footer, pull-to-refresh, a scroll-to-top button
 * and a promo ribbon, and hands plan-feature navigation to a FeatureNavigator. onViewCreated binds
 * NewsTabsViewModel, streams trendSource pages into articlesAdapter, shows the refresh load state
 * on the swipe spinner, and stamps the adapter's lastUpdated every minute while resumed.
 * ScrollToTopListener reads and writes scrollY and buttonVisible. scrollY is saved under
 * "scroll_pos" and restored. Tab choices arrive as "news_tab" fragment results, and plan tabs
 * arrive through MainNavViewModel.planTabFlow.
 */
package app.news4

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import app.databinding.NewsTabsBinding
import app.entities.bindPromoViews
import com.welmebex.android.models.NewsTab
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.billing.promoribbon.PlusRibbonViewModel
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.fragmentPosition
import com.welmebex.android.ui.main.MainNavViewModel
import com.welmebex.android.ui.news.tabs.NewsTabsViewModel
import newslist.NewsListAdapter
import newslist.NewsLoadStateAdapter
import analytics.AnalyticsEvent
import flowutils.tickerFlow
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class NewsTabsFragment : InjectableFragment(R.layout.news_tabs_fragment, 0),
    PlanFeatureNavigator {

    companion object

    /**
     * Both Fragment extensions below delegate to this single instance.
     */
    val navigator = FeatureNavigator()

    val binder: NewsTabsBinding? by FragmentViewBindingProperty(NewsTabsBinder)
    val newsTabsViewModel: NewsTabsViewModel by viewModels()
    private val mainNavViewModel: MainNavViewModel by activityViewModels()
    private val plusPromoRibbonViewModel: PlusRibbonViewModel by activityViewModels()
    private val proPromoRibbonViewModel: ProRibbonViewModel by activityViewModels()

    /**
     * Built lazily on first use and kept for the fragment's lifetime, so one adapter serves every
     * view this fragment creates.
     */
    val articlesAdapter by lazy {
        NewsListAdapter(
            NewsListAdapter.Type.LIST,
            NewsItemClickHandler(this),
            fragmentPosition(R.id.mainNavFragment, true),
            newsTabsViewModel.readingListProvider
        )
    }

    /**
     * Running sum of vertical scroll deltas in pixels, written by ScrollToTopListener; after
     * recreation it starts from the saved sum, not from the list's actual offset.
     */
    var scrollY = 0

    var buttonVisible = false
    /**
     * 250dp converted to pixels; the button appears once scrollY goes above this.
     */
    val scrollThreshold = 250.dpToPx

    fun Fragment.addTabFragment(tabId: Int, addToBackStack: Boolean) {
        navigator.navigateToLongBasicPlusLanding(tabId, this, addToBackStack)
    }

    override fun Fragment.navigateToPlanFeature(tabId: Int, addToBackStack: Boolean, targetTab: PlanFeatureTab) {
        with(navigator) { this@navigateToPlanFeature.navigateToPlanFeature(tabId, addToBackStack, targetTab) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the key is missing, getInt falls back to the current scrollY, so it stays 0.
        savedInstanceState?.let { scrollY = it.getInt("scroll_pos", scrollY) }

        // Emits every 60,000 ms; it is collected below only while the fragment is resumed.
        val ticker = tickerFlow(TimeUnit.MINUTES.toMillis(1))

        binder!!.apply {

            viewModel = newsTabsViewModel
            // The footer's retry action asks the same adapter to retry its failed load.
            recyclerView.adapter = articlesAdapter.withLoadStateFooter(
                footer = NewsLoadStateAdapter(R.string.failed_loading_articles) {
                    articlesAdapter.retry()
                }
            )
            swipeRefresh.setOnRefreshListener(ToolbarListener(this@NewsTabsFragment))
        }

        // Each tick marks every row from 0 to itemCount as changed and passes the tick as the
        // payload, so bound rows get a partial rebind instead of a full one.
        newsTabsViewModel.ticks.observe(viewLifecycleOwner) {
            articlesAdapter.notifyItemRangeChanged(0, articlesAdapter.itemCount, it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submitData still in progress when newer PagingData arrives.
            newsTabsViewModel.trendSource.collectLatest {
                articlesAdapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            articlesAdapter.loadStateFlow.collectLatest {
                // binder is null-checked because the view may already be gone.
                binder?.swipeRefresh?.isRefreshing = it.refresh is LoadState.Loading
            }
        }

        // launchWhenResumed suspends collection while not resumed, so lastUpdated only advances on
        // a visible screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            ticker.collect {
                articlesAdapter.lastUpdated.set(LocalDateTime.now())
            }
        }

        binder!!.toolbar.apply {
            setOnMenuItemClickListener(
                ToolbarListener(
                    this@NewsTabsFragment
                ))
        }

        binder!!.recyclerView.addOnScrollListener(ScrollToTopListener(this))
        binder!!.button.setOnClickListener {
            binder?.recyclerView?.smoothScrollToPosition(0)
        }

        binder?.toolbar?.let { setupNotificationsMenu(it) }
        // The news tab a link asks for: the main screen keeps it (MainNavFragment's news links,
        // MainActivity's) until this page of its pager is there.
        parentFragmentManager.setFragmentResultListener("news_tab", viewLifecycleOwner) { _, result ->
            newsTabsViewModel.selectedTab.value = result.getSerializable("news_tab") as NewsTab
        }
        // Nulls are dropped, so only real plan-tab requests trigger navigation.
        viewLifecycleOwner.lifecycleScope.launch {
            mainNavViewModel.planTabFlow.filterNotNull().collect {
                navigateToPlanFeature(R.id.mainNavFragment, true, it)
            }
        }
        // Picks which ribbon state drives the bar: the Plus ribbon when the view model enables
        // promotion, otherwise the Pro ribbon.
        val viewModel =
            if (newsTabsViewModel.isPromotionEnabled) plusPromoRibbonViewModel else proPromoRibbonViewModel
        binder!!.includedBar.bindPromoViews(
            viewModel,
            GaLocationEnum.NEWS,
            false
        ) { mainNavViewModel.onPlanTabClicked(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // articlesAdapter outlives the view, so the old list lets go of it.
        binder?.recyclerView?.adapter = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written here so the restore step in onViewCreated can read it back.
        outState.putInt("scroll_pos", scrollY)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another page view.
        analytics.logEvent(AnalyticsEvent.builder().apply {
            setEvent(GaEventEnum.PAGE)
            setLocation(GaLocationEnum.NEWS)
            setElement(GaElementEnum.VIEW)
            action = "view"
        }.build())
    }
}

/*
 * Shows an ETF's holdings as a paged list inside a parent fragment, and shares that parent's view
 * models. onViewCreated binds the view model and feeds its paging data into EtfHoldingsAdapter. It
 * then adds or removes an empty-state row, a lock row and blur as load state, displayed holdings
 * and merged data change. onResume logs a page view and tells the shared stock-detail model the
 * page is visible, and onPause marks it hidden again. Plan-feature navigation is handed to a
 * FeatureNavigator.
 */
package etf.holdings.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import app.etf.holdings.EtfHoldingLockAdapter
import app.etf.holdings.EtfHoldingsAdapter
import com.welmebex.android.ui.FeatureNavigator
import analytics.AnalyticsEvent
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import app.databinding.EtfHoldingsBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import newslist.NewsLoadStateAdapter
import notifications.NoDataAdapter
import analytics.AnalyticsTracker
import app.portfolio.StockMarker

@AndroidEntryPoint
class EtfHoldingsFragment : BaseEtfHoldingsFragment(), PlanFeatureNavigator {
    override fun onPause() {
        super.onPause()
        // Paired with onHidden(false) in onResume, so the shared model sees this page as hidden
        // whenever it is paused.
        stockDetailViewModel.onHidden(true)
    }

    override fun onResume() {
        super.onResume()
        analytics.logEvent(
            event = AnalyticsEvent.builder().apply {
                setEvent(GaEventEnum.PAGE)
                setLocation(GaLocationEnum.ETF_HOLDINGS)
                setElement(GaElementEnum.VIEW)
                action = "view"
            }.build(),
        )
        stockDetailViewModel.onHidden(false)
    }

    val binder by FragmentViewBindingProperty(
        EtfHoldingsBinding::bind,
    )

    @Inject lateinit var logoProvider: StockMarker

    /**
     * Scoped to the parent fragment, so this fragment reads the same instance the parent holds;
     * requireParentFragment throws if the fragment has no parent.
     */
    private val etfViewModel: EtfHoldingsViewModel by viewModels({ requireParentFragment() })

    @Inject lateinit var analytics: AnalyticsTracker
    // shared with the parent fragment
    private val stockAnalysisViewModel: StockAnalysisViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val stockDetailViewModel: StockDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder!!.setViewModel(etfViewModel)
        etfViewModel.holdings.observe(viewLifecycleOwner, ::onHoldingsReceived)

        // Ticker clicks and premium-column clicks use the same navigator type, told apart only by
        // the second argument, 0 or 1.
        val holdingsAdapter = EtfHoldingsAdapter(
            logoProvider,
            viewLifecycleOwner,
            etfViewModel.settingsData,
            onTickerClick = StockDetailNavigator(
                this,
                0,
            ),
            onPremiumColumnClick = StockDetailNavigator(
                this,
                1,
            ),
        )

        // The footer shows paging load states with the failed_loading_holdings message, and its
        // retry calls back into the holdings adapter.
        val concatAdapter = ConcatAdapter(
            holdingsAdapter.withLoadStateFooter(
                NewsLoadStateAdapter(
                    R.string.failed_loading_holdings,
                    holdingsAdapter::retry,
                ),
            )
        )
        val emptyAdapter = NoDataAdapter()

        binder!!.holdingsList.adapter = concatAdapter
        // collectLatest drops an unfinished submitData when a newer PagingData arrives, and the
        // view lifecycle scope stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            etfViewModel.holdingsPages.collectLatest { holdingsAdapter.submitData(it) }
        }

        // A null ticker shows as "N/A". A click opens the plan feature for stockDetailFragment
        // with postInitialNavigation true and leaves the target tab to its default.
        val lockedViewAdapter =  EtfHoldingLockAdapter(etfViewModel.tickerName ?: "N/A") {
            navigateToPlanFeature(R.id.stockDetailFragment, true)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            holdingsAdapter.loadStateFlow.collectLatest {
                // Empty only once a refresh has finished with zero items; while refresh is Loading
                // or Error with zero items, the empty row is removed instead.
                val isEmpty = it.refresh is LoadState.NotLoading && holdingsAdapter.itemCount == 0
                if (isEmpty) {
                    // Index 0 puts the empty row above the holdings and their load-state footer.
                    concatAdapter.addAdapter(0, emptyAdapter)
                } else {
                    concatAdapter.removeAdapter(emptyAdapter)
                }
            }
        }

        // The list is blurred while displayedHoldings is null and unblurred once it holds a value.
        etfViewModel.displayedHoldings.observe(viewLifecycleOwner) { data ->
            holdingsAdapter.toggleBlur(data == null)
        }

        etfViewModel.mergedData.observe(
            viewLifecycleOwner
        ) { data ->
            // The lock row shows while the plan doesn't open the holdings.
            if (data.second == false) {
                // Added without an index, so the lock row comes after the holdings and footer. A
                // null second counts like true and removes it.
                concatAdapter.addAdapter(lockedViewAdapter)
            } else {
                concatAdapter.removeAdapter(lockedViewAdapter)
            }
        }

        // The scroll view gets the view lifecycle's events, so it follows the view rather than the
        // fragment.
        binder?.tabsPager?.scrollView?.let {
            viewLifecycleOwner.lifecycle.addObserver(it)
        }

    }

    private fun onHoldingsReceived(data: Any?) {
    }

    private val tabNavigator = FeatureNavigator()

    override fun Fragment.navigateToPlanFeature(
        tabId: Int,
        postInitialNavigation: Boolean,
        targetTab: PlanFeatureTab,
    ) {
        // The labelled receiver calls FeatureNavigator's extension on this fragment rather than
        // this override, so the call does not recurse.
        with(tabNavigator) {
            this@navigateToPlanFeature.navigateToPlanFeature(tabId, postInitialNavigation, targetTab)
        }
    }
}

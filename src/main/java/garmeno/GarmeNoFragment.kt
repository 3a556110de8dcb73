/*
 * Lists the analysts covering a stock inside a parent stock-detail fragment. Both ViewModels are
 * scoped to that parent, so their state is shared with it. onViewCreated binds the layout and
 * copies the ticker from StockDetailViewModel into GarmeNoViewModel. It also routes real-time
 * quotes to QuotePriceUpdater and feeds expertList into an AnalystListAdapter wrapped in a
 * ConcatAdapter. Lock-state changes scroll the list to the top and may log an unlock event. Taps
 * either record analytics or navigate to the plan feature or expert details.
 */
package garmeno

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GarmeNoFragmentBinding
import extensions.whenResumed
import javax.inject.Inject
import logging.AppLogger
import com.welmebex.android.ui.FeatureNavigator
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import app.util.AppUtils

/**
 * Delegating PlanFeatureNavigator to FeatureNavigator provides the navigateToPlanFeature call used
 * by openStockDetails.
 */
@AndroidEntryPoint
class GarmeNoFragment  : HiltGarmeNoFragment(),
    PlanFeatureNavigator by FeatureNavigator() {

    @Inject lateinit var analytics: AnalyticsTracker

    private val logTag = GarmeNoFragment::class.simpleName ?: "Unspecified"

    /**
     * requireParentFragment makes this fail if the fragment has no parent.
     */
    private val forecastsViewModelLazy = viewModels<GarmeNoViewModel>(
        ownerProducer = ::requireParentFragment)

    val forecastsViewModel: GarmeNoViewModel
        get() = forecastsViewModelLazy.value

    private val stockDetailViewModelLazy = viewModels<StockDetailViewModel>(ownerProducer = ::requireParentFragment)
    /**
     * The binding exists only while the view does, so the non-null assertions below are valid only
     * between onViewCreated and view destruction.
     */
    val binder: GarmeNoFragmentBinding? by FragmentViewBindingProperty(GarmeNoFragmentBinding::bind)

    override fun onResume() {
        analytics.logFirebaseEvent(
            "stock_analyst_forecast_open"
        )
        // On Unlocked, the tap-trigger event is logged only if the overview flag was set, and the
        // flag is then cleared so it is not logged again for that trigger.
        forecastsViewModel.lockState.observe(viewLifecycleOwner) {
            if (it is StockFragmentLockState.Unlocked) {
                if (forecastsViewModel.trackTapTriggerWasOverview) {
                    analytics.logEvent(AnalyticsEvent(Analytics.Overview.TAP_TRIGGER_UNLOCKED))
                }
                forecastsViewModel.trackTapTriggerWasOverview = false
            }
        }
        AppLogger.log("on resume")
        super.onResume()
        whenResumed {
            forecastsViewModel.trackView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findNavController().previousBackStackEntry?.let {
            Log.d(logTag, "onViewCreated: last")
        }
        binder!!.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = forecastsViewModel
        }
        // The ticker is copied from the parent's StockDetailViewModel each time the view is
        // created.
        forecastsViewModel.tickerSymbol = stockDetailViewModelLazy.value.tickerName

        stockDetailViewModelLazy.value.realTimeQuote.observe(
            viewLifecycleOwner,
            QuotePriceUpdater(this)
        )
        // The header adapter is not added to the ConcatAdapter here; both go to
        // HiddenExpertsUpdater along with the hiddenExperts updates.
        val headerAdapter = RatingsLockHeaderAdapter { openStockDetails() }
        val clAdapter = AnalystListAdapter()
        val adapter: ConcatAdapter = ConcatAdapter().apply {
            addAdapter(clAdapter)
        }

        binder!!.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        forecastsViewModel.hiddenExperts.observe(
            viewLifecycleOwner,
            HiddenExpertsUpdater(adapter, headerAdapter)
        )

        // A tap first goes through the ViewModel, then opens expert details from the stock detail
        // destination.
        clAdapter.onExpertClick = { item ->
            forecastsViewModel.onExpertClick(item)
            navigateToExpertDetails(item as ExpertParcel?, R.id.stockDetailFragment, true)
        }

        forecastsViewModel.expertList.observe(viewLifecycleOwner) { experts ->
            clAdapter.submitList(experts)
        }

        // The analysts' header chips (position, action, rank) open their filter sheets.
        listOf(R.id.filterPosition, R.id.filterAction, R.id.filterRanking).forEachIndexed { type, id ->
            view.findViewById<View>(id)?.setOnClickListener(ForecastsClickListener(this, type))
        }

        // Taps on the header's rating, root and company views only record analytics; the root and
        // company views log the same event.
        binder!!.header.ratingAnalyst.setOnClickListener {
            forecastsViewModel.trackTapStockRating()
        }

        binder!!.header.rootView.setOnClickListener {
            forecastsViewModel.trackTapExpertRating()
        }

        binder!!.header.tvAnalystCompany.setOnClickListener {
            forecastsViewModel.trackTapExpertRating()
        }

        // Both banners lead to the same plan-feature screen.
        binder!!.lockBanner.button.setOnClickListener {
            openStockDetails()
        }
        binder!!.premiumBanner.button.setOnClickListener {
            openStockDetails()
        }

        // Any lock-state change, locked or unlocked, scrolls the list back to the first row.
        forecastsViewModel.lockState.observe(viewLifecycleOwner) {
            binder!!.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Opens the plan feature from the stock detail destination on its top-analysts tab.
     */
    fun openStockDetails() {
        navigateToPlanFeature(
            R.id.stockDetailFragment,
            true,
            PlanFeatureTab.TOP_ANALYSTS
        )
    }

    companion object

}

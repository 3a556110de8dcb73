/*
 * The stock detail overview tab, hosted inside a parent fragment whose four view models it shares
 * so sibling tabs see the same state. onViewCreated binds the layout to those view models and
 * wires click listeners, news, the price chart, the live-quote observer and the broker header.
 * onResume logs page-view analytics, registers the scroll and loading listeners, and tells
 * StockDetailViewModel whether the page is scrolled past the chart. The loading flag is an
 * ObservableBoolean handed to the binding and fed from stockOverviewViewModel's LiveData.
 */
package app.stockdetail.overview

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import app.binding2.ActivityComponentImpl
import app.mainnav.HiltFragmentBase
import androidx.fragment.app.viewModels
import analytics.AnalyticsEvent
import app.calnelor.ScrollChangeListener
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import app.databinding.StockOverviewBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.welmebex.android.ui.FeatureNavigator
import analytics.AnalyticsTracker
import viewutils.bindPriceChart
import viewutils.onViewLifecycle

@AndroidEntryPoint
class StockOverviewFragment : HiltFragmentBase(R.layout.fragment_stock_overview),
    PlanFeatureNavigator by FeatureNavigator() {

    /** The Hilt base's injection: the tracker from the singleton component, once. */
    override fun injectFragment() {
        // The guard makes repeated calls no-ops, so the tracker is assigned once per instance.
        if (injected) return
        injected = true
        // The cast throws ClassCastException if the generated component is not an
        // ActivityComponentImpl.
        analytics = (generatedComponent() as ActivityComponentImpl).singletonComponent.analyticsProvider.get() as AnalyticsTracker
    }

    /**
     * simpleName is null for anonymous classes, hence the fallback tag.
     */
    val logTag = StockOverviewFragment::class.simpleName ?: "Unspecified"

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and its other
     * children; first access throws if there is no parent.
     */
    val stockDetailViewModel: StockDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    val stockAnalysisViewModel: StockAnalysisViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    val stockOverviewViewModel: StockOverviewViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val overviewChartViewModel: OverviewPriceChartViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Nullable, so calls made through binder? do nothing when it yields null, while the binder!!
     * uses in onViewCreated throw instead.
     */
    val binder: StockOverviewBinding? by FragmentViewBindingProperty(StockOverviewBinding::bind)

    /**
     * Handed to the binding via setIsLoading in onViewCreated and updated by listenToLoadingState.
     */
    private val isLoading = ObservableBoolean(false)

    /** Whether the company description is shown in full; its toggle flips it. */
    val expandedState = ObservableBoolean(false)

    /** Scrolls the overview to its end, where the expanded description stands. */
    fun scrollDownDescription() {
        // The target y is the full height of the scroll content, which lies beyond the last scroll
        // position, so the view ends at the bottom.
        binder?.scrollView?.let { it.smoothScrollTo(0, it.getChildAt(0).height) }
    }

    override fun onResume() {
        // Analytics are logged before super.onResume runs.
        with(analytics) {
            logFirebaseEvent("stock_overview_open")
            logEvent(
                AnalyticsEvent.builder().apply {
                    setEvent(GaEventEnum.PAGE)
                    setLocation(GaLocationEnum.STOCK_OVERVIEW)
                    setElement(GaElementEnum.VIEW)
                    action = "view"
                }.build()
            )
        }
        super.onResume()

        registerScrollListener()

        listenToLoadingState()

        // the page counts as scrolled once the bottom of the chart has left the screen
        val scrollY = binder?.scrollView?.scrollY
        // No view gives a null scrollY, which counts as not scrolled. If the chart is missing the
        // threshold is 0, so any positive scroll counts. Example: chart at y=200 with height 300
        // gives a threshold of 500, so scrollY 501 is past the chart.
        val belowChartThreshold = scrollY != null &&
                scrollY > (binder?.chartLayout?.chartContainer?.let { (it.y + it.height).toInt() } ?: 0)
        // Recomputed on every resume from the current scroll position, so the view model's flag
        // matches the restored scroll.
        stockDetailViewModel.setScrolledPastChart(belowChartThreshold)
    }

    private fun listenToLoadingState() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; each value
        // is mirrored into isLoading, which the binding reads.
        stockOverviewViewModel.distinctLiveData.observe(viewLifecycleOwner) { loading ->
            isLoading.set(loading)
        }
    }

    private fun registerScrollListener() {
        onViewLifecycle {
            binder?.scrollView?.setOnScrollChangeListener(
                ScrollChangeListener(this@StockOverviewFragment, 4)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binder!! throws if the binding is null; at this point the view has just been created.
        with(binder!!) {
            stockOverviewViewModel = this@StockOverviewFragment.stockOverviewViewModel
            viewModel = stockDetailViewModel
            setIsLoading(this@StockOverviewFragment.isLoading)
            stockAnalysisViewModel = this@StockOverviewFragment.stockAnalysisViewModel
            clickListener = StockOverviewCallback(this@StockOverviewFragment, 1)
        }

        Log.d(logTag, "onViewCreated: viewModel Parent = ${stockOverviewViewModel.naText}")

        // Each emission scrolls back to the top. post defers this until after the pending layout,
        // and isAdded skips it if the fragment was removed before the runnable runs.
        stockOverviewViewModel.launchedLiveData.observe(viewLifecycleOwner) {
            binder?.scrollView?.post {
                if (isAdded) {
                    binder?.scrollView?.smoothScrollTo(0, 0)
                }
            }
        }

        // Shows the full-screen grandChart overlay; the chart's touch callback invokes it only
        // when touched is true.
        val onChartClick = {
            binder?.grandChart?.root?.visibility = View.VISIBLE
        }

        binder!!.momentum.setOnClickListener(StockMomentumClickListener(this))
        // The website traffic, financials and smart score links, each a branch of the overview's click handler.
        view.findViewById<View>(R.id.btnWebsiteTraffic)!!.setOnClickListener(StockOverviewClickListener(this, 0))
        view.findViewById<View>(R.id.btnFinancials)!!.setOnClickListener(StockOverviewClickListener(this, 1))
        view.findViewById<View>(R.id.btnSeeDetailsSmartScore)!!.setOnClickListener(StockOverviewClickListener(this, 3))
        // setOnScrollChangeListener keeps only the last listener set, so this one is replaced when
        // registerScrollListener runs on resume.
        binder!!.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, 4))
        binder!!.growthEstimatesCard.setOnClickListener(GrowthClickListener(this))
        binder!!.forecasts.round.setOnClickListener(PriceTargetClickListener(this))

        // The ticker name may be null here; it is passed through as is.
        binder!!.layoutStockNews.bindNews(
            this,
            stockOverviewViewModel,
            stockDetailViewModel.tickerName
        )

        binder!!.lorviLor.lorviLorCard.setOnClickListener(
            LorviLorClickListener(this)
        )
        // The card uses the listener's default arguments, while buy passes true and sell passes
        // false.
        binder!!.lorviLor.buy.setOnClickListener(LorviLorClickListener(this, true))
        binder!!.lorviLor.sell.setOnClickListener(LorviLorClickListener(this, false))

        // The chart is bound to both the stock detail and overview chart view models, and its
        // touch callback opens the grandChart overlay.
        bindPriceChart(
            binder!!.chartLayout,
            this,
            stockDetailViewModel,
            overviewChartViewModel,
            { touched -> if (touched) onChartClick() }
        )

        // The stock's live quote is the chart's: its last trade day sets the intraday ranges.
        stockDetailViewModel.realTimeQuote.observe(viewLifecycleOwner) { RealTimeQuoteObserver(overviewChartViewModel)(it) }

        // The broker header is given the overview's analytics location, so its events are tagged
        // STOCK_OVERVIEW.
        binder!!.layoutOverviewPlaid.bindHeader(this, stockDetailViewModel, analytics, GaLocationEnum.STOCK_OVERVIEW)

        // The overlay background comes from a color resource resolved against the current context.
        binder!!.grandChart.root.setBackgroundColor(requireContext().getColor(R.color.background_opaque_80))
        // The close button of the grandChart overlay gets its own listener bound to this fragment.
        binder!!.grandChart.closeButton.setOnClickListener(GrandChartClickListener(this))
    }
}

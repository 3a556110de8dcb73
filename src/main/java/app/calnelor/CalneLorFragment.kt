/*
 * Shows a crypto coin's overview inside the stock page: price chart, correlated coins, news,
 * supply and volume info, and a header. It takes its two view models from the parent fragment and
 * scopes the chart's view model to the stock page, so data loaded there feeds the bindings set up
 * in onViewCreated. A scroll listener and onResume both tell the stock view model whether the page
 * is scrolled below the chart's bottom edge. Tapping a correlated coin opens that ticker's stock
 * tabs, and page views and time-range picks are logged to analytics.
 */
package app.calnelor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import analytics.AnalyticsEvent
import app.databinding.CalneLorBindingBase
import app.stockdetail.overview.bindHeader
import app.stockdetail.overview.bindNews
import app.util.AppUtils
import viewutils.bindPriceChart
import app.stockdetail.overview.RealTimeQuoteObserver
import app.binding2.NavDirectionsFactory
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.R
import com.welmebex.android.models.CryptoCorrelationItem
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.crypto.overview.CalneLorViewModel
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel
import javax.inject.Inject
import analytics.AnalyticsTracker

class CalneLorFragment:
    HiltFragment() {

    /**
     * Both view models come from the parent fragment's store, so this fragment works with the same
     * instances the parent and its other children see.
     */
    val stockDetailViewModel: StockDetailViewModel by viewModels({requireParentFragment()})
    val calneLorViewModel: CalneLorViewModel by viewModels({ requireParentFragment() })

    /**
     * Scoped to the stock page, whose arguments name the coin and mark the chart as a crypto's.
     */
    private val overviewPriceChartViewModel: OverviewPriceChartViewModel by viewModels(ownerProducer = OwnerProviderLambda(this, 0))

    /**
     * Used for the page-view event, time-range events and the header binding, so it must be
     * injected before onResume runs.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to the page counts as a new view.
        val builder = AnalyticsEvent.builder()
        builder.setEvent(GaEventEnum.PAGE)
        builder.setLocation(GaLocationEnum.CRYPTO_OVERVIEW)
        builder.setElement(GaElementEnum.VIEW)
        builder.action = "view"
        analytics.logEvent(builder.build())

        // Whether the page is already scrolled below the bottom of the chart
        binder?.scrollView?.scrollY?.let { scrollY ->
            val chartBounds = binder?.layoutPriceChart?.chartContainer?.let { it.y + it.height } ?: 0f
            // The bottom edge is the container's y plus its height. With y 100 and height 400 the
            // bound is 500, so scrollY 520 reports true and 480 reports false. With no chart
            // container the bound is 0, so any scroll above 0 counts as past the chart.
            stockDetailViewModel.setScrolledPastChart((scrollY > chartBounds.toInt()))
        } ?: run {
            // With no binding or scroll view, the state is reset to not past the chart.
            stockDetailViewModel.setScrolledPastChart(false)
        }
    }

    val binder by FragmentViewBindingProperty(CalneLorBindingBase::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Items arrive untyped and are cast, so the list must hold only CryptoCorrelationItem.
        // Navigation goes through doIfCurrentDestination, keyed to the stock detail destination.
        val correlationAdapter = CorrelationAdapter {
            val item = it as CryptoCorrelationItem
            findNavController().doIfCurrentDestination(R.id.stockDetailFragment) { nav ->
                nav.navigate(NavDirectionsFactory.openStockTabs(item.ticker))
            }
        }

        binder!!.apply {
            setViewModel(calneLorViewModel)
            setModel(stockDetailViewModel)

            rvCorrelation.apply {
                val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                addItemDecoration(dividerItemDecoration)
                adapter = correlationAdapter
            }

            // Uses the same bound as onResume and keeps it current while the user scrolls.
            scrollView.setOnScrollChangeListener { _, _, scrollY: Int, _, _ ->
                val chartBounds = layoutPriceChart.chartContainer.let { it.y + it.height }
                val atTop = scrollY > chartBounds.toInt()
                stockDetailViewModel.setScrolledPastChart(atTop)
            }

            bindPriceChart(
                layoutPriceChart,
                this@CalneLorFragment,
                stockDetailViewModel,
                overviewPriceChartViewModel,
                onRangeSelected = {
                AppUtils.logTimePeriodEvent(
                    analytics,
                    it,
                    stockDetailViewModel.tickerName,
                    stockDetailViewModel.stockName.value,
                    GaLocationEnum.CRYPTO_OVERVIEW,
                    GaEventEnum.STOCK_OVERVIEW_TIME_PERIOD_CHANGE
                )
            })
            // The coin's live quote is the chart's: its last trade day sets the intraday ranges.
            stockDetailViewModel.realTimeQuote.observe(viewLifecycleOwner) { RealTimeQuoteObserver(overviewPriceChartViewModel)(it) }
            // Each emission replaces the whole list the adapter shows.
            calneLorViewModel.overviewLiveData.observe(viewLifecycleOwner) {
                correlationAdapter.submitList(it)
            }
            layoutRenvoVel.bindNews(this@CalneLorFragment, calneLorViewModel, stockDetailViewModel.tickerName)

            //INFO DIALOGS
            // The kind selects which info dialog content is shown.
            tvCirculationSupplyLabel.setOnClickListener(InfoDialogClickListener(this@CalneLorFragment, 0))
            tvTotalSupplyLabel.setOnClickListener(InfoDialogClickListener(this@CalneLorFragment, 1))
            // This label is looked up by id, and no listener is set when the layout lacks that
            // view.
            root.findViewById<View>(R.id.tv24HVolumeLabel)?.setOnClickListener(InfoDialogClickListener(this@CalneLorFragment, 3))

            layoutOverviewPlaid.bindHeader(this@CalneLorFragment, stockDetailViewModel, analytics,  GaLocationEnum.CRYPTO_OVERVIEW)
        }

    }

    companion object
}

/*
 * Drives an ETF overview screen built on the shared stock-detail layout, wiring four view models
 * into its sections. onViewCreated binds the models, news, price chart, scroll listener and click
 * handlers, and passes each real-time quote on to the chart model. onResume sets up the header,
 * observes the limit status and reports to StockDetailViewModel whether the current scroll
 * position is already below the chart.
 */
package app.etf.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import app.databinding.StockDetailBinding
import androidx.lifecycle.ViewModelStoreOwner
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.etf.overview.EtfOverviewViewModel
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel
import analytics.AnalyticsTracker
import app.calnelor.ScrollChangeListener
import com.welmebex.android.ui.FeatureNavigator
import app.stockdetail.overview.bindHeader
import app.stockdetail.overview.bindNews
import viewutils.bindPriceChart
import app.stockdetail.overview.RealTimeQuoteObserver
import app.ui.initHeader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EtfOverviewFragment : HiltEtfOverviewFragment(),
    PlanFeatureNavigator by FeatureNavigator() {

    val binder by FragmentViewBindingProperty(StockDetailBinding::bind)

    /**
     * Each view model is scoped to the object EtfOwnerProvider returns for its index; the cast to
     * ViewModelStoreOwner throws if that object is not one.
     */
    val stockDetailViewModel by viewModels<StockDetailViewModel>(
        ownerProducer = { EtfOwnerProvider(this, 2)() as ViewModelStoreOwner }
    )

    internal val etfOverviewViewModel by viewModels<EtfOverviewViewModel>(
        ownerProducer = { EtfOwnerProvider(this, 4)() as ViewModelStoreOwner }
    )

    val overviewPriceChartViewModel by viewModels<OverviewPriceChartViewModel>(
        ownerProducer = { EtfOwnerProvider(this, 1)() as ViewModelStoreOwner }
    )

    val stockAnalysisViewModel by viewModels<StockAnalysisViewModel>(
        ownerProducer = { EtfOwnerProvider(this, 0)() as ViewModelStoreOwner }
    )

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onResume() {
        super.onResume()
        initHeader(EtfOwnerProvider(this, 3))

        etfOverviewViewModel.limitStatus.observe(viewLifecycleOwner, EtfOverviewEventHandler(this, 0))

        // Report whether the current scroll position is already below the chart
        val pos = binder?.scrollView?.scrollY

        // A null position means the binding or scroll view is unavailable, so the screen is
        // reported as not scrolled past the chart.
        if (pos != null) {
            // The anchor is the chart's bottom edge: with y 120 and height 400 it is 520, so
            // scrollY 600 counts as past. Without a chart container the anchor is 0, and any
            // positive scroll counts.
            val anchor = binder?.headerLayout?.chartContainer?.let {
                (it.y + it.height).toInt()
            } ?: 0
            stockDetailViewModel.setScrolledPastChart(pos > anchor)

        } else {
            stockDetailViewModel.setScrolledPastChart(false)
        }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Safe calls skip all wiring when the binding is null; yield and chart range changes reach
        // EtfOverviewEventHandler with codes 1 and 2.
        binder?.apply {
            setEtfOverviewModel(this@EtfOverviewFragment.etfOverviewViewModel)
            setStockDetailModel(this@EtfOverviewFragment.stockDetailViewModel)
            setStockAnalysisModel(this@EtfOverviewFragment.stockAnalysisViewModel)
            setOnYieldChange(EtfOverviewEventHandler(this@EtfOverviewFragment, 1))
            setOnChartRangeChange(EtfOverviewEventHandler(this@EtfOverviewFragment, 2))
        }

        binder?.etfSection?.apply {
            bindNews(
                this@EtfOverviewFragment,
                this@EtfOverviewFragment.etfOverviewViewModel,
                this@EtfOverviewFragment.etfOverviewViewModel.tickerName
            )
        }

        // Created once here and handed to bindPriceChart as its range-change handler.
        val debouncedHandler = EtfOverviewEventHandler(this, 3)

        // From here the binding is dereferenced with !!, so a null binding throws instead of being
        // skipped.
        binder!!.apply {
            scrollView.setOnScrollChangeListener(
                ScrollChangeListener(this@EtfOverviewFragment, 2)
            )

            bindPriceChart(
                headerLayout,
                this@EtfOverviewFragment,
                this@EtfOverviewFragment.stockDetailViewModel,
                this@EtfOverviewFragment.overviewPriceChartViewModel,
                debouncedHandler
            )
            // The fund's live quote is the chart's: its last trade day sets the intraday ranges.
            this@EtfOverviewFragment.stockDetailViewModel.realTimeQuote.observe(viewLifecycleOwner) {
                // Each emitted quote, including null, is handed to a fresh RealTimeQuoteObserver
                // bound to the chart model.
                RealTimeQuoteObserver(this@EtfOverviewFragment.overviewPriceChartViewModel)(it)
            }
        }

        binder!!.consensusSection.infoButton.setOnClickListener(EtfOverviewClickHandler(this, 0))

        binder!!.consensusSection.tvSmartScoreSeeDetails.setOnClickListener(EtfOverviewClickHandler(this, 1))

        // The see-details link keeps its click listener but starts hidden.
        binder!!.consensusSection.tvSmartScoreSeeDetails.visibility = View.GONE

        binder!!.consensusSection.cardView.setOnClickListener(EtfOverviewClickHandler(this, 2))

        binder!!.analystSection.bindHeader(
            this,
            stockDetailViewModel,
            analytics,
            GaLocationEnum.ETF_OVERVIEW
        )

        binder!!.priceSection.root.setBackgroundColor(requireContext().getColor(
            R.color.background_opaque_80))

        binder!!.priceSection.btnLearnMore.setOnClickListener(EtfOverviewClickHandler(this, 3))

    }
}

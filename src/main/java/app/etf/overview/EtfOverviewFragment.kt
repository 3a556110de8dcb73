package app.etf.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.databinding.FragmentEtfOverviewBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.etf.overview.EtfOverviewViewModel
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel
import analytics.AnalyticsTracker
import app.calnelor.ScrollChangeListener
import app.navigation.NestedNavigationHelper
import app.stockdetail.overview.StockOverviewBindings
import app.ui.DoubleBindingAdapters
import app.ui.initHeader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * ETF overview screen. Plan-feature navigation is delegated to a NestedNavigationHelper instance.
 */
@AndroidEntryPoint
class EtfOverviewFragment : HiltEtfOverviewFragment(),
    PlanFeatureNavigator by NestedNavigationHelper() {

    /**
     * onViewCreated dereferences this with !!, so the view must already exist when those lines
     * run.
     */
    val binder by FragmentViewBindingProperty(FragmentEtfOverviewBinding::bind)

    val stockDetailViewModel by viewModels<StockDetailViewModel>(
        ownerProducer = EtfOwnerProvider(this, 2)
    )

    val etfOverviewViewModel by viewModels<EtfOverviewViewModel>(
        ownerProducer = EtfOwnerProvider(this, 4)
    )

    val overviewPriceChartViewModel by viewModels<OverviewPriceChartViewModel>(
        ownerProducer = EtfOwnerProvider(this, 1)
    )

    val stockAnalysisViewModel by viewModels<StockAnalysisViewModel>(
        ownerProducer = EtfOwnerProvider(this, 0)
    )

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only once after the view is created.
        initHeader(EtfOwnerProvider(this, 3))

        etfOverviewViewModel.limitStatus.observe(viewLifecycleOwner, EtfOverviewEventHandler(this, 0))

        // Report whether the current scroll position is already below the chart
        val pos = binder?.scrollView?.scrollY

        if (pos != null) {
            // The anchor is the bottom edge of the chart container. For example, y 300 plus height
            // 500 gives 800, so a scrollY of 900 counts as past the chart.
            val anchor = binder?.chartLayout?.chartContainer?.let {
                (it.y + it.height).toInt()
            } ?: 0
            stockDetailViewModel.setScrolledPastChart(pos > anchor)

        } else {
            // Without a binding, the view model is told the chart is still visible.
            stockDetailViewModel.setScrolledPastChart(false)
        }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view models and handlers are assigned before the section bindings below use the
        // binding.
        binder?.apply {
            etfOverviewViewModel = this@EtfOverviewFragment.etfOverviewViewModel
            stockDetailViewModel = this@EtfOverviewFragment.stockDetailViewModel
            stockAnalysisViewModel = this@EtfOverviewFragment.stockAnalysisViewModel
            onYieldChange = EtfOverviewEventHandler(this@EtfOverviewFragment, 1)
            onChartRangeChange = EtfOverviewEventHandler(this@EtfOverviewFragment, 2)
        }

        binder?.etfSection?.apply {
            StockOverviewBindings.bindNews(
                this,
                this@EtfOverviewFragment,
                this@EtfOverviewFragment.etfOverviewViewModel,
                this@EtfOverviewFragment.etfOverviewViewModel.tickerName
            )
        }

        // One handler instance is created and handed to the price chart binding.
        val debouncedHandler = EtfOverviewEventHandler(this, 3)

        binder!!.apply {
            scrollView.setOnScrollChangeListener(
                ScrollChangeListener(this@EtfOverviewFragment, 2)
            )

            DoubleBindingAdapters.bindPriceChart(
                chartLayout,
                this@EtfOverviewFragment,
                this@EtfOverviewFragment.stockDetailViewModel,
                this@EtfOverviewFragment.overviewPriceChartViewModel,
                debouncedHandler
            )
        }

        binder!!.consensusSection.infoButton.setOnClickListener(EtfOverviewClickListener(this, 0))

        binder!!.consensusSection.tvSmartScoreSeeDetails.setOnClickListener(EtfOverviewClickListener(this, 1))

        // The click listener above stays attached, but the view is not reachable while it is GONE.
        binder!!.consensusSection.tvSmartScoreSeeDetails.visibility = View.GONE

        binder!!.consensusSection.container.setOnClickListener(EtfOverviewClickListener(this, 2))

        // Uses the injected analytics, which Hilt sets before onViewCreated. Events are tagged
        // with the ETF_OVERVIEW location.
        StockOverviewBindings.bindHeader(
            binder!!.layoutOverviewPlaid,
            this,
            stockDetailViewModel,
            analytics,
            GaLocationEnum.ETF_OVERVIEW
        )

        binder!!.priceSection.root.setBackgroundColor(requireContext().getColor(
            R.color.background_opaque_80))

        binder!!.priceSection.actionButton.setOnClickListener(EtfOverviewClickListener(this, 3))

    }
}

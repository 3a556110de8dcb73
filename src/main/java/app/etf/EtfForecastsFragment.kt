/*
 * Shows an ETF's analyst forecasts inside a parent fragment, sharing EtfForecastsViewModel and
 * StockDetailViewModel with that parent and its other children because both are scoped to
 * requireParentFragment(). onViewCreated binds the forecasts view model into the layout and wires
 * click listeners, then observes LiveData. onResume logs an analytics open event and adds more
 * observers. All observers are bound to viewLifecycleOwner, so they are removed when the view is
 * destroyed.
 */
package app.etf

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import com.welmebex.android.ui.FeatureNavigator
import app.lifecycle.Preconditions
import logging.AppLogger
import app.util.AppUtils
import app.databinding.EtfForecastsFragmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EtfForecastsFragment : EtfForecastsFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Resolved lazily on first access; reading it while the fragment has no parent fragment makes
     * requireParentFragment() throw.
     */
    val forecastsViewModel: EtfForecastsViewModel by viewModels(
        ownerProducer = { requireParentFragment() })
    private val stockDetailViewModel: StockDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    val binder by FragmentViewBindingProperty(EtfForecastsFragmentBinding::bind)

    // Shared by the premium overlays and call-to-action containers of both options
    private val clickHandler: (View) -> Unit = { }

    /**
     * Runs after onViewCreated, so viewLifecycleOwner is available here; every resume logs the
     * open event again and registers these observers again.
     */
    override fun onResume() {
        analytics.logFirebaseEvent(
            "stock_analyst_forecast_open"
        )
        forecastsViewModel.showInstitutionalHoldings.observe(
            viewLifecycleOwner,
            Observer {

            }
        )
        forecastsViewModel.quoteLiveData.observe(viewLifecycleOwner, Observer {})
        AppLogger.info("on resume")
        Preconditions.observeOnce(this) {
        }

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigning viewModel lets the layout's data-binding expressions read from the forecasts
        // view model shared with the parent.
        binder!!.apply {
            viewModel = forecastsViewModel
            callback = { }
            filterChip.setOnClickListener(GarmeNoClickListener(this@EtfForecastsFragment, 0))

            footer.root.setOnClickListener {
            }

            // Both options' buttons and whole containers share one handler, so a change to
            // clickHandler affects all four targets.
            optionOne.button.setOnClickListener(clickHandler)
            optionTwo.button.setOnClickListener(clickHandler)
            optionOne.root.setOnClickListener(clickHandler)
            optionTwo.root.setOnClickListener(clickHandler)
        }
        forecastsViewModel.showInstitutionalHoldings.observe(
            viewLifecycleOwner,
            Observer {
            }
        )
        stockDetailViewModel.realTimeQuotePriceParts.observe(
            viewLifecycleOwner,
            Observer {

            }
        )
    }

    companion object

}

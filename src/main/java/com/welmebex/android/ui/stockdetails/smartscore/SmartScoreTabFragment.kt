/*
 * Shows the smart score tab for one stock ticker, which arrives in the fragment arguments. Once
 * the view exists, the ticker goes to the tab's own view model, and three objects are bound to the
 * layout: that view model, the parent fragment's overview view model and this fragment as the
 * click handler. A button logs an analytics event. It then navigates onward for plans at or above
 * PREMIUM, or opens a subscription screen for lower plans.
 */
package com.welmebex.android.ui.stockdetails.smartscore

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.welmebex.android.R
import com.welmebex.android.databinding.SmartScoreTabFragmentBinding
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.SmartScoreModels
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.openIdeaSubscriptionFragment
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import com.welmebex.android.ui.stockdetails.StockDetailFragemntDirections
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SmartScoreTabFragment : Hilt_SmartScoreTabFragment(R.layout.smart_score_tab_fragment), BindingSmartScoreClickHandler {

    @Inject
    lateinit var analytics: AnalyticProvider


    companion object {
        const val TICKER = "TICKER"

        /**
         * The ticker is stored under TICKER, and the lazy ticker property reads it back from that
         * key.
         */
        fun newInstance(ticker: String): SmartScoreTabFragment {
            val args = Bundle()
            args.putString(TICKER, ticker)

            val fragment = SmartScoreTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Evaluated on first access. It throws if the fragment has no arguments or no TICKER string,
     * for example when it is built with the no-argument constructor instead of newInstance.
     */
    val ticker by lazy {
        requireArguments().getString(TICKER)!!
    }

    private val binder by FragmentViewBindingProperty(SmartScoreTabFragmentBinding::bind)

    private val viewModel by viewModels<SmartScoreViewModel>()

    /**
     * Scoped to the parent fragment, so any fragment requesting it from the same parent gets this
     * same instance. Throws if this fragment is not nested in a parent.
     */
    private val statsAndChartsViewModel by viewModels<StockOverviewViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Only analyst rating models change the parent's tab. Every other model just shows a short
     * toast with its class name.
     */
    override val onSeeMoreClicked: (SmartScoreModels) -> Unit = { model ->
        when (model) {
            is SmartScoreModels.AnalystRatingSmartScoreModel -> navigateToAnalystActivity()
            else -> Toast.makeText(requireContext(), "${model::class.simpleName}  see more clicked", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setTicker(ticker)

        binder!!.apply {
            this.viewModel = this@SmartScoreTabFragment.viewModel
            this.statsViewModel = statsAndChartsViewModel
            this.clickHandler = this@SmartScoreTabFragment
        }

        binder!!.btnWelvaRaStocks.setOnClickListener {

            analytics.logEvent(R.string.see_top_smart_score_stocks_button_smart_score_tab)


            if (viewModel.getCurrentUserPlan() >= PlanType.PREMIUM) {
                    val action =
                        StockDetailFragemntDirections.actionStockDetailFragemntToWelvaRaFragment()
                    // Navigation runs only while the parent controller's current destination is
                    // stockDetailFragment.
                    this.findParentNavController()
                        .doIfCurrentDestination(R.id.stockDetailFragment) {
                            navigate(action)
                        }
                } else {
                    this.openIdeaSubscriptionFragment(IdeaModel.TOP_SMART_SCORE_STOCKS, R.id.stockDetailFragment, true, viewModel.currentPromoType.value)
                }

             }
    }

    override fun onResume() {
        // Logs a screen view every time the tab resumes, before calling super.
        analytics.logScreen(requireActivity(), R.string.smart_score_tab)
        super.onResume()
    }


    /**
     * If the parent is not a StockDetailFragemnt, the safe cast yields null and nothing happens.
     */
    private fun navigateToAnalystActivity() {
        (requireParentFragment() as? StockDetailFragemnt)?.goToTab(StockTabsAdapter.FragTypes.ANALYST_ACTIVITY)
    }
}

/*
 * Shows the detailed portfolio list using a PortfolioViewModel scoped to the activity, so every
 * fragment in that activity shares its holdings state. onViewCreated binds that model to the
 * layout, sets up the sortable list header, wires the toolbar's up arrow and pull-to-refresh, and
 * logs a page view. onResume asks for a full holdings refresh whenever the repository flags that
 * one is needed. clearSelection reopens this screen through a navigation action when the portfolio
 * is synced, and otherwise logs an add-stock click and opens stock search. Plan feature clicks log
 * analytics, then hand navigation to a FeatureNavigator.
 */
package com.welmebex.android.ui.portfolio.detailed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import app.databinding.PortfolioBinding
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.models.HoldingsRefresh
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import portfolio.navigation.DetailedPortfolioBindingFunction
import portfolio.navigation.SharedTickerNavigation
import detailed.SortedObserver
import analytics.AnalyticsEvent
import com.welmebex.android.ui.FeatureNavigator
import logging.AppLogger
import app.portfolio2.PlanFeatureTracker
import app.portfolio2.setupPortfolioList
import app.portfolio.StockMarker
import app.portfolio.PortfolioRepositoryImpl
import settings.AppSettingsImpl

class DetailedPortfolioFragment : SortedObserver(),
    PlanFeatureTracker, PlanFeatureNavigator {

    /**
     * lateinit, so any read before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var logoProvider: StockMarker

    /**
     * Must be assigned before onViewCreated, which logs through it unconditionally.
     */
    internal lateinit var analytics: AnalyticsTracker

    /**
     * Logs two events per click, a built button event for the given element and a plain
     * screen/label pair, then opens the plan feature at targetTab with isAutoReturnToCurrentScreen
     * set to false.
     */
    override fun trackPlanFeatureClick(
        element: GaElementEnum,
        targetTab: PlanFeatureTab
    ) {
        analytics.logEvent(AnalyticsEvent.builder().apply {
            setEvent(GaEventEnum.BUTTON)
            setLocation(GaLocationEnum.MY_PORTFOLIO)
            setElement(element)
            eventAction = "click"
        }.build())
        analytics.logEvent(
            "screen-portfolio",
            "pro-label"
        )
        navigateToPlanFeature(R.id.detailedPortfolioFragment, false, targetTab)
    }

    /**
     * LinkedHashMap keeps keys in insertion order, and getFilterMap hands out this same instance,
     * so changes made by callers persist in this fragment.
     */
    private val filterMap = LinkedHashMap<Int, List<DynamicColumnEnum>>()

    override fun getFilterMap() = filterMap

    val viewModel: PortfolioViewModel by activityViewModels()

    private val navigator = FeatureNavigator()

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if the provider is any other implementation; the flag
        // is only read here and is not reset.
        if ((viewModel.portfolioDetailProvider as PortfolioRepositoryImpl).refreshRequired.get()
        ) {
            AppLogger.debug("update is required from different screen")
            viewModel.refreshHoldings(HoldingsRefresh.FULL)
        }
    }

    /**
     * Nullable because the binding exists only while the view does; the !! uses below rely on
     * onViewCreated running with a live view.
     */
    private val viewBinder: PortfolioBinding? by FragmentViewBindingProperty(DetailedPortfolioBindingFunction)

    private val clickListener = SharedTickerNavigation(this)

    override fun getSelectionListener() = clickListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Giving the binding the shared model lets layout expressions read the same holdings data
        // that the other screens use.
        viewBinder!!.viewModel = viewModel
        viewBinder!!.sortHeader.setupPortfolioList(
            this,
            viewModel,
            R.id.detailedPortfolioFragment,
            false
        )

        viewBinder!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }


        // Pull-to-refresh requests the same full refresh that onResume triggers.
        viewBinder!!.refreshLayout.setOnRefreshListener {
            viewModel.refreshHoldings(HoldingsRefresh.FULL)
        }

        analytics.run {
            logEvent(AnalyticsEvent.builder().apply {
                setEvent(GaEventEnum.PAGE)
                setLocation(GaLocationEnum.MY_PORTFOLIO)
                setElement(GaElementEnum.DETAILED)
                eventAction = "view"
            }.build())
        }
    }

    override fun clearSelection() {
        // The cast throws ClassCastException unless the settings object is an AppSettingsImpl.
        if ((viewModel.settings as AppSettingsImpl).isPortfolioSynced()) {
            // The action is passed through doIfCurrentDestination together with this fragment's
            // destination id, rather than being called directly.
            findNavController().doIfCurrentDestination(
                R.id.detailedPortfolioFragment
            ) {
                it.navigate(R.id.openDetailedPortfolio)
            }
        } else {
            // The add-stock click is logged only on this unsynced path.
            analytics.logEvent(AnalyticsEvent.builder().apply {
                setEvent(GaEventEnum.BUTTON)
                setLocation(GaLocationEnum.MY_PORTFOLIO)
                setElement(GaElementEnum.FAB_ADD_STOCK)
                eventAction = "click"
            }.build())
            val action =
                ActionOnlyNavDirections(R.id.openSearchStockFragment)
            findNavController().doIfCurrentDestination(R.id.detailedPortfolioFragment) {
                it.navigate(action)
            }
        }
    }

    /**
     * Delegates to the shared FeatureNavigator, calling its extension on the same fragment
     * receiver so the navigation runs from the caller's fragment.
     */
    override fun Fragment.navigateToPlanFeature(targetNavigationId: Int, isAutoReturnToCurrentScreen: Boolean, targetTab: PlanFeatureTab) {
        with(navigator) { this@navigateToPlanFeature.navigateToPlanFeature(targetNavigationId, isAutoReturnToCurrentScreen, targetTab) }
    }
}

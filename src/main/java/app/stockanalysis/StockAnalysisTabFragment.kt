/*
 * Shows the stock analysis tab inside the stock page, binding its layout to two view models scoped
 * to the parent fragment. The stock analysis view model's distinctLimitData flag gates the tab's
 * behaviour. When the flag is true, the analyst button logs a click and switches the page's tab.
 * When it is not true, a pending bottom-dialog tab request opens the premium dialog on resume. A
 * screen view is logged at an ETF or stock location, chosen from the loaded stock info, on each
 * flag emission and on resume, and stock info changes refresh the ticker, sector and ETF fields in
 * the binding.
 */
package app.stockanalysis

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import analytics.AnalyticsEvent
import com.welmebex.android.ui.FeatureNavigator
import extensions.whenResumed
import analytics.AnalyticsTracker
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.SimpleStockInfo
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel
import com.welmebex.android.models.StockAnalysisModels
import javax.inject.Inject
import stockanalysis.SmartScoreUiState

class StockAnalysisTabFragment : HiltStockAnalysisTabFragment(), Analytics, PlanFeatureNavigator, SmartScoreUiState {

    /**
     * Nullable binding: it is asserted non-null in onViewCreated and accessed with safe calls in
     * the stock info observer.
     */
    private val binder by FragmentViewBindingProperty(StockAnalysisTabBindingFactory)

    // The store owner is resolved lazily; store, extras and factory all come from it.
    val stockAnalysisViewModel: StockAnalysisViewModel by run {
        // The owner is the stock page, whose arguments (ticker, condensed type) the view model reads
        // and which shares it with the page's other tabs (ETF holdings).
        val owner = lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
        // The three lambdas run only when the property is first read, which must happen after the
        // fragment has a parent, since requireParentFragment throws otherwise.
        createViewModelLazy(
            StockAnalysisViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            ViewModelFactoryLambda(this, owner)
        )
    }

    /**
     * Same parent-scoped pattern with its own lazy owner, so this view model lives in the parent's
     * store and is shared with other fragments that scope to that parent.
     */
    val stockDetailViewModel: StockDetailViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
        createViewModelLazy(
            StockDetailViewModel::class,
            { owner.value.viewModelStore },
            CreationExtrasLambda(owner),
            FragmentViewModelFactoryLambda(this, owner)
        )
    }

    /**
     * Field-injected and read by handleUser and trackButtonClick, so it must be set before either
     * runs.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * One helper serves both the premium dialog in onResume and navigateToPlanFeature.
     */
    private val compositeHelper = FeatureNavigator()

    /**
     * Missing stock info counts as not an ETF, so until the info loads the location is
     * STOCK_SMART_SCORE.
     */
    fun getGaLocation(): GaLocationEnum {
        val isEtf = stockDetailViewModel.stockInfo.value?.stockTypeId?.isEtf() == true

        return if (isEtf)
            GaLocationEnum.ETF_ANALYSIS
        else
            GaLocationEnum.STOCK_SMART_SCORE

    }

    override fun onResume() {
        whenResumed {
            updateUI(stockAnalysisViewModel.distinctLimitData.value == true)
        }
        // tabId carries a pending tab request from the stock page, and it decides which branch
        // below runs.
        val tabSwitchValue = stockDetailViewModel.tabId
        // Example: with the flag false and a bottom-dialog request, the premium dialog opens only
        // if the parent nav controller is still at stockDetailFragment, and tabId is left set in
        // this branch.
        if (stockAnalysisViewModel.distinctLimitData.value != true && tabSwitchValue != null && tabSwitchValue.isBottomDialog) {
            this.findParentNavController()
                .doIfCurrentDestination(R.id.stockDetailFragment) {
                    compositeHelper.navigatePremiumDialog(
                        this,
                        tabSwitchValue
                    )
                }
        } else if (tabSwitchValue != null && tabSwitchValue.isBottomDialog) {
            // With the flag true no dialog is needed, so the request is cleared and is not handled
            // again on the next resume.
            stockDetailViewModel.tabId = null
        }
        // The parent's onResume runs only after the tab request has been handled.
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist once the view is created; the assertion throws otherwise.
        binder!!.apply {
            viewModel = stockAnalysisViewModel
            score = this@StockAnalysisTabFragment
            btnAnalyst.setOnClickListener {
                // Without the flag, a click on this button does nothing here.
                if (stockAnalysisViewModel.distinctLimitData.value == true) {
                    trackButtonClick(this@StockAnalysisTabFragment, FragTypes.ANALYST_FORECASTS, GaElementEnum.ANALYST_RATINGS_DETAILS)
                }
            }
        }
        // Bound to the view lifecycle, so the observer stops when the view is destroyed; each
        // emission logs the screen view again.
        stockAnalysisViewModel.distinctLimitData.observe(
            viewLifecycleOwner,
            this::updateUI
        )
        stockDetailViewModel.stockInfo.observe(
            viewLifecycleOwner,
            this::updateAnalystText
        )
    }

    /**
     * Every flag update ends in a screen-view log through handleUser.
     */
    private fun updateUI(isPlus: Boolean) {
        handleUser()
    }

    /** The tab's page view, at the stock's or the ETF's analysis location. */
    override fun handleUser() {
        analytics.trackScreen(getGaLocation())
    }

    /** A card's see-more opens the stock page's tab that holds that card's details. */
    override val onSeeMoreClicked: (StockAnalysisModels) -> Unit = { model ->
        stockDetailViewModel.selectTab(toUiModel(model, requireContext()).fragType)
    }

    /**
     * Null info clears the ticker and sector and sets isEtf to false; the safe calls make this a
     * no-op once the binding is gone.
     */
    private fun updateAnalystText(ssi: SimpleStockInfo?) {
        val isEtf = ssi?.stockTypeId?.isEtf() == true
        binder?.ticker = ssi?.ticker
        binder?.mss = ssi?.getMarketSectorStr()?.uppercase()
        binder?.isEtf = isEtf
    }

    /**
     * Delegates to the helper's extension, keeping the given fragment rather than this tab as the
     * receiver.
     */
    override fun Fragment.navigateToPlanFeature(
        containerId: Int,
        addToBackStack: Boolean,
        targetTab: PlanFeatureTab,
    ) {
        with(compositeHelper) {
            this@navigateToPlanFeature.navigateToPlanFeature(containerId, addToBackStack, targetTab)
        }
    }

    companion object {

        /**
         * Logs a button event at the tab's current location, then asks the stock detail view model
         * to select the given tab.
         */
        fun trackButtonClick(
            fragment: StockAnalysisTabFragment,
            result: FragTypes,
            element: GaElementEnum
        ) {
            val builder = AnalyticsEvent.builder()
            builder.setEvent(GaEventEnum.BUTTON)
            builder.setLocation(fragment.getGaLocation())
            builder.setElement(element)
            builder.action = "click"
            fragment.analytics.logEvent(builder.build())
            fragment.stockDetailViewModel.selectTab(result)
        }
    }
}

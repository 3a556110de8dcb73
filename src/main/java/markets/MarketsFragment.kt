package markets

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel
import com.welmebex.android.ui.markets.MarketsViewModel
import com.welmebex.android.ui.notifications.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.AppLogger
import com.welmebex.android.ui.FeatureNavigator

@AndroidEntryPoint
class MarketsFragment : HiltDialogBase(), PlanFeatureNavigator by FeatureNavigator() {

    @Composable
    override fun composeContent() {
        val marketsVM = marketsViewModel
        val indexBannerVM = indexBannerViewModel
        val promoRibbonVM = promoRibbonViewModel
        val notificationsVM = notificationsViewModel
        MarketsScreen(
            marketsVM,
            indexBannerVM,
            promoRibbonVM,
            notificationsVM,
            viewLifecycleOwner,
            {
                // Passed as a lambda so the activity is looked up when called, not during
                // composition.
                requireActivity()
            },
            {
                navigateToPlanFeature(R.id.mainNavFragment, true, PlanFeatureTab.TOP_ANALYSTS)
            },
            {
                navigateToPlanFeature(R.id.mainNavFragment, true, PlanFeatureTab.HOT_STOCKS)
            },
            {
                // Shown from the tab host's manager: the sheet's parent is then the host, whose view model this tab uses too.
                MarketsBottomSheetFragment().show(parentFragmentManager, null)
            }
        )
    }

    /**
     * Scoped to the parent fragment, so its refresh job survives this fragment;
     * requireParentFragment throws when there is no parent.
     */
    val marketsViewModel: MarketsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Scoped to this fragment only, unlike the activity-scoped view models below.
     */
    private val indexBannerViewModel: IndexBannerViewModel by viewModels(
        ownerProducer = { this }
    )

    /**
     * Activity-scoped, so the same instance is shared with other screens of the activity.
     */
    private val promoRibbonViewModel: ProRibbonViewModel by activityViewModels()

    private val notificationsViewModel: NotificationsViewModel by activityViewModels()

    override fun onPause() {
        super.onPause()
        val viewModel = marketsViewModel
        AppLogger.log("cancelMarketsRefresh")
        // The refresh loop lives in the parent-scoped view model and would keep polling after this
        // screen pauses unless cancelled here.
        viewModel.refreshJob?.cancel(null)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            checkAndShowNuxIfFirstLaunch()
        }
        marketsViewModel.analytics.trackScreen(GaLocationEnum.MARKETS)
        promoRibbonViewModel.checkAndShowRibbon(GaLocationEnum.ALL_PAGES)
        // The refresh runs while the tab shows: onPause stops it, and here it starts again.
        marketsViewModel.startMarketsRefresh(marketsViewModel.countryFilter.value)
    }

    /**
     * On the first launch (the onboarding still due: AppSettings.firstLaunchPref) the tab opens
     * the onboarding's welcome screen.
     */
    private suspend fun checkAndShowNuxIfFirstLaunch() {
        if (marketsViewModel.settings.firstLaunchPref.get() == true) {
            findNavController().doIfCurrentDestination(R.id.mainNavFragment) { it.navigate(R.id.welcomeFragment) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so emissions stop once the view is destroyed; a market
        // picked while the tab shows restarts the refresh (the pager's neighbour tab stays unrefreshed).
        marketsViewModel.distinctCountryFilter.observe(viewLifecycleOwner) {
            if (isResumed) marketsViewModel.startMarketsRefresh(it)
        }
    }

    companion object

}

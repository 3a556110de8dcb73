/*
 * Shows the expert center page, where a tab strip drives a pager of expert lists, with a toolbar
 * menu and a promo ribbon. Tab selection has three inputs: the navigation argument on first
 * creation (after a short delay), taps on the tabs, and events from the shared main navigation
 * view model. Both view models are scoped to the activity, so ribbon and tab events are shared
 * with other screens. The flag that controls the first selection lasts as long as the fragment
 * instance, while the binding lasts only as long as the view.
 */
package com.welmebex.android.ui.welrario

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayoutMediator
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.databinding.WelraRioFragmentBinding
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.ui.main.MainNavViewModel
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import app.entities.bindPromoViews
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.setSelectedTab
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.AppLogger
import analytics.AnalyticsEvent

class WelraRioFragment : BaseFragment(R.layout.expert_center_fragment),
    PlanFeatureNavigator by FeatureNavigator() {

    private val binder: WelraRioFragmentBinding? by FragmentViewBindingProperty(WelraRioFragmentBinding::bind)
    private val args : WelraRioArgs by navArgs()

    /**
     * Read lazily because navigation arguments can only be read once the fragment has its
     * arguments bundle.
     */
    private val expertTab by lazy {
        args.tab
    }

    // Only the first creation without saved state selects the tab from the arguments
    private var shouldSelectTab = true

    private val proRibbonViewModel: ProRibbonViewModel by activityViewModels()
    private val mainNavViewModel: MainNavViewModel by activityViewModels()

    /**
     * Clearing the flag here means a view rebuilt from the back stack keeps its current tab
     * instead of jumping back to the argument's tab.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        shouldSelectTab = false
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this page logs another page view.
        analytics.trackEvent(
            AnalyticsEvent(
                GaEventEnum.PAGE.value!!,
                GaLocationEnum.EXPERT_CENTER.value,
                GaElementEnum.VIEW.value,
                "view",
                null,
                null
            ),
            true,
            true
        )
        // The ribbon check runs on each resume, so the ribbon is refreshed whenever the page comes
        // back to the front.
        proRibbonViewModel.checkAndShowRibbon(GaLocationEnum.ALL_PAGES)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the setup clears the menu before inflating it, so repeated starts
        // do not stack duplicate items.
        binder!!.welraRioToolbar.setupToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder!!.welraRioToolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        val pagerAdapter = WelraRioPagerAdapter(this)

        binder!!.vpExpertPager.apply {
            adapter = pagerAdapter
            // Swiping is disabled, so pages change only through the tabs or the expert events
            // flow.
            isUserInputEnabled = false
            offscreenPageLimit = 1
        }



        TabLayoutMediator(
            binder!!.tabsExperts,
            binder!!.vpExpertPager,
            true,
            pagerAdapter::configureTab
        ).attach()

        // On a restore with saved state, the pager's own saved position wins over the argument.
        shouldSelectTab = shouldSelectTab && savedInstanceState == null
        if (shouldSelectTab) {
            val tab =
                pagerAdapter.experts.indexOf(expertTab)
            // indexOf gives -1 when the requested tab is not among the adapter's experts, and then
            // nothing is selected. The ANALYST tab is also skipped here.
            if (expertTab != WelraRioPagerAdapter.ExpertList.ANALYST && tab != -1){
                lifecycleScope.launch {
                    // The selection waits 500 ms. The binding is read null-safely because the view
                    // may be destroyed during the wait.
                    delay(500)
                    binder?.tabsExperts?.setSelectedTab(tab)
                }
            }

        }

        binder!!.layoutRibbonProBanner.bindPromoViews(
            proRibbonViewModel,
            GaLocationEnum.MAIN_SCREEN,
            false
        ) {
            // A tap on the ribbon opens the plan features page on its top analysts tab.
            navigateToPlanFeature(R.id.mainNavFragment, true, PlanFeatureTab.TOP_ANALYSTS)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The events are collected only while the lifecycle is at least started. Each event's
            // ordinal is used directly as the pager position, so an event with ordinal 2 shows the
            // third page.
            mainNavViewModel.expertEventsFlow
                .flowWithLifecycle(lifecycle)
                .collect { list ->
                    AppLogger.debug("update expert center tab $list")
                    binder?.vpExpertPager?.currentItem = list.ordinal
                }

        }

    }

    /** The page's toolbar: the expert center's title and its menu (the user's followed experts). */
    private fun MaterialToolbar.setupToolbar() {
        setTitle(R.string.tab_expert_center)
        menu.clear()
        inflateMenu(R.menu.expert_center_menu)
    }

    /** The menu's My experts opens the followed experts' page. */
    private fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_my_experts -> {
            // The navigation action is handed to doIfCurrentDestination together with the main nav
            // fragment's id.
            findNavController().doIfCurrentDestination(R.id.mainNavFragment, NavigateToObviTia)
            true
        }
        else -> false
    }

    /**
     * The navigation actions are stateless singletons that take the NavController when invoked.
     */
    companion object {
        private object NavigateToDefaultDestination : (NavController) -> Unit {
            override fun invoke(navController: NavController) = with (navController) {
                navigate(
                    MainNavGraphDirections.actionDefaultDestination()
                )
            }
        }

        private object NavigateToObviTia: (NavController) -> Unit {
            override fun invoke(navController: NavController) = with (navController) {
                navigate(MainNavGraphDirections.openObviTia())
            }
        }
    }


}

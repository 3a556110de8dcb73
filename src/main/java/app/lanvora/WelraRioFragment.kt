/*
 * Hosts a Compose screen inside a Hilt fragment and gives it a screen view model, three
 * activity-scoped view models and four callbacks. While the fragment is created, a navigation
 * listener shows the activity's pro ribbon only on the tabbed destination while this fragment is
 * current; onDestroyView removes it. Each resume logs a screen view and asks the ribbon view model
 * whether to show the ribbon. Plan-feature navigation is handed to a FeatureNavigator.
 */
package app.lanvora

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.billing.promoribbon.ProRibbonView
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.welrario.WelraRioViewModel
import com.welmebex.android.ui.main.MainActivity
import com.welmebex.android.ui.main.MainNavViewModel
import com.welmebex.android.ui.notifications.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import expertlist.ExpertListViewModel
import filters2.SortableColumns
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelraRioFragment : HiltExpertFragment(), PlanFeatureNavigator {

    /**
     * Plan-feature navigation at the bottom of the class is sent to this navigator.
     */
    private val delegate = FeatureNavigator()

    /**
     * The lambda is the owner producer, so this view model and the two below live in the
     * activity's ViewModelStore and are shared with other fragments of that activity.
     */
    private val mainNavViewModel by viewModels<MainNavViewModel>(
        {
            requireActivity()
        }
    )

    private val proRibbonViewModel by viewModels<ProRibbonViewModel>(
        {
            requireActivity()
        }
    )

    private val notificationsViewModel by viewModels<NotificationsViewModel>(
        {
            requireActivity()
        }
    )

    /**
     * activityViewModels scopes to the activity as well, so this instance is shared the same way.
     */
    val welraRioViewModel : WelraRioViewModel by activityViewModels()

    /**
     * Stays true only while the view has never been destroyed and was never created from saved
     * state.
     */
    private var firstLaunch = true

    // Callbacks handed to the screen
    private val onExpertSelected = WelraRioNavHandler(this, 0)

    // A filter chip selects its filter in the tab's view model and opens the filter sheet for it.
    private val onError = { tab: ExpertListViewModel, filter: SortableColumns ->
        tab.uiState = filter
        WelraRioDialogFragment().apply {
            // The tab's listTab goes into the arguments under dialog_tab_key, and showing through
            // childFragmentManager ties the dialog to this fragment.
            arguments = bundleOf("dialog_tab_key" to tab.listTab)
        }.show(childFragmentManager, null)
    }

    private val loading = WelraRioNavHandler(this, 1)

    private val onFilterChanged = WelraRioNavHandler(this, 2)

    private val ribbonDestinationListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            (activity as? MainActivity)?.findViewById<ProRibbonView>(R.id.pro_ribbon)?.run {
                // Hidden unless the new destination is the tabbed destination and this fragment's
                // controller is on welraRioFragment; reaching any other destination hides it.
                // Nothing happens if the activity is not a MainActivity or has no pro_ribbon view.
                setGoneIf(
                    !(destination.id == R.id.mainTabbedDestination &&
                            findNavController().currentDestination?.id == R.id.welraRioFragment)
                )
            }
        }

    @Composable
    override fun composeContent() {

        // The view models are passed by name and the four callbacks by position, so their order
        // must match the screen's parameters.
        WelraRioScreen(
            viewModel = welraRioViewModel,
            ribbonViewModel = proRibbonViewModel,
            notificationsViewModel = notificationsViewModel,
            mainNavViewModel = mainNavViewModel,
            onExpertSelected,
            onError,
            loading,
            onFilterChanged
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Once false it stays false, and a view rebuilt from saved state also clears it.
        firstLaunch = firstLaunch && savedInstanceState == null
        lifecycleScope.launch {
            // The fragment is already at least CREATED here, so the block runs at once; it only
            // adds the listener and returns.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                findNavController().addOnDestinationChangedListener(ribbonDestinationListener)
            }
        }
        // Follow and unfollow results show their dialogs while the screen is started.
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle's scope, so collection is cancelled when the view is
            // destroyed.
            collectWithLifecycle(this@WelraRioFragment)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each onCreateView adds the listener again, so removing it here keeps an old listener
        // from changing the ribbon for a later view.
        findNavController().removeOnDestinationChangedListener(ribbonDestinationListener)
        // Clearing it means any later view counts as not the first launch.
        firstLaunch = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs the screen again and
        // checks the ribbon again.
        welraRioViewModel.analytics.trackScreen(GaLocationEnum.EXPERT_CENTER)
        proRibbonViewModel.checkAndShowRibbon(GaLocationEnum.ALL_PAGES)
    }

    override fun Fragment.navigateToPlanFeature(
        destinationId: Int,
        fromParent: Boolean,
        targetTab: PlanFeatureTab
    ) {
        // with(delegate) makes the delegate's member extension the target; without it the call
        // would reach this override again and recurse.
        with(delegate) {
            // this@navigateToPlanFeature keeps the fragment as receiver instead of the delegate.
            this@navigateToPlanFeature.navigateToPlanFeature(destinationId, fromParent, targetTab)
        }
    }

    companion object
}

/*
 * Hosts the Compose notification-settings screen and wires its callbacks to two view models.
 * ManageNotificationsViewModel, scoped to this fragment, handles channel, ticker and expert
 * settings. NotificationsViewModel, scoped to the activity, handles the 52-week alerts and
 * permission state. Server-bound changes run in the manage view model's scope, so they keep going
 * after the view is destroyed, while the share-change switches only flip local state. A permission
 * event from the activity view model starts the system request on Android 13 and later, and a
 * grant clears the flag that makes the popup show on the next view.
 */
package com.welmebex.android.ui.notifications.manage

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.notifications.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.notifications.manage.ManageNotificationsFragmentBase
import app.notifications.manage.ExpertSelectLambda
import app.notifications.manage.ManageFragmentAction
import app.notifications.manage.NavigateFromManageLambda
import app.notifications.manage.collectWithLifecycle
import app.notifications.manage.toggleExpertAlertsCoroutine
import app.notifications.manage.toggleWatchlistAlert
import capi.DispatchFunction
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.TickerWithAlert
import app.notifications.manage.updateChannelCoroutine
import managenotifications.ManageNotificationsScreen
import permissions.redirectPermissionResultToVm
import com.welmebex.android.ui.FeatureNavigator

@AndroidEntryPoint
class ManageNotificationsFragment : ManageNotificationsFragmentBase(),
    PlanFeatureNavigator {

    /**
     * Performs the actual plan-feature navigation; the navigateToPlanFeature override below
     * forwards to it.
     */
    private val tabNavigator = FeatureNavigator()

    val manageViewModel : ManageNotificationsViewModel by viewModels()
    /**
     * Shared with other fragments of the same activity, so permission and alert state outlive this
     * screen.
     */
    val notificationsViewModel : NotificationsViewModel by viewModels(ownerProducer = { requireActivity() })

    private val onHigh52WeeksChanged : () -> Unit = {
        notificationsViewModel.updateHigh52Weeks()
    }

    private val onLow52WeeksChanged : () -> Unit = {
        notificationsViewModel.updateLow52Weeks()
    }

    /**
     * Saves the switched channel on the server; its state follows once the server accepts it.
     */
    private val onSettingsChanged : (NotificationChannelModel) -> Unit =
        { channel -> manageViewModel.viewModelScope.launch { updateChannelCoroutine(channel, manageViewModel, null) } }

    /** A daily change alert's trigger: a picker of the percent, saved on OK. */
    private val onTriggerChanged : (NotificationChannelModel, Int) -> Unit =
        { channel, title -> DispatchFunction(this, 7)(channel, title) }

    /**
     * Launched in viewModelScope rather than the view's scope, so a toggle sent just before
     * leaving the screen still completes unless the view model is cleared.
     */
    private val onTickerChanged : (TickerWithAlert) -> Unit =
        { ticker -> manageViewModel.viewModelScope.launch { toggleWatchlistAlert(ticker, manageViewModel) } }

    /**
     * Requires a non-null uid: toggling an expert whose uid is null throws NullPointerException.
     */
    private val onExpertChanged : (ObviTiaItem) -> Unit =
        { expert -> manageViewModel.viewModelScope.launch { toggleExpertAlertsCoroutine(manageViewModel, expert.uid!!, expert) } }

    /**
     * No request is sent here. buildNotificationList in the view model reads this flag and adds
     * the channel to the list it builds while the flag is true.
     */
    private val onSharesIncreaseChanged : (Boolean) -> Unit = { isActive ->
        manageViewModel.sharesIncreaseChannel.isActive.value = isActive
    }

    private val onSharesDecreaseChanged : (Boolean) -> Unit = { isActive ->
        manageViewModel.sharesDecreaseChannel.isActive.value = isActive
    }


    /**
     * A denial leaves showPermissionPopupOnNextView as it was, so only a grant changes the popup
     * state.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    )  { allowed: Boolean ->
        if (allowed) notificationsViewModel.notificationAlertStateHolder.showPermissionPopupOnNextView = false
    }

    @Composable
    override fun composeContent() {
        ManageNotificationsScreen(
            manageViewModel = manageViewModel,
            notificationsViewModel = notificationsViewModel,
            onSwitchChanged = onSettingsChanged,
            onTriggerChanged = onTriggerChanged,
            onStarsClicked = { ManageFragmentAction(this, 3)() },
            onEnableClicked = { ManageFragmentAction(this, 2)() },
            onTickerChanged = onTickerChanged,
            onTickerClicked = { NavigateFromManageLambda(this, 1)(it.ticker) },
            onExpertChanged = onExpertChanged,
            onExpertClicked = { ExpertSelectLambda(NavigateFromManageLambda(this, 0), it)() },
            onBackClicked = { ManageFragmentAction(this, 0)() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is started on the view's lifecycle, and is
            // cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Collection runs in the repeatOnLifecycle block's scope, so it stops when the
                // view lifecycle drops below CREATED and starts again if it returns.
                notificationsViewModel.enablePermissionEvent
                    .onEach {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                        // versions the event is consumed and nothing is requested.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            permissionLauncher.launch(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                    }
                    .launchIn(this)
            }
        }


        // The view model's messages (an alert toggle the server refused) show as toasts.
        viewLifecycleOwner.lifecycleScope.launch { collectWithLifecycle(manageViewModel, viewLifecycleOwner.lifecycle, requireContext()) }

        // The permission dialog makes this same call, here linking this fragment's launcher with
        // the activity-scoped view model.
        redirectPermissionResultToVm(this, notificationsViewModel, permissionLauncher)
    }

    /**
     * with(tabNavigator) makes the delegate the nearest receiver, so the inner call resolves to
     * its navigateToPlanFeature instead of calling this method again.
     */
    override fun Fragment.navigateToPlanFeature(
        toNavGraphId: Int,
        alwaysStart: Boolean,
        targetTab : PlanFeatureTab
    ) = with(tabNavigator) { this@navigateToPlanFeature.navigateToPlanFeature(toNavGraphId, alwaysStart, targetTab) }

}

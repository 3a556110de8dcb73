/*
 * Hosts the notifications screen: composes NotificationsScreen with the view model and navigation
 * callbacks, starts a load on every onStart and a refresh on every view creation, logs a page-view
 * analytics event, and hands the permission launcher to the native permission observer. Navigation
 * to plan features is delegated to a FeatureNavigator instance.
 */
package com.welmebex.android.ui.notifications

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.welmebex.android.network.responses.NotificationsResponse.Notification as UserNotification
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.PlanFeatureNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogger
import com.welmebex.android.ui.FeatureNavigator
import notifications.AddToComparisonBinding
import notifications.HiltNotificationsFragment
import notifications.NotificationsLoadSuspend
import notifications.NotificationsNavigationAction
import notifications.NotificationsRefreshSuspend
import notifications.NotificationsScreen
import permissions.observeNativePermissions
import analytics.AnalyticsTracker

@AndroidEntryPoint
internal class NotificationsFragment : HiltNotificationsFragment(),
    PlanFeatureNavigator by FeatureNavigator() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    val viewModel: NotificationsViewModel by viewModels()

    /**
     * Registered at construction, as the Activity Result API requires before the fragment is
     * created; the grant result is ignored here.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }

    /**
     * The settings tap is tracked before navigating away.
     */
    val onSettingsClick: () -> Unit = {
        viewModel.trackSettings()
        this.navigateToNativeNotificationSettings()
    }
    val onPrimaryClick: () -> Unit = {
        navigateToPrimaryScreen()
    }
    val onNotificationClick: (UserNotification) -> Unit = {
        viewModel.onNotificationClick(it)
    }
    val onMarkAllRead: () -> Unit = {
        viewModel.onMarkAllRead()
    }

    @Composable
    override fun composeContent() {
        // The binding and action objects are built anew on each composition; the action lambdas
        // build theirs only when invoked.
        NotificationsScreen(
            viewModel = viewModel,
            onTickerClick = AddToComparisonBinding(this, 1),
            onExpertClick = AddToComparisonBinding(this, 0),
            toWatchlist = { NotificationsNavigationAction(this, 2)() },
            toManageNNotifications = { NotificationsNavigationAction(this, 1)() },
            onNotificationsClicked = onSettingsClick,
            goBack = { NotificationsNavigationAction(this, 0)() },
        )
    }

    override fun onStart() {
        super.onStart()
        // Launched in viewModelScope, so the load outlives this fragment's stop and is not
        // cancelled by it; the enabled flag below is set without waiting for it.
        viewModel.viewModelScope.launch { NotificationsLoadSuspend(viewModel) }
        // Re-read on every start so the switch matches the system setting after the user returns
        // from settings.
        viewModel.allowNotificationsState.value = viewModel.notificationsProvider.areNotificationsEnabled()

        AppLogger.d("onStart")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLogger.d("onViewCreated")

        val tracker = analytics
        val builder = AnalyticsEvent.builder()
        builder.setEvent(GaEventEnum.PAGE)
        builder.setLocation(GaLocationEnum.NOTIFICATIONS)
        builder.setElement(GaElementEnum.VIEW)
        builder.eventAction = "view"
        tracker.logEvent(builder.build())
        // Runs on each view creation, such as when the fragment comes back from the back stack.
        viewModel.viewModelScope.launch { NotificationsRefreshSuspend(viewModel) }
        observeNativePermissions(viewModel, permissionLauncher)
    }
}

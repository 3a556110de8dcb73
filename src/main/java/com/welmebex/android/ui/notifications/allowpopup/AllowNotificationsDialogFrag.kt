/*
 * Shows the notification-permission popup as a Compose dialog. Each time its view is created, it
 * records the prompt in the activity-scoped NotificationsViewModel and logs a view event. Allow
 * launches the system POST_NOTIFICATIONS request, and the dialog dismisses itself once any result
 * comes back, granted or denied. Later and the screen's third callback dismiss it straight away.
 */
package com.welmebex.android.ui.notifications.allowpopup

import app.notifications.AllowNotificationsFragmentBase
import app.notifications.AllowNotificationsScreen
import analytics.AnalyticsTracker
import analytics.AnalyticsEvent
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.notifications.NotificationsViewModel
import java.time.LocalDate
import java.time.ZoneOffset
import javax.inject.Inject
import permissions.redirectPermissionResultToVm

@AndroidEntryPoint
class AllowNotificationsDialogFrag : AllowNotificationsFragmentBase() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Scoped to the activity, so the state-holder changes made in onViewCreated are seen by any
     * other fragment of the same activity that obtains this view model the same way.
     */
    internal val viewModel : NotificationsViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * The lambda reads permissionLauncher only when invoked, so declaring it above the launcher's
     * initializer is fine.
     */
    private val onAllowClicked: () -> Unit = {
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private val onLaterClicked: () -> Unit = {
        dismiss()
    }

    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment is created. The granted flag is ignored here and only closes the dialog.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        dismiss()
    }

    @Composable
    override fun composeContent() {
        AllowNotificationsScreen(onAllowClicked, onLaterClicked, {dismiss()})
    }

    override fun getTheme(): Int = R.style.StockPopupDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // the permission popup is shown on the next view, the daily prompt is allowed again from tomorrow
        with(viewModel.notificationAlertStateHolder) {
            showPermissionPopupOnNextView = true
            // Tomorrow's local date at midnight is converted as if it were UTC, so the stored
            // value is always a multiple of 86400 seconds.
            val friday = LocalDate.now().plusDays(1)
                .atStartOfDay().toEpochSecond(ZoneOffset.UTC)
            nextAllowDailyDate.value = friday
        }


        val event = AnalyticsEvent.builder().apply {
            setEvent(GaEventEnum.POPUP)
            setLocation(GaLocationEnum.NOTIFICATION_PERMISSON)
            setElement(GaElementEnum.VIEW)
            eventAction = "view"
        }.build()

        // Logged on every onViewCreated, so a recreated view logs another view event.
        analytics.logEvent(event)

        redirectPermissionResultToVm(this, viewModel, permissionLauncher)

    }
}

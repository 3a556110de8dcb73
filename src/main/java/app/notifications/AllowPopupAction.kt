/*
 * Maps a numeric position to one of the allow-notifications dialog's actions, run against the
 * dialog fragment it holds. Position 2 asks the view model to request the permission, 1 hands back
 * the hosting activity, and 0 logs a close event and leaves the dialog. Any other value logs an
 * opt-out, stores it in settings and leaves.
 */
package app.notifications

import androidx.navigation.fragment.findNavController
import app.util.AppUtils
import analytics.AnalyticsEvent
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.notifications.NotificationsViewModel
import com.welmebex.android.ui.notifications.allowpopup.AllowNotificationsDialogFrag
import kotlin.jvm.functions.Function0

class AllowPopupAction(
    private val dialog: AllowNotificationsDialogFrag,
    val position: Int
) : Function0<Any> {
    override operator fun invoke(): Any {
        // Only position 1 returns something other than Unit; every other branch falls through to
        // the final return.
        when (position) {
            2 -> {
                // onAllowClick()
                val model: NotificationsViewModel = dialog.viewModel
                // requireActivity throws if the fragment is not attached to an activity, so this
                // branch must run while the dialog is attached.
                model.requestPermission(dialog.requireActivity())
            }
            1 -> {
                // supplies the host activity
                return dialog.requireActivity()
            }
            0 -> {
                // goBack()
                dialog.analytics.logEvent(AnalyticsEvent.builder().apply {
                        setEvent(GaEventEnum.POPUP)
                        setLocation(GaLocationEnum.NOTIFICATION_PERMISSON)
                        setElement(GaElementEnum.CLOSE_POPUP)
                        eventAction = "click"
                    }

                        .build()
                )
                dialog.findNavController().navigateUp()

            }
            else -> {
                // dontShowClick()
                dialog.analytics.logEvent(AnalyticsEvent.builder().apply {
                        setEvent(GaEventEnum.POPUP)
                        setLocation(GaLocationEnum.NOTIFICATION_PERMISSON)
                        setElement(GaElementEnum.DONT_SHOW_AGAIN)
                        eventAction = "click"
                    }

                        .build()
                )
                // This is the only lasting effect in the class; the close branch leaves the flag
                // unchanged.
                dialog.viewModel.settings.dontShowAllowPopup.set(true)
                dialog.findNavController().navigateUp()
            }
        }
        return Unit
    }
}

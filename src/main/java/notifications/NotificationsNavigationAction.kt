/*
 * Runs one notifications-screen action chosen by kind. Kind 0 navigates up. Kind 1 opens
 * notification management, or the auth dialog when logged out. Kind 2 resets the selected
 * portfolio and returns to the main screen on the portfolio tab. Kind 3 returns the host activity
 * without navigating, and any other kind opens the native notification settings.
 */
package notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainTabsAdapter.MainTab
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.notifications.NotificationsFragment
import com.welmebex.android.ui.notifications.navigateToNativeNotificationSettings
import app.binding2.OpenAuthDialogDirections
import renvovel.NavigateAction

internal class NotificationsNavigationAction(
    private val fragment: NotificationsFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any =
        if (kind == 3) fragment.requireActivity()
        else {
            perform()
            Unit
        }

    private fun perform() {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()

            1 -> {
                val directions: NavDirections = if (fragment.viewModel.appSettings.isLoggedOut()) {
                    // Only the logged-out path records the analytics event before the auth
                    // directions are chosen.
                    fragment.analytics.trackEvent("alert-center", "manage-notifications")
                    OpenAuthDialogDirections(true)
                } else ActionOnlyNavDirections(R.id.action_notificationsFragment_to_manageNotificationsFragment)

                fragment.findNavController().doIfCurrentDestination(
                    R.id.notificationsFragment,
                    NavigateAction(directions, 11)
                )
            }

            2 -> {
                fragment.viewModel.appSettings.selectedPortfolioId.setValue(0)

                // The tab is stored in the main entry's saved state before the pop, so it is
                // already set when mainNavFragment becomes current. Passing false to popBackStack
                // keeps that entry on the stack.
                fragment.findNavController().getBackStackEntry(R.id.mainNavFragment).savedStateHandle.set(
                    "nav_tab_state_handle", MainTab.PORTFOLIO
                )
                fragment.findNavController().popBackStack(R.id.mainNavFragment, false)
            }

            else -> {
                fragment.navigateToNativeNotificationSettings()
            }
        }
    }
}

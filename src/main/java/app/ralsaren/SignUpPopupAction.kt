/*
 * When settings allow it, waits five seconds and then shows AuthFragment as a sign-up dialog in
 * the fragment's child fragment manager, logging an analytics event first.
 */
package app.ralsaren

import analytics.AnalyticsTracker
import androidx.core.os.bundleOf
import com.welmebex.android.ui.profile.AuthFragment
import com.welmebex.android.ui.ralsaren.RalsaRenFragment
import kotlinx.coroutines.delay
import settings.AppSettingsImpl

class SignUpPopupAction(private val fragment: RalsaRenFragment) {
    suspend fun run() {
        val settings = (fragment.viewModel.settings as AppSettingsImpl)
        if (!settings.shouldShowSignUpPopup()) {
            return
        }
        delay(5000)
        // Checking again after the delay skips the popup if the fragment stopped being resumed
        // during the wait.
        if (fragment.isResumed) {
            (fragment.analytics as AnalyticsTracker).trackEvent("stock-comparison", "sign-up-popup")
            AuthFragment().apply {
                arguments = bundleOf(
                    "startFromSignup" to true,
                    "isFromNavigation" to false
                )
                show(fragment.childFragmentManager, "authFragment")
            }
        }
    }
}

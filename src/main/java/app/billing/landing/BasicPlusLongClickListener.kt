/*
 * Handles a click on the long landing screen in one of two ways, chosen by the mode given at
 * construction. Mode 0 pops the back stack. Any other mode logs an upgrade button click event. It
 * then either sends a guest to the plus dashboard or starts the billing flow for the offer
 * currently selected in the fragment's view model.
 */
package app.billing.landing

import android.view.View
import analytics.AnalyticsEvent
import androidx.navigation.fragment.findNavController
import app.util.sendEvent
import com.welmebex.android.NavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLongLandingFragment
import com.welmebex.android.ui.doIfCurrentDestination

class BasicPlusLongClickListener(
    private val fragment: BasicPlusLongLandingFragment,
    private val mode: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 ->
                fragment.findNavController().popBackStack()

            else -> {
                val event = AnalyticsEvent.builder().apply {
                    setEvent(GaEventEnum.BUTTON)
                    setLocation(GaLocationEnum.LANDING_PLUS)
                    setElement(GaElementEnum.UPGRADE_NOW_PLUS)
                    eventAction = "click"
                }.build()
                fragment.analytics.sendEvent(event)

                // The dashboard action is passed in a block together with the controller and this
                // screen's destination id, rather than navigated to directly.
                if (fragment.viewModel.settings.isGuest()) {
                    navigateIfCurrent(
                        fragment.findNavController(),
                        R.id.basicPlusLongLandingFragment,
                    ) {
                        action = NavGraphDirections.actionGlobalBasicPlusDashboardFragment()
                    }

                } else {
                    // If no offer has been selected yet, the value is null and the click does
                    // nothing beyond the logged event.
                    fragment.viewModel.selectedOffer.value?.let { details ->
                        fragment.viewModel.launchBillingFlow(fragment.requireActivity(), details)
                    }
                }
            }
        }
    }
}

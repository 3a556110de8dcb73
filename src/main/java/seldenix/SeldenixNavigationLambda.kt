/*
 * Closes the seldenix dialog in one of two ways. It either sends a cancellation analytics event
 * and then navigates up, or it pops the back stack through the plans screen.
 */
package seldenix

import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvent
import com.welmebex.android.billing.GaBillingAction
import com.welmebex.android.billing.GaBillingElement
import com.welmebex.android.billing.GaBillingEvent
import com.welmebex.android.billing.GaBillingLocation
import com.welmebex.android.billing.ui.seldenix.SeldenixDialogFrag
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.R
import discounts.calculateGaDiscountDims
import settings.AppSettingsImpl
import utils.setGaEvent

/**
 * Serves two navigation outcomes chosen by kind. Kind 0 cancels the seldenix, and every other value
 * takes the second branch.
 */
class SeldenixNavigationLambda(
    private val dialog: SeldenixDialogFrag,
    private val kind: Int
): () -> Unit {
    override fun invoke() {
        // In the other branch, popBackStack with inclusive true removes plansFragment along with
        // everything above it.
        when (kind) {
            // Cancel: report the cancelled seldenix, then leave the dialog
            0 -> dialog.apply {
                val selectedPlan: PlanAndPeriod = vm.selectedPlan
                // The profile is read by casting settings to AppSettingsImpl, so another settings
                // type throws here. A null user leaves the coupon percentage null.
                val userProfile: UserProfileEntity? = (vm.settings as AppSettingsImpl).user.value

                // Discount dimensions are computed from the selected plan and the coupon
                // percentage, and they are attached to the event built below.
                val dimens =
                    calculateGaDiscountDims(selectedPlan, userProfile?.couponPercentage)
                val builder = AnalyticsEvent.builder()
                builder.setEvent(GaBillingEvent.SELDENIX)
                builder.setLocation(GaBillingLocation.SELDENIX_BLUESNAP)
                builder.setElement(GaBillingElement.SELDENIX)
                builder.setAction(GaBillingAction.CANCELLED)
                builder.dimens = dimens
                // Tracking runs before navigateUp, so the event is sent before the dialog leaves.
                setGaEvent(vm.gaTracker, builder.build())

                findNavController().navigateUp()
            }
            else -> this.dialog.apply { findNavController().popBackStack(R.id.plansFragment, true) }
        }
    }
}

/*
 * Turns one (Any?) -> Unit slot into one of two PlansFragment actions chosen by kind. Kind 0 hands
 * a PlanPricing to handlePlanClick. Any other kind treats the value as a subject string, records a
 * contact-support billing click at the view model's current location, then opens the contact form
 * with the subscriptions-and-plans inquiry type.
 */
package app.plans.ui

import androidx.navigation.fragment.findNavController
import app.billing.plan.PlanPricing
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.billing.GaBillingElement
import com.welmebex.android.billing.GaBillingLocation
import com.welmebex.android.billing.ui.PlansFragment
import navigation.openContactForm

class PlansFragmentCallback(
    private val fragment: PlansFragment,
    private val kind: Int,
): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> PlansFragment.handlePlanClick(fragment, value as PlanPricing)
            else -> {
                val subject = value as String
                val tracker = fragment.viewModel.billingTracker
                val location: GaBillingLocation = fragment.viewModel.gaBillingLocation()
                tracker.trackBillingClick(location, GaBillingElement.CONTACT_SUPPORT)
                openContactForm(fragment.navigator, fragment.findNavController(), subject, InquiryTypes.SUBS_N_PLANS)
            }
        }
    }
}

/*
 * Dialog button listener whose action is fixed by kind at construction. The dialog and which
 * arguments are ignored, so every button wired to one instance acts the same.
 */
package app.plans.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import navigation.openContactForm
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.billing.GaBillingElement
import com.welmebex.android.billing.ui.PlansFragment

class PlansDialogClickListener(
    private val fragment: PlansFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> fragment.navigateToPlans(isSubscribing = false)
            // Kind 1 navigates up one level from the fragment's current destination.
            1 -> fragment.findNavController().navigateUp()
            else -> {
                // The support click is recorded against the current billing location before the
                // contact form opens. The form is then opened with a null third argument and the
                // SUBS_N_PLANS inquiry type.
                fragment.viewModel.analytics.track(
                    fragment.viewModel.getBillingLocation(),
                    GaBillingElement.CONTACT_SUPPORT
                )
                openContactForm(
                    fragment.navigator,
                    fragment.findNavController(),
                    null,
                    InquiryTypes.SUBS_N_PLANS
                )
            }
        }
    }
}

/*
 * Holds the navigation actions of a CyraToProfileFragment. It goes back, or falls back to the main
 * screen when nothing can be popped. It also tracks and opens the top-analysts plan page, and
 * exposes the fragment's host activity.
 */
package cyrato

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import extensions.orElse
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileFragment

class CyraToActionLambda(private val fragment: CyraToProfileFragment) {

    operator fun invoke() {
        fragment.findNavController()
            .popBackStack().orElse {
                // The fallback uses single-top so that a mainNavFragment already on top is reused
                // rather than stacked a second time.
                val options = NavOptions.Builder().setLaunchSingleTop(true).build()
                fragment.findNavController().navigate(
                    R.id.mainNavFragment,
                    null,
                    options
                )
                true
            }
    }

    fun openTopAnalystsPlans() {
        // The click is tracked with the expert-profile location before navigation starts.
        fragment.proRibbonViewModel.trackClick(GaLocationEnum.EXPERT_PROFILE_SCREEN)
        // with(fragment) brings the fragment's navigateToPlanFeature extension into scope; passing
        // its own destination id and false is how this call names the origin.
        with(fragment) { fragment.navigateToPlanFeature(R.id.cyraToProfileFragment, false, PlanFeatureTab.TOP_ANALYSTS) }
    }

    fun requireHostActivity(): FragmentActivity = fragment.requireActivity()
}

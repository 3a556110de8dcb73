/*
 * Handles navigation events from the expert screen, with the action chosen by the index given at
 * construction. Index 0 navigates with the given directions. Index 1 opens either a research firm
 * page or an expert detail page. Any other index tracks an unlock analytics event and then opens a
 * plan feature. Every branch passes R.id.mainNavFragment as the destination id.
 */
package app.lanvora

import androidx.fragment.app.Fragment

import androidx.navigation.NavDirections

import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.navigateToExpertDetails
import app.mainnav.ResearchFirmNavDirections

internal class WelraRioNavHandler(
    private val host: Fragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (index) {
            0 -> with(host) {
                val directions = event as NavDirections
                // The event must be a non-null NavDirections, or the cast throws.
                findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { it.navigate(directions) }
            }

            // navigate expert details
            1 -> with(host) {
                // A null event or a non-firm expert goes to navigateToExpertDetails, which passes
                // the value on unchanged, even when it is null.
                val expert = event as ExpertParcel?
                if (expert?.type == ExpertType.EXPERT_FIRM) {
                    findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
                        it.navigate(ResearchFirmNavDirections(expert.name))
                    }
                } else {
                    navigateToExpertDetails(expert, R.id.mainNavFragment, asParent = true)
                }
            }

            else -> with(host as WelraRioFragment) {
                // The host must be a WelraRioFragment and the event a non-null PlanFeatureTab,
                // otherwise the casts throw. The analytics event is tracked before navigation
                // starts.
                val tab = event as PlanFeatureTab
                val destination = R.id.mainNavFragment
                welraRioViewModel.analytics.track(
                    GaLocationEnum.EXPERT_CENTER,
                    GaElementEnum.UNLOCK_NOW
                )

                navigateToPlanFeature(destination, true, tab)
            }
        }
    }
}

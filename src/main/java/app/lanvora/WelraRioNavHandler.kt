package app.lanvora

import androidx.navigation.NavDirections

import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.appnavigation.PlanFeatureTab
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.navigateToExpertDetails
import app.mainnav.ResearchFirmNavDirections
import renvovel.NavigateAction

private class WelraRioNavHandler(
    private val host: WelraRioFragment,
    private val index: Int
) : (Any?) -> Unit {

    /**
     * The index decides how the event is cast: 0 takes NavDirections, 1 a nullable ExpertParcel,
     * and any other index a PlanFeatureTab. A mismatched event throws ClassCastException.
     */
    override fun invoke(event: Any?) {
        when (index) {
            0 -> with(host) {
                val directions = event as NavDirections
                findParentNavController().doIfCurrentDestination(
                    R.id.mainNavFragment,
                    NavigateAction(directions, 2)
                )
            }

            // navigate expert details
            1 -> with(host) {
                // Firm experts open the research firm screen by name. Any other expert, including
                // null, goes to expert details.
                val expert = event as ExpertParcel?
                if (expert?.type == ExpertType.EXPERT_FIRM) {
                    com.google.firebase.crashlytics.internal.common.f.N(
                        findParentNavController(),
                        R.id.mainNavFragment,
                        ResearchFirmNavDirections(expert.name)
                    )
                } else {
                    navigateToExpertDetails(expert, R.id.mainNavFragment, doPartialTracking = true)
                }
            }

            else -> with(host) {
                val tab = event as PlanFeatureTab
                val destination = R.id.mainNavFragment
                // The unlock click is tracked before navigating.
                welraRioViewModel.analytics.track(
                    GaLocationEnum.EXPERT_CENTER,
                    GaElementEnum.UNLOCK_NOW
                )

                navigateToTab(this, destination, true, tab)
            }
        }
    }
}

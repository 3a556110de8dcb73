/*
 * Runs one of several InsiderProfileFragment actions, chosen by the integer mode given at
 * construction. Modes 0 to 2 perform a navigation step and yield Unit. Mode 0 pops the back stack.
 * Mode 1 opens insider hot stocks for premium users and the plan screen for everyone else. Mode 2
 * logs a pro ribbon click and opens the plan screen on the top analysts tab. Any other mode
 * returns the fragment's host activity, which is why the result type is Any.
 */
package app.selriro.insider

import androidx.navigation.fragment.findNavController
import androidx.navigation.ActionOnlyNavDirections
import extensions.orElse
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.selriro.insider.InsiderProfileFragment
import com.welmebex.android.ui.doIfCurrentDestination

class InsiderProfileClickAction(
    private val fragment: InsiderProfileFragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        val mode = mode
        val fragment = fragment
        return when (mode) {
            0,
            1,
            2 -> {
                when (mode) {
                    // Falls back to the main screen when there is nothing to pop
                    0 -> fragment.findNavController().popBackStack().orElse(NavigateToMainAction(fragment))

                    1 -> {
                        // Premium status is read at the moment of the click, so a change in status
                        // takes effect on the next click.
                        if (fragment.viewModel.settingsRepository.isPremium.value) {
                            fragment.findNavController().doIfCurrentDestination(
                                R.id.insiderProfileFragment
                            ) { it.navigate(ActionOnlyNavDirections(R.id.action_insiderProfileFragment_to_insidersStocksFragment)) }
                        } else {
                            // Only the non-premium path records this event, and it does so before
                            // leaving for the plan screen.
                            fragment.config.trackEvent(
                                "screen-insider-profile",
                                "insiders-hot-stocks"
                            )
                            with(fragment) { fragment.navigateToPlanFeature(
                                R.id.insiderProfileFragment,
                                false,
                                PlanFeatureTab.HOT_STOCKS
                            ) }
                        }
                    }

                    else -> {
                        fragment.proRibbonViewModel.trackClick(GaLocationEnum.EXPERT_PROFILE_SCREEN)
                        with(fragment) { fragment.navigateToPlanFeature(
                            R.id.insiderProfileFragment,
                            false,
                            PlanFeatureTab.TOP_ANALYSTS
                        ) }
                    }
                }
                Unit
            }

            else -> {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                fragment.requireActivity()
            }
        }
    }
}

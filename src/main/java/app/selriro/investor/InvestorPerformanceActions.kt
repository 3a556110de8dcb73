/*
 * When invoked, runs the fragment action picked by kind. Kind 0 pops the back stack and passes the
 * pop result, with a NavigateToMainAction, to ifFalse. Kind 1 records a pro ribbon click for the
 * expert profile screen and opens the top analysts tab of the insider profile. Any other kind
 * returns the host activity.
 */
package app.selriro.investor

import androidx.navigation.fragment.findNavController
import app.util.ifFalse
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.selriro.investor.InvestorPerformanceFrag

private class InvestorPerformanceActions(
    private val fragment: InvestorPerformanceFrag,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val popped = fragment.findNavController().popBackStack()
                ifFalse(popped, NavigateToMainAction(fragment))
            }
            1 -> {
                fragment.proRibbonViewModel.trackClick(
                    GaLocationEnum.EXPERT_PROFILE_SCREEN
                )
                fragment.navigateToTab(
                    fragment,
                    R.id.insiderProfileFragment,
                    false,
                    PlanFeatureTab.TOP_ANALYSTS
                )
            }
            else -> {
                // This is the only branch that returns something other than Unit.
                return fragment.requireActivity()
            }
        }
        return Unit
    }
}

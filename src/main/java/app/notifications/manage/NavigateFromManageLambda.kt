/*
 * Navigation callback for the manage-notifications screen. Type 0 opens expert details for the
 * given ExpertParcel from manageNotificationsFragment. Any other type, only while
 * manageNotificationsFragment is the current destination, casts the argument to String and runs an
 * ActionLambda built from it and 16.
 */
package app.notifications.manage

import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.notifications.manage.ManageNotificationsFragment
import app.portfolio.ActionLambda

internal class NavigateFromManageLambda(private val fragment: ManageNotificationsFragment, private val type: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(type) {
            EXPERT -> fragment.navigateToExpertDetails(p1 as ExpertParcel?, R.id.manageNotificationsFragment, false)
            else -> fragment.findNavController().doIfCurrentDestination(R.id.manageNotificationsFragment) { ActionLambda(p1 as String, 16)(it) }
        }
    }

    companion object {
        private const val EXPERT = 0
    }
}

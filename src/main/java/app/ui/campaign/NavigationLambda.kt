/*
 * Adapts campaign dialog actions to a plain () -> Unit. Invoking it either pops the dialog off the
 * navigation stack or hands a ViewActionLambda built from the same fragment to
 * doIfCurrentDestination, keyed to the dynamic campaign dialog's destination id.
 */
package app.ui.campaign

import androidx.navigation.NavController

import androidx.navigation.fragment.findNavController
import app.deferred.ViewActionLambda
import com.welmebex.android.R
import com.welmebex.android.ui.billing.popupdialogs.DynamicCampaignDialogFragment
import com.welmebex.android.ui.doIfCurrentDestination

class NavigationLambda(
    private val fragment: DynamicCampaignDialogFragment,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // kind 0 closes the dialog, any other kind navigates on from it
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.findNavController().doIfCurrentDestination(
                R.id.dynamicCampaignDialogFragment,
                ViewActionLambda(fragment, 13) as (NavController) -> Unit
            )
        }
    }
}

/*
 * Collects the dialog view model's update results only while the dialog's lifecycle is at least
 * STARTED. A true result navigates to the success dialog by passing the nav controller, the
 * set-public dialog's id and a directions builder to navigateIfCurrent. A false result shows a
 * short error toast, and null is ignored. collectLatest cancels the handling of an older value
 * once a newer one arrives.
 */
package app.myperformance.publicportfolio

import android.widget.Toast
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicDialogFrag
import com.welmebex.android.ui.doIfCurrentDestination
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SetPortfolioPublicDialogFrag.observeUpdates() {
    viewModelLazy.value.updateFlow.flowWithLifecycle(lifecycle).collectLatest {
        it?.let {
            if (it) {
                navigateIfCurrent(
                    findNavController(),
                    R.id.setPortfolioPublicDialogFrag,
                    {
                        ActionOnlyNavDirections(R.id.action_setPortfolioPublicDialogFrag_to_publicPortfolioSuccessDialogFrag)
                    })
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.common_something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

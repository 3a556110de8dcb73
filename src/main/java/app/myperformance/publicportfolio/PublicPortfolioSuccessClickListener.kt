package app.myperformance.publicportfolio

import android.view.View
import androidx.navigation.fragment.findNavController
import appsettings.AppSettingsImpl
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.myperformance.publicportfolio.PublicPortfolioSuccessDialogFrag
import com.welmebex.android.ui.doIfCurrentDestination

/**
 * An id of 0 closes the dialog. Any other id opens investor performance for the current user.
 */
class PublicPortfolioSuccessClickListener(
    private val frag: PublicPortfolioSuccessDialogFrag,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                with(frag) {
                    findNavController().navigateUp()
                }
            }

            else -> {
                with(frag) {
                    // Needs settings to be AppSettingsImpl, or the cast throws.
                    val expertId = (settings as AppSettingsImpl).userId.value
                    // The success dialog's id is passed as the destination this navigation starts
                    // from. The display name is left empty.
                    navigateIfCurrent(
                        findNavController(),
                        R.id.publicPortfolioSuccessDialogFrag, {
                            ToInvestorPerformanceDirections(
                                ExpertParcel(
                                    expertId,
                                    displayName = ""
                                )
                            )
                        })
                }
            }
        }
    }
}

package app.myperformance.publicportfolio

import android.view.View
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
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
                    val profile = settings.userProfile.value
                    // The success dialog's id is passed as the destination this navigation starts
                    // from. The display name is left empty (the profile shows the server's); the
                    // portfolio is the selected one, which was made public.
                    findNavController().doIfCurrentDestination(
                        R.id.publicPortfolioSuccessDialogFrag, {
                            it.navigate(ToInvestorPerformanceDirections(
                                ExpertParcel(
                                    profile?.userUId.orEmpty(), profile?.expertId ?: 0, "", "",
                                    ExpertType.USER, 0.0, settings.selectedPortfolioFlow.value
                                )
                            ))
                        })
                }
            }
        }
    }
}

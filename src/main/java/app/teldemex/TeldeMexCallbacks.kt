/*
 * One function object acts as one of several callbacks, chosen by kind. Kinds 0 and 1 are text
 * setters capped by limit. Kind 2 opens the investor performance screen for the current user. Any
 * other kind opens expert details. For the navigation kinds, limit is not a length but an id that
 * is passed on: the portfolio id or the expert-details argument. In the last branch, an argument
 * that is not an ExpertParcel, null included, does nothing.
 */
package app.teldemex

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.myperformance.publicportfolio.ToInvestorPerformanceDirections
import settings.AppSettingsImpl
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.myperformance.publicportfolio.PublicPortfolioSuccessDialogFrag

// kind selects which callback this instance acts as; limit is a max text length or an id to pass on
class TeldeMexCallbacks(
    val limit: Int,
    val kind: Int,
    val target: Any,
) : (Any?) -> Unit {
    /**
     * Stores the fragment as target. Kinds 2 and above then cast it back to a fragment type.
     */
    constructor(fragment: Fragment, limit: Int, kind: Int): this(limit, kind, fragment)

    override fun invoke(p1: Any?) {
        // target must match kind: 0 an PortfolioNoteViewModel, 1 a MutableState<String>, 2 a
        // PublicPortfolioSuccessDialogFrag, any other a Fragment; a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> onNoteText(p1 as String)
            1 -> onText(p1 as String)
            2 -> onNavigate(p1 as NavController)
            else -> (p1 as? ExpertParcel)?.let {
                (target as Fragment).navigateToExpertDetails(it, limit, false)
            }
        }
    }

    private fun onNoteText(it: String) {
        // Text over the limit is dropped with no state change, so the field keeps its old value.
        // For example, with limit 240 a 241-character paste leaves noteText as it was.
        if (it.length <= limit) {
            val vm = target as PortfolioNoteViewModel
            vm.noteText.value = it
            // isSaving is true only when the text differs from the selected note's initialNote.
            // With no selected note, the comparison is against null, so any text sets it true.
            vm.isSaving.value = vm.selectedNote.value?.initialNote != it
        }
    }

    private fun onText(it: String) {
        if (it.length <= limit) {
            (target as MutableState<String>).value = it
        }
    }

    private fun onNavigate(controller: NavController){
        // If there is no user profile, the parcel gets empty strings and an expert id of 0.
        val user = ((target as PublicPortfolioSuccessDialogFrag).settings as AppSettingsImpl).userProfile.value
        controller.navigate(
            ToInvestorPerformanceDirections(
                ExpertParcel(
                    user?.userName.orEmpty(),
                    user?.expertId ?: 0,
                    user?.userUId.orEmpty(),
                    "",
                    ExpertType.USER,
                    0.0,
                    portfolioId = limit
                )
            )
        )
    }
}

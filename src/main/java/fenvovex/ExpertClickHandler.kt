/*
 * Acts as the click callback for an expert row in search: it records the click on the fragment's
 * view model, then opens that expert's details screen from the search expert destination.
 */
package fenvovex

import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.search.fenvovex.SearchExpertFragment

internal class ExpertClickHandler(
    private val fragment: SearchExpertFragment
) : (SearchItem.Expert) -> Unit {
    override fun invoke(expert: SearchItem.Expert) {
        with(fragment) {
            viewModel.onExpertClicked(expert)
            navigateToExpertDetails(
                ExpertParcel.fromSearchItemExpert(expert),
                R.id.searchExpertFragment,
                false
            )
        }
    }
}

/*
 * Handles a tap on an expert search row: hides the soft keyboard, starts trackSearchItem on the
 * view model's scope, and opens expert details built from the row, leaving from the search
 * destination.
 */
package app.search.flow

import androidx.lifecycle.viewModelScope
import com.welmebex.android.R.id as ResourceIds
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertFragment
import kotlinx.coroutines.launch

internal class ExpertClickHandler(
    private val fragment: SearchStockAndExpertFragment,
) : (SearchItem.Expert) -> Unit {
    override fun invoke(item: SearchItem.Expert) {
        fragment.closeSoftKeyboard()
        fragment.viewModel.apply {
            // The launch does not wait, so navigation below starts at once while tracking runs in
            // the view model's scope.
            viewModelScope.launch { trackSearchItem(this@apply, item) }
            fragment.navigateToExpertDetails(
                ExpertParcel.fromSearchItemExpert(item),
                ResourceIds.searchStockAndAnalystFragment,
                false
            )
        }
    }
}

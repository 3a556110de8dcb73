/*
 * Handles clicks on the crypto screener's header. A listener with action 0 navigates back. Any
 * other listener cycles the sort of the clicked header and publishes it to the view model as the
 * view id paired with a direction.
 */
package app.binding

import android.view.View
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.customviews.sort.SortDirection
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerFragment

// action 0 navigates up, any other value toggles the sort of the clicked header
class SortHeaderClickListener(
    val fragment: CryptoScreenerFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.findNavController().navigateUp()
            else -> with(fragment) {
                viewModel.sortState.value =
                    v.id to when ((v as SortableHeaderButton).sortDir) {
                        SortDirection.DESC -> SortDirection.ASC
                        SortDirection.ASC -> SortDirection.DESC
                        else -> if (v.defaultSortIsDesc) SortDirection.DESC else SortDirection.ASC
                    }
            }
        }
    }
}

/*
 * Click listener whose behaviour is fixed by the kind passed at construction, so one class can
 * serve two different views of the same fragment.
 */
package app.comparison.search

import android.view.View
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment

// kind 0 navigates back; any other kind clears the search field when it holds text
internal class ClearOrBackClickListener(
    private val fragment: AddToComparisonFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The boolean returned by popBackStack is discarded, so nothing happens when the back
            // stack is empty.
            0 -> fragment.findNavController().popBackStack()
            else -> {
                // The cast expects searchQuery to hold a String or null; any other value type
                // throws.
                val query = fragment.viewModel.searchQuery.value as String?
                if (!query.isNullOrEmpty()) {
                    // The chained null checks skip the clear when binder, searchInput or its text
                    // is null.
                    fragment.binder?.searchInput?.text?.clear()
                }
            }
        }
    }
}

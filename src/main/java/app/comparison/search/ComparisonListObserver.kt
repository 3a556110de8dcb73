/*
 * Observer for search results that submits each list to StockSearchAdapter and then adds
 * NoResultsAdapter to the ConcatAdapter, or removes it, to match the result and the current query.
 */
package app.comparison.search

import androidx.recyclerview.widget.ConcatAdapter
import app.search.adapter.NoResultsAdapter
import app.search.adapter.StockSearchAdapter
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment

internal class ComparisonListObserver(
    private val listAdapter: StockSearchAdapter,
    private val fragment: AddToComparisonFragment,
    private val concatAdapter: ConcatAdapter,
    private val headerAdapter: NoResultsAdapter
) : Function1<List<SearchItem>?, Unit> {
    override fun invoke(p1: List<SearchItem>?) {
        // The list is submitted before the header check, null included; ListAdapter treats a null
        // list as empty.
        listAdapter.submitList(p1)
        if (p1.isNullOrEmpty()) {
            // The header is shown only when a non-empty query produced no results
            val query = fragment.viewModel.searchQuery.value as CharSequence?
            if (!query.isNullOrEmpty()) concatAdapter.addAdapter(
                0,
                headerAdapter
            ) else concatAdapter.removeAdapter(
                headerAdapter
            )
        } else {
            // ConcatAdapter.removeAdapter returns false and changes nothing when the header is not
            // attached, so it can be called on every non-empty result.
            concatAdapter.removeAdapter(headerAdapter)
            return
        }
    }
}

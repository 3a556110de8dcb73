/*
 * Observer that passes every emitted list of search items directly to
 * StockSearchAdapter.submitList, with no filtering.
 */
package app.comparison.search

import app.search.adapter.StockSearchAdapter
import com.welmebex.android.models.SearchItem

internal class ListSubmitObserver(private val listAdapter: StockSearchAdapter) :
    Function1<List<SearchItem>, Unit> {
    override fun invoke(p1: List<SearchItem>) {
        listAdapter.submitList(p1)
    }
}

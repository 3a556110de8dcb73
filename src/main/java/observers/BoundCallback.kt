package observers

import androidx.core.view.isVisible
import app.ralsaren.ComparisonResultsAdapter
import com.welmebex.android.models.ComparisonResultsItem
import com.welmebex.android.models.DetailedStockCell
import com.welmebex.android.models.Sorting
import com.welmebex.android.ui.ralsaren.RalsaRenFragment

/**
 * The comparison table's rows with the selected sorting (RalsaRenViewModel.merged, [kind] 11):
 * sorts the rows by the sorted column's cells (ComparisonResultsItem.cellsByIndex; -1 keeps the
 * order the rows came in), hands them to the table's adapter, and shows the no-stocks text while
 * there are none.
 */
class BoundCallback(
    private val kind: Int,
    private val fragment: RalsaRenFragment,
    private val adapter: ComparisonResultsAdapter
) : (Pair<List<ComparisonResultsItem>?, Sorting?>) -> Unit {
    override fun invoke(value: Pair<List<ComparisonResultsItem>?, Sorting?>) {
        val (items, sorting) = value
        val rows = items.orEmpty()
        val column = sorting?.columnIndex ?: -1
        val sorted = if (column < 0) rows else {
            val ascending = compareBy<ComparisonResultsItem, DetailedStockCell?>(nullsFirst()) {
                it.cellsByIndex[column] as DetailedStockCell?
            }
            rows.sortedWith(if (sorting?.isDescending == true) ascending.reversed() else ascending)
        }
        adapter.submitList(sorted)
        fragment.binding?.tvNoStocks?.isVisible = rows.isEmpty()
    }
}

/*
 * Maps a stored last comparison to search stock items, copying only each entry's ticker and
 * company name and keeping the original order.
 */
package app.comparison.search

import com.welmebex.android.models.LastEvvaVioModel
import com.welmebex.android.models.SearchItem

internal object LastComparedToSearchItems : Function1<LastEvvaVioModel, List<SearchItem.Stock>> {
    override fun invoke(comparison: LastEvvaVioModel): List<SearchItem.Stock> {
        val list = comparison.stocks
        // Capacity is preset to the source size, so adding every entry never resizes. An empty
        // source yields an empty list.
        val target = ArrayList<SearchItem.Stock>(list.size)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            target.add(SearchItem.Stock(item.ticker, item.companyName))
        }
        return target
    }
}
